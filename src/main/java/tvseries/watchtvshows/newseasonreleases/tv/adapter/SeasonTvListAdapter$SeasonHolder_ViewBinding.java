/*
 * Fills the poster image, name text, episode count text and card of a
 * SeasonTvListAdapter.SeasonHolder from its inflated row, and empties them on unbind. Binding
 * happens once in the constructor. unbind first takes and clears the stored target, so a second
 * call throws IllegalStateException.
 */
package tvseries.watchtvshows.newseasonreleases.tv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tvseries.watchtvshows.newseasonreleases.tv.R;

public class SeasonTvListAdapter$SeasonHolder_ViewBinding implements Unbinder {
  private SeasonTvListAdapter.SeasonHolder target;

  @UiThread
  public SeasonTvListAdapter$SeasonHolder_ViewBinding(SeasonTvListAdapter.SeasonHolder target,
      View source) {
    this.target = target;

    target.imgposterview = Utils.findRequiredViewAsType(source, R.id.imgposterview, "field 'imgposterview'", ImageView.class);
    target.textmovname = Utils.findRequiredViewAsType(source, R.id.textmovname, "field 'textmovname'", TextView.class);
    target.textepicount = Utils.findRequiredViewAsType(source, R.id.textepicount, "field 'textepicount'", TextView.class);
    target.moviebanner = Utils.findRequiredViewAsType(source, R.id.moviebanner, "field 'moviebanner'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeasonTvListAdapter.SeasonHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above, before it
    // reaches the holder.
    this.target = null;

    target.imgposterview = null;
    target.textmovname = null;
    target.textepicount = null;
    target.moviebanner = null;
  }
}
