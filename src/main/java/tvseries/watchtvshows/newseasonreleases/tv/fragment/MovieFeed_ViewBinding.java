/*
 * Connects a MovieFeed to the views of its inflated layout and later lets it release them. The
 * constructor looks up seventeen child views by resource id and writes each straight into a field
 * of the target. The views form four sections plus one scroll container. unbind sets those same
 * fields back to null and drops the stored target. Construct once on the UI thread with the root
 * view, then call unbind at most once.
 */
package tvseries.watchtvshows.newseasonreleases.tv.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tvseries.watchtvshows.newseasonreleases.tv.R;

public class MovieFeed_ViewBinding implements Unbinder {
    /**
     * Holds the target from construction until unbind. Null here means the bindings are already
     * cleared.
     */
    private MovieFeed target;

    @UiThread
    public MovieFeed_ViewBinding(MovieFeed target, View view) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent from the view tree or the view is not
        // of the given class. The quoted field name appears in that error message.
        target.lblnow = Utils.findRequiredViewAsType(view, R.id.lblnow, "field 'lblnow'", Button.class);
        target.btnMoreNow = Utils.findRequiredViewAsType(view, R.id.btn_more_now, "field 'btnMoreNow'", Button.class);
        target.laybtn = Utils.findRequiredViewAsType(view, R.id.laybtn, "field 'laybtn'", LinearLayout.class);
        // Each section follows the same pattern: a label button, a more button, the row layout
        // holding them, and a RecyclerView for the items.
        target.nowRec = Utils.findRequiredViewAsType(view, R.id.now_rec, "field 'nowRec'", RecyclerView.class);
        target.lblpopular = Utils.findRequiredViewAsType(view, R.id.lblpopular, "field 'lblpopular'", Button.class);
        target.btnMorePopul = Utils.findRequiredViewAsType(view, R.id.btn_more_popul, "field 'btnMorePopul'", Button.class);
        target.laypopubtn = Utils.findRequiredViewAsType(view, R.id.laypopubtn, "field 'laypopubtn'", LinearLayout.class);
        target.popularRec = Utils.findRequiredViewAsType(view, R.id.popular_rec, "field 'popularRec'", RecyclerView.class);
        target.lbltop = Utils.findRequiredViewAsType(view, R.id.lbltop, "field 'lbltop'", Button.class);
        target.btnMoreTop = Utils.findRequiredViewAsType(view, R.id.btn_more_top, "field 'btnMoreTop'", Button.class);
        target.laytopbtn = Utils.findRequiredViewAsType(view, R.id.laytopbtn, "field 'laytopbtn'", LinearLayout.class);
        target.topRec = Utils.findRequiredViewAsType(view, R.id.top_rec, "field 'topRec'", RecyclerView.class);
        target.lblupcoming = Utils.findRequiredViewAsType(view, R.id.lblupcoming, "field 'lblupcoming'", Button.class);
        target.btnMoreUpcom = Utils.findRequiredViewAsType(view, R.id.btn_more_upcom, "field 'btnMoreUpcom'", Button.class);
        target.layupbtn = Utils.findRequiredViewAsType(view, R.id.layupbtn, "field 'layupbtn'", LinearLayout.class);
        target.upcomRec = Utils.findRequiredViewAsType(view, R.id.upcom_rec, "field 'upcomRec'", RecyclerView.class);
        // The scroll container wraps all four sections.
        target.nestedFeedScroll = Utils.findRequiredViewAsType(view, R.id.nested_feed_scroll, "field 'nestedFeedScroll'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MovieFeed target = this.target;
        // A second unbind fails here instead of nulling fields on an already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so any later call reaches the guard above.
        this.target = null;

        // Nulling every bound field means the target keeps no references to these views once
        // unbind returns.
        target.lblnow = null;
        target.btnMoreNow = null;
        target.laybtn = null;
        target.nowRec = null;
        target.lblpopular = null;
        target.btnMorePopul = null;
        target.laypopubtn = null;
        target.popularRec = null;
        target.lbltop = null;
        target.btnMoreTop = null;
        target.laytopbtn = null;
        target.topRec = null;
        target.lblupcoming = null;
        target.btnMoreUpcom = null;
        target.layupbtn = null;
        target.upcomRec = null;
        target.nestedFeedScroll = null;
    }
}
