/*
 * Links a FavAdapter.FavView holder to the seven views of a bookmark row, and later releases them.
 * The constructor finds each view by id and stores it in the matching holder field. unbind sets
 * all seven fields to null and may run only once.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tvseries.watchtvshows.newseasonreleases.tv.R;

public class FavAdapter$FavView_ViewBinding implements Unbinder {
  private FavAdapter.FavView target;

  @UiThread
  public FavAdapter$FavView_ViewBinding(FavAdapter.FavView target, View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view is of another type; the
    // quoted text names the field in that error.
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image_1, "field 'image1'", ImageView.class);
    target.movieTitleTxt = Utils.findRequiredViewAsType(source, R.id.movie_title_txt, "field 'movieTitleTxt'", TextView.class);
    target.moviePublisherTxt = Utils.findRequiredViewAsType(source, R.id.movie_publisher_txt, "field 'moviePublisherTxt'", TextView.class);
    target.movieGenreTxt = Utils.findRequiredViewAsType(source, R.id.movie_genre_txt, "field 'movieGenreTxt'", TextView.class);
    target.mylay = Utils.findRequiredViewAsType(source, R.id.mylay, "field 'mylay'", LinearLayout.class);
    target.favbtn = Utils.findRequiredViewAsType(source, R.id.favbtn, "field 'favbtn'", FloatingActionButton.class);
    target.cardlay = Utils.findRequiredViewAsType(source, R.id.cardlay, "field 'cardlay'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavAdapter.FavView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind call fails at the null check
    // above.
    this.target = null;

    target.image1 = null;
    target.movieTitleTxt = null;
    target.moviePublisherTxt = null;
    target.movieGenreTxt = null;
    target.mylay = null;
    target.favbtn = null;
    target.cardlay = null;
  }
}
