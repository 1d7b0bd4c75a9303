/*
 * Attaches the thumbnail image, title text, second image and card of a TrailerAdapter.TrailerView
 * row to the holder's fields by resource id, and releases them when unbind runs. The holder is
 * kept only until the first unbind, which nulls it, so any later unbind throws
 * IllegalStateException.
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

public class TrailerAdapter$TrailerView_ViewBinding implements Unbinder {
  private TrailerAdapter.TrailerView target;

  @UiThread
  public TrailerAdapter$TrailerView_ViewBinding(TrailerAdapter.TrailerView target, View source) {
    this.target = target;

    // Every id here must be present in the row layout with a matching view class, since each
    // lookup is required.
    target.imgposterview = Utils.findRequiredViewAsType(source, R.id.imgposterview, "field 'imgposterview'", ImageView.class);
    target.textmovname = Utils.findRequiredViewAsType(source, R.id.textmovname, "field 'textmovname'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.moviebanner = Utils.findRequiredViewAsType(source, R.id.moviebanner, "field 'moviebanner'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrailerAdapter.TrailerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgposterview = null;
    target.textmovname = null;
    target.img = null;
    target.moviebanner = null;
  }
}
