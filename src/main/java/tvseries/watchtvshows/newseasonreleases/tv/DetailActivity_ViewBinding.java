/*
 * Fills the view fields of a DetailActivity from a view tree, and clears them again in unbind. The
 * one-argument constructor passes the window's decor view to the two-argument one. That
 * constructor keeps the activity, then looks up each of the twenty ids in turn and casts the view
 * to its field's type. unbind reads the kept activity, nulls the kept reference, then nulls all
 * twenty fields, so the instance can clear its bindings only once.
 */
package tvseries.watchtvshows.newseasonreleases.tv;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class DetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled at the start of unbind; null here means the bindings have
   * already been cleared.
   */
  private DetailActivity target;

  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target) {
    // The decor view is searched, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view whose subtree holds all twenty ids. Lookups run top to bottom, so if
   * one throws, the fields above it are already set and the rest are not.
   */
  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target, View source) {
    // Kept before any lookup so unbind can reach the same activity later.
    this.target = target;

    // Throws if an id is missing from activity_detail or its view has a different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // This and itempager below are two separate ViewPager fields, each bound from its own id.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.textname = Utils.findRequiredViewAsType(source, R.id.textname, "field 'textname'", TextView.class);
    target.textrating = Utils.findRequiredViewAsType(source, R.id.textrating, "field 'textrating'", TextView.class);
    target.textrealeasedate = Utils.findRequiredViewAsType(source, R.id.textrealeasedate, "field 'textrealeasedate'", TextView.class);
    target.textlay = Utils.findRequiredViewAsType(source, R.id.textlay, "field 'textlay'", LinearLayout.class);
    target.imgPoster = Utils.findRequiredViewAsType(source, R.id.img_poster, "field 'imgPoster'", ImageView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.layoutDots = Utils.findRequiredViewAsType(source, R.id.layout_dots, "field 'layoutDots'", LinearLayout.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.nestedContent = Utils.findRequiredViewAsType(source, R.id.nested_content, "field 'nestedContent'", NestedScrollView.class);
    target.btClear = Utils.findRequiredViewAsType(source, R.id.bt_clear, "field 'btClear'", ImageButton.class);
    target.imgRate = Utils.findRequiredViewAsType(source, R.id.img_rate, "field 'imgRate'", ImageView.class);
    target.langTxt = Utils.findRequiredViewAsType(source, R.id.lang_txt, "field 'langTxt'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    // A second ViewPager, distinct from pager, read from the itempager id.
    target.itempager = Utils.findRequiredViewAsType(source, R.id.itempager, "field 'itempager'", ViewPager.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled first while the activity's view fields below
    // are still reachable.
    DetailActivity target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each assignment only drops the activity's reference to a view; the order of these lines does
    // not matter.
    target.toolbar = null;
    target.tabLayout = null;
    target.pager = null;
    target.textname = null;
    target.textrating = null;
    target.textrealeasedate = null;
    target.textlay = null;
    target.imgPoster = null;
    target.appBarLayout = null;
    target.collapsingToolbar = null;
    target.layoutDots = null;
    target.adView = null;
    target.coordinator = null;
    target.nestedContent = null;
    target.btClear = null;
    target.imgRate = null;
    target.langTxt = null;
    target.llSearch = null;
    target.itempager = null;
    target.fab = null;
  }
}
