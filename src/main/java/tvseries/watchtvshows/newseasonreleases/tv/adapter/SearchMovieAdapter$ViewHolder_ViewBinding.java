/*
 * Binds the six views of a search result row into a SearchMovieAdapter.ViewHolder: the title, date
 * and genre text views, the poster image, the clickable card and the inner layout. The constructor
 * fills each holder field from source by resource id. unbind resets every field and the stored
 * target to null, so calling unbind twice throws IllegalStateException.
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

public class SearchMovieAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchMovieAdapter.ViewHolder target;

  @UiThread
  public SearchMovieAdapter$ViewHolder_ViewBinding(SearchMovieAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup here is required: a missing id or a view of another class fails at this point,
    // and the quoted field name identifies which binding failed.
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
    SearchMovieAdapter.ViewHolder target = this.target;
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
