/*
 * Links a FeaturedAdapt.FeaturedHolder to the photo, name and card views of its row, and later
 * releases them. The constructor finds each view by id. unbind sets the three fields back to null
 * and is allowed only once.
 */
package tvseries.watchtvshows.newseasonreleases.tv.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import tvseries.watchtvshows.newseasonreleases.tv.R;

public class FeaturedAdapt$FeaturedHolder_ViewBinding implements Unbinder {
  private FeaturedAdapt.FeaturedHolder target;

  @UiThread
  public FeaturedAdapt$FeaturedHolder_ViewBinding(FeaturedAdapt.FeaturedHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view has a different type; the
    // quoted text names the field in the error.
    target.celebImage = Utils.findRequiredViewAsType(source, R.id.celeb_image, "field 'celebImage'", CircularImageView.class);
    target.textfeaturedname = Utils.findRequiredViewAsType(source, R.id.textfeaturedname, "field 'textfeaturedname'", TextView.class);
    target.moviebanner = Utils.findRequiredViewAsType(source, R.id.moviebanner, "field 'moviebanner'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeaturedAdapt.FeaturedHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes any later unbind call fail the null check.
    this.target = null;

    target.celebImage = null;
    target.textfeaturedname = null;
    target.moviebanner = null;
  }
}
