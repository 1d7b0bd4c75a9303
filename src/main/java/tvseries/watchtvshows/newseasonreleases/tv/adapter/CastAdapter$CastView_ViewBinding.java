/*
 * Links a CastAdapter.CastView holder to the four views in its row, and later releases them. The
 * constructor finds each view by id and stores it in the matching holder field. unbind sets those
 * fields back to null and may run only once.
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

public class CastAdapter$CastView_ViewBinding implements Unbinder {
  private CastAdapter.CastView target;

  @UiThread
  public CastAdapter$CastView_ViewBinding(CastAdapter.CastView target, View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view is of a different type;
    // the quoted text names the field in that error.
    target.celebImage = Utils.findRequiredViewAsType(source, R.id.celeb_image, "field 'celebImage'", CircularImageView.class);
    target.txtcelebname = Utils.findRequiredViewAsType(source, R.id.txtcelebname, "field 'txtcelebname'", TextView.class);
    target.txtcelebchar = Utils.findRequiredViewAsType(source, R.id.txtcelebchar, "field 'txtcelebchar'", TextView.class);
    target.moviebanner = Utils.findRequiredViewAsType(source, R.id.moviebanner, "field 'moviebanner'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CastAdapter.CastView target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.celebImage = null;
    target.txtcelebname = null;
    target.txtcelebchar = null;
    target.moviebanner = null;
  }
}
