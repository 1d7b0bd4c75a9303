/*
 * Binds three views of one list row into the fields of a row holder inside MovieHome's adapter,
 * and clears them again. The lookups and the teardown work as in the feed binding. Each id must
 * exist in the row layout with the stated view class. unbind may run only once.
 */
package tvseries.watchtvshows.newseasonreleases.tv.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tvseries.watchtvshows.newseasonreleases.tv.R;

public class MovieHome$DetailMovieListAdapter$DetailListView_ViewBinding implements Unbinder {
    private MovieHome.DetailMovieListAdapter.DetailListView target;

    @UiThread
    public MovieHome$DetailMovieListAdapter$DetailListView_ViewBinding(MovieHome.DetailMovieListAdapter.DetailListView target, View view) {
        this.target = target;
        // The poster image, the title text and the enclosing card are looked up within the row
        // view passed in, not within the whole screen.
        target.imgposterview = Utils.findRequiredViewAsType(view, R.id.imgposterview, "field 'imgposterview'", ImageView.class);
        target.textmovname = Utils.findRequiredViewAsType(view, R.id.textmovname, "field 'textmovname'", TextView.class);
        target.moviebanner = Utils.findRequiredViewAsType(view, R.id.moviebanner, "field 'moviebanner'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MovieHome.DetailMovieListAdapter.DetailListView target = this.target;
        // Calling unbind again throws, because the target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgposterview = null;
        target.textmovname = null;
        target.moviebanner = null;
    }
}
