/*
 * Wires the load-more footer's progress bar and button into a
 * SearchMovieAdapter.ProgressBarViewHolder by resource id, and clears them again. unbind nulls
 * both fields and the stored target, so a second unbind call throws IllegalStateException.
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

public class SearchMovieAdapter$ProgressBarViewHolder_ViewBinding implements Unbinder {
  private SearchMovieAdapter.ProgressBarViewHolder target;

  @UiThread
  public SearchMovieAdapter$ProgressBarViewHolder_ViewBinding(SearchMovieAdapter.ProgressBarViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails if the id is missing or the view has another class, and the
    // quoted field name labels that error.
    target.loadMoreProBar = Utils.findRequiredViewAsType(source, R.id.load_more_proBar, "field 'loadMoreProBar'", ProgressBar.class);
    target.btnLoadMore = Utils.findRequiredViewAsType(source, R.id.btn_load_more, "field 'btnLoadMore'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMovieAdapter.ProgressBarViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadMoreProBar = null;
    target.btnLoadMore = null;
  }
}
