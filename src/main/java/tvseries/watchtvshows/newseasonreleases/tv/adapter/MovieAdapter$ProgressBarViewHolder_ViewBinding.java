/*
 * Binds the load-more footer row's progress bar and button from the inflated row view into a
 * MovieAdapter.ProgressBarViewHolder, and clears them again on unbind.
 */
package tvseries.watchtvshows.newseasonreleases.tv.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tvseries.watchtvshows.newseasonreleases.tv.R;

public class MovieAdapter$ProgressBarViewHolder_ViewBinding implements Unbinder {
  private MovieAdapter.ProgressBarViewHolder target;

  @UiThread
  public MovieAdapter$ProgressBarViewHolder_ViewBinding(MovieAdapter.ProgressBarViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is absent from the row layout, so the footer
    // layout must contain both views.
    target.loadMoreProBar = Utils.findRequiredViewAsType(source, R.id.load_more_proBar, "field 'loadMoreProBar'", ProgressBar.class);
    target.btnLoadMore = Utils.findRequiredViewAsType(source, R.id.btn_load_more, "field 'btnLoadMore'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieAdapter.ProgressBarViewHolder target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadMoreProBar = null;
    target.btnLoadMore = null;
  }
}
