/*
 * Links a DetailMovieListAdapter.DetailListView holder to the poster, name and card views of its
 * row, and later releases them. The constructor finds each view by id. unbind sets the fields back
 * to null and is allowed only once.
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

public class DetailMovieListAdapter$DetailListView_ViewBinding implements Unbinder {
  private DetailMovieListAdapter.DetailListView target;

  @UiThread
  public DetailMovieListAdapter$DetailListView_ViewBinding(DetailMovieListAdapter.DetailListView target,
      View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view has the wrong type; the
    // quoted text names the field in the error.
    target.imgposterview = Utils.findRequiredViewAsType(source, R.id.imgposterview, "field 'imgposterview'", ImageView.class);
    target.textmovname = Utils.findRequiredViewAsType(source, R.id.textmovname, "field 'textmovname'", TextView.class);
    target.moviebanner = Utils.findRequiredViewAsType(source, R.id.moviebanner, "field 'moviebanner'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailMovieListAdapter.DetailListView target = this.target;
    // Calling unbind again throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgposterview = null;
    target.textmovname = null;
    target.moviebanner = null;
  }
}
