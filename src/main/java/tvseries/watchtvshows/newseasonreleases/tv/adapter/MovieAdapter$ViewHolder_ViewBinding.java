/*
 * Fills the six view fields of a MovieAdapter.ViewHolder from one inflated movie row and nulls
 * them on unbind. The constructor looks up every id at once, so a layout missing any of them fails
 * when the holder is created, not later when a row is bound. Unbind clears the stored target
 * first, so only the first call does the work.
 */
package tvseries.watchtvshows.newseasonreleases.tv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tvseries.watchtvshows.newseasonreleases.tv.R;

public class MovieAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MovieAdapter.ViewHolder target;

  @UiThread
  public MovieAdapter$ViewHolder_ViewBinding(MovieAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup both finds the view and casts it to the named class, so the layout must also use
    // those view types.
    target.movieTitleTxt = Utils.findRequiredViewAsType(source, R.id.movie_title_txt, "field 'movieTitleTxt'", TextView.class);
    target.moviePublisherTxt = Utils.findRequiredViewAsType(source, R.id.movie_publisher_txt, "field 'moviePublisherTxt'", TextView.class);
    target.movieGenreTxt = Utils.findRequiredViewAsType(source, R.id.movie_genre_txt, "field 'movieGenreTxt'", TextView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image_1, "field 'image1'", ImageView.class);
    target.cardlay = Utils.findRequiredViewAsType(source, R.id.cardlay, "field 'cardlay'", CardView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieAdapter.ViewHolder target = this.target;
    // Clearing the target before nulling the fields makes any later unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.movieTitleTxt = null;
    target.moviePublisherTxt = null;
    target.movieGenreTxt = null;
    target.image1 = null;
    target.cardlay = null;
    target.layout = null;
  }
}
