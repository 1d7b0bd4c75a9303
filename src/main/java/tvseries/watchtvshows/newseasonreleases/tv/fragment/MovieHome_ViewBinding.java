/*
 * Looks up the views of an inflated layout by resource id and stores each one in a matching field
 * of a MovieHome instance, then clears those fields again on request. The constructor does all the
 * lookups in one pass over the given root view, while unbind sets every one of the same fields
 * back to null. The only state held here is the reference to the MovieHome instance, which exists
 * from construction until the first unbind call. The expected order is one construction after the
 * layout exists, followed by at most one unbind, since a second unbind throws.
 */
package tvseries.watchtvshows.newseasonreleases.tv.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tvseries.watchtvshows.newseasonreleases.tv.R;

/**
 * Implements the Butter Knife Unbinder interface, so callers can keep this object only as an
 * Unbinder and release every bound view through a single unbind call without knowing the field
 * list.
 */
public class MovieHome_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind runs. Unbind sets it to null and later treats null
   * as the sign that the bindings were already cleared, so nothing else may reset it.
   */
  private MovieHome target;

  /**
   * Marked for the UI thread because every lookup walks the live view tree under source, which
   * Android views only allow from the main thread.
   */
  @UiThread
  public MovieHome_ViewBinding(MovieHome target, View source) {
    // Stored before any lookup, so that unbind can later reach the same MovieHome instance whose
    // fields are filled below.
    this.target = target;

    // findRequiredViewAsType searches source for the id and casts the result to the given class.
    // The quoted text only names the field in the exception message when the id is absent or the
    // view has another type. A failure stops the constructor at that line, so fields bound earlier
    // stay set while later ones stay untouched.
    target.playImg = Utils.findRequiredViewAsType(source, R.id.play_img, "field 'playImg'", ImageView.class);
    target.brief = Utils.findRequiredViewAsType(source, R.id.brief, "field 'brief'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Bound as a LinearLayout, so the layout must declare layout_dots as a LinearLayout or a
    // subclass of it, or the cast check above fails.
    target.layoutDots = Utils.findRequiredViewAsType(source, R.id.layout_dots, "field 'layoutDots'", LinearLayout.class);
    target.moviebanner = Utils.findRequiredViewAsType(source, R.id.moviebanner, "field 'moviebanner'", CardView.class);
    // From here the layout repeats one group per section: a Button, a second Button, a
    // LinearLayout, a RecyclerView and two plain Views. In the in-cinema group, the buttons and
    // container come first, and its plain View comes after the RecyclerView.
    target.lblincinema = Utils.findRequiredViewAsType(source, R.id.lblincinema, "field 'lblincinema'", Button.class);
    target.btnIncinemas = Utils.findRequiredViewAsType(source, R.id.btn_incinemas, "field 'btnIncinemas'", Button.class);
    target.laybtn = Utils.findRequiredViewAsType(source, R.id.laybtn, "field 'laybtn'", LinearLayout.class);
    // Only the RecyclerView instance is fetched here. No adapter or layout manager is attached in
    // this class.
    target.incinemaRec = Utils.findRequiredViewAsType(source, R.id.incinema_rec, "field 'incinemaRec'", RecyclerView.class);
    // findRequiredView does the same required lookup without a cast, so these fields are typed as
    // plain View and any kind of view with that id is accepted.
    target.vincinemaLine = Utils.findRequiredView(source, R.id.vincinema_line, "field 'vincinemaLine'");
    // This plain View opens the upcoming group, which then follows the same Button, Button,
    // LinearLayout and RecyclerView order as the group above.
    target.vupcom = Utils.findRequiredView(source, R.id.vupcom, "field 'vupcom'");
    target.lblupcom = Utils.findRequiredViewAsType(source, R.id.lblupcom, "field 'lblupcom'", Button.class);
    target.btnUpcoming = Utils.findRequiredViewAsType(source, R.id.btn_upcoming, "field 'btnUpcoming'", Button.class);
    target.laybtnup = Utils.findRequiredViewAsType(source, R.id.laybtnup, "field 'laybtnup'", LinearLayout.class);
    target.upcomingRec = Utils.findRequiredViewAsType(source, R.id.upcoming_rec, "field 'upcomingRec'", RecyclerView.class);
    target.vupcomeline = Utils.findRequiredView(source, R.id.vupcomeline, "field 'vupcomeline'");
    // The action group shows the pattern used by each later group: two plain Views (vactionLine
    // and vacti), then lblaction, btnAction, laybtnaction and actionRec. Adding a new group means
    // copying all six lookups here and all six null assignments in unbind.
    target.vactionLine = Utils.findRequiredView(source, R.id.vaction_line, "field 'vactionLine'");
    target.vacti = Utils.findRequiredView(source, R.id.vacti, "field 'vacti'");
    target.lblaction = Utils.findRequiredViewAsType(source, R.id.lblaction, "field 'lblaction'", Button.class);
    target.btnAction = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'btnAction'", Button.class);
    target.laybtnaction = Utils.findRequiredViewAsType(source, R.id.laybtnaction, "field 'laybtnaction'", LinearLayout.class);
    target.actionRec = Utils.findRequiredViewAsType(source, R.id.action_rec, "field 'actionRec'", RecyclerView.class);
    target.vadvLine = Utils.findRequiredView(source, R.id.vadv_line, "field 'vadvLine'");
    target.vadv = Utils.findRequiredView(source, R.id.vadv, "field 'vadv'");
    target.lbladventure = Utils.findRequiredViewAsType(source, R.id.lbladventure, "field 'lbladventure'", Button.class);
    target.btnAdventure = Utils.findRequiredViewAsType(source, R.id.btn_adventure, "field 'btnAdventure'", Button.class);
    target.laybtnadventure = Utils.findRequiredViewAsType(source, R.id.laybtnadventure, "field 'laybtnadventure'", LinearLayout.class);
    target.adventureRec = Utils.findRequiredViewAsType(source, R.id.adventure_rec, "field 'adventureRec'", RecyclerView.class);
    target.vanimLine = Utils.findRequiredView(source, R.id.vanim_line, "field 'vanimLine'");
    target.vanim = Utils.findRequiredView(source, R.id.vanim, "field 'vanim'");
    target.lblanimation = Utils.findRequiredViewAsType(source, R.id.lblanimation, "field 'lblanimation'", Button.class);
    target.btnAnimation = Utils.findRequiredViewAsType(source, R.id.btn_animation, "field 'btnAnimation'", Button.class);
    target.laybtnanimation = Utils.findRequiredViewAsType(source, R.id.laybtnanimation, "field 'laybtnanimation'", LinearLayout.class);
    target.animationRec = Utils.findRequiredViewAsType(source, R.id.animation_rec, "field 'animationRec'", RecyclerView.class);
    target.vcomLine = Utils.findRequiredView(source, R.id.vcom_line, "field 'vcomLine'");
    target.vcom = Utils.findRequiredView(source, R.id.vcom, "field 'vcom'");
    target.lblcomedy = Utils.findRequiredViewAsType(source, R.id.lblcomedy, "field 'lblcomedy'", Button.class);
    target.btnComedy = Utils.findRequiredViewAsType(source, R.id.btn_comedy, "field 'btnComedy'", Button.class);
    target.laybtncomedy = Utils.findRequiredViewAsType(source, R.id.laybtncomedy, "field 'laybtncomedy'", LinearLayout.class);
    target.comedyRec = Utils.findRequiredViewAsType(source, R.id.comedy_rec, "field 'comedyRec'", RecyclerView.class);
    target.vcrimeLine = Utils.findRequiredView(source, R.id.vcrime_line, "field 'vcrimeLine'");
    target.vcrime = Utils.findRequiredView(source, R.id.vcrime, "field 'vcrime'");
    target.lblcrime = Utils.findRequiredViewAsType(source, R.id.lblcrime, "field 'lblcrime'", Button.class);
    target.btnCrime = Utils.findRequiredViewAsType(source, R.id.btn_crime, "field 'btnCrime'", Button.class);
    target.laybtncrime = Utils.findRequiredViewAsType(source, R.id.laybtncrime, "field 'laybtncrime'", LinearLayout.class);
    target.crimeRec = Utils.findRequiredViewAsType(source, R.id.crime_rec, "field 'crimeRec'", RecyclerView.class);
    // In this group the first plain View field is named scifiLine, not in the v-prefixed form used
    // by the other groups, but its id follows the same pattern.
    target.scifiLine = Utils.findRequiredView(source, R.id.scifi_line, "field 'scifiLine'");
    target.vscifi = Utils.findRequiredView(source, R.id.vscifi, "field 'vscifi'");
    target.lblscifi = Utils.findRequiredViewAsType(source, R.id.lblscifi, "field 'lblscifi'", Button.class);
    target.btnScifi = Utils.findRequiredViewAsType(source, R.id.btn_scifi, "field 'btnScifi'", Button.class);
    target.laybtnscifi = Utils.findRequiredViewAsType(source, R.id.laybtnscifi, "field 'laybtnscifi'", LinearLayout.class);
    target.scifiRec = Utils.findRequiredViewAsType(source, R.id.scifi_rec, "field 'scifiRec'", RecyclerView.class);
    target.vdramaLine = Utils.findRequiredView(source, R.id.vdrama_line, "field 'vdramaLine'");
    target.vdrama = Utils.findRequiredView(source, R.id.vdrama, "field 'vdrama'");
    target.lbldrama = Utils.findRequiredViewAsType(source, R.id.lbldrama, "field 'lbldrama'", Button.class);
    target.btnDrama = Utils.findRequiredViewAsType(source, R.id.btn_drama, "field 'btnDrama'", Button.class);
    target.laybtndrama = Utils.findRequiredViewAsType(source, R.id.laybtndrama, "field 'laybtndrama'", LinearLayout.class);
    target.dramaRec = Utils.findRequiredViewAsType(source, R.id.drama_rec, "field 'dramaRec'", RecyclerView.class);
    target.vfamilyLine = Utils.findRequiredView(source, R.id.vfamily_line, "field 'vfamilyLine'");
    target.vfamily = Utils.findRequiredView(source, R.id.vfamily, "field 'vfamily'");
    target.lblfamily = Utils.findRequiredViewAsType(source, R.id.lblfamily, "field 'lblfamily'", Button.class);
    target.btnFamily = Utils.findRequiredViewAsType(source, R.id.btn_family, "field 'btnFamily'", Button.class);
    target.laybtnfamily = Utils.findRequiredViewAsType(source, R.id.laybtnfamily, "field 'laybtnfamily'", LinearLayout.class);
    target.familyRec = Utils.findRequiredViewAsType(source, R.id.family_rec, "field 'familyRec'", RecyclerView.class);
    target.vfantasyLine = Utils.findRequiredView(source, R.id.vfantasy_line, "field 'vfantasyLine'");
    target.vfantasy = Utils.findRequiredView(source, R.id.vfantasy, "field 'vfantasy'");
    target.lblfantasy = Utils.findRequiredViewAsType(source, R.id.lblfantasy, "field 'lblfantasy'", Button.class);
    target.btnFantasy = Utils.findRequiredViewAsType(source, R.id.btn_fantasy, "field 'btnFantasy'", Button.class);
    target.laybtnfantasy = Utils.findRequiredViewAsType(source, R.id.laybtnfantasy, "field 'laybtnfantasy'", LinearLayout.class);
    target.fantasyRec = Utils.findRequiredViewAsType(source, R.id.fantasy_rec, "field 'fantasyRec'", RecyclerView.class);
    target.vhistoryLine = Utils.findRequiredView(source, R.id.vhistory_line, "field 'vhistoryLine'");
    target.vhistory = Utils.findRequiredView(source, R.id.vhistory, "field 'vhistory'");
    target.lblhistory = Utils.findRequiredViewAsType(source, R.id.lblhistory, "field 'lblhistory'", Button.class);
    target.btnHistory = Utils.findRequiredViewAsType(source, R.id.btn_history, "field 'btnHistory'", Button.class);
    target.laybtnhistory = Utils.findRequiredViewAsType(source, R.id.laybtnhistory, "field 'laybtnhistory'", LinearLayout.class);
    target.historyRec = Utils.findRequiredViewAsType(source, R.id.history_rec, "field 'historyRec'", RecyclerView.class);
    target.vhorrorLine = Utils.findRequiredView(source, R.id.vhorror_line, "field 'vhorrorLine'");
    target.vhorror = Utils.findRequiredView(source, R.id.vhorror, "field 'vhorror'");
    target.lblhorror = Utils.findRequiredViewAsType(source, R.id.lblhorror, "field 'lblhorror'", Button.class);
    target.btnHorror = Utils.findRequiredViewAsType(source, R.id.btn_horror, "field 'btnHorror'", Button.class);
    target.laybtnhorror = Utils.findRequiredViewAsType(source, R.id.laybtnhorror, "field 'laybtnhorror'", LinearLayout.class);
    target.horrorRec = Utils.findRequiredViewAsType(source, R.id.horror_rec, "field 'horrorRec'", RecyclerView.class);
    target.vmusicLine = Utils.findRequiredView(source, R.id.vmusic_line, "field 'vmusicLine'");
    target.vmusic = Utils.findRequiredView(source, R.id.vmusic, "field 'vmusic'");
    target.lblmusic = Utils.findRequiredViewAsType(source, R.id.lblmusic, "field 'lblmusic'", Button.class);
    target.btnMusic = Utils.findRequiredViewAsType(source, R.id.btn_music, "field 'btnMusic'", Button.class);
    target.laybtnmusic = Utils.findRequiredViewAsType(source, R.id.laybtnmusic, "field 'laybtnmusic'", LinearLayout.class);
    target.musicRec = Utils.findRequiredViewAsType(source, R.id.music_rec, "field 'musicRec'", RecyclerView.class);
    target.vmysteryLine = Utils.findRequiredView(source, R.id.vmystery_line, "field 'vmysteryLine'");
    target.vmystery = Utils.findRequiredView(source, R.id.vmystery, "field 'vmystery'");
    target.lblmystery = Utils.findRequiredViewAsType(source, R.id.lblmystery, "field 'lblmystery'", Button.class);
    target.btnMystery = Utils.findRequiredViewAsType(source, R.id.btn_mystery, "field 'btnMystery'", Button.class);
    target.laybtnmystery = Utils.findRequiredViewAsType(source, R.id.laybtnmystery, "field 'laybtnmystery'", LinearLayout.class);
    target.mysteryRec = Utils.findRequiredViewAsType(source, R.id.mystery_rec, "field 'mysteryRec'", RecyclerView.class);
    target.vromanceLine = Utils.findRequiredView(source, R.id.vromance_line, "field 'vromanceLine'");
    target.vromance = Utils.findRequiredView(source, R.id.vromance, "field 'vromance'");
    target.lblromance = Utils.findRequiredViewAsType(source, R.id.lblromance, "field 'lblromance'", Button.class);
    target.btnRomance = Utils.findRequiredViewAsType(source, R.id.btn_romance, "field 'btnRomance'", Button.class);
    target.laybtnromance = Utils.findRequiredViewAsType(source, R.id.laybtnromance, "field 'laybtnromance'", LinearLayout.class);
    target.romanceRec = Utils.findRequiredViewAsType(source, R.id.romance_rec, "field 'romanceRec'", RecyclerView.class);
    target.vthrillerLine = Utils.findRequiredView(source, R.id.vthriller_line, "field 'vthrillerLine'");
    target.vthriller = Utils.findRequiredView(source, R.id.vthriller, "field 'vthriller'");
    target.lblthriller = Utils.findRequiredViewAsType(source, R.id.lblthriller, "field 'lblthriller'", Button.class);
    target.btnThriller = Utils.findRequiredViewAsType(source, R.id.btn_thriller, "field 'btnThriller'", Button.class);
    target.laybtnthriller = Utils.findRequiredViewAsType(source, R.id.laybtnthriller, "field 'laybtnthriller'", LinearLayout.class);
    target.thrillerRec = Utils.findRequiredViewAsType(source, R.id.thriller_rec, "field 'thrillerRec'", RecyclerView.class);
    // This is the last genre group. After it come two more plain Views and the scroll container.
    target.vwarLine = Utils.findRequiredView(source, R.id.vwar_line, "field 'vwarLine'");
    target.vwar = Utils.findRequiredView(source, R.id.vwar, "field 'vwar'");
    target.lblwar = Utils.findRequiredViewAsType(source, R.id.lblwar, "field 'lblwar'", Button.class);
    target.btnWar = Utils.findRequiredViewAsType(source, R.id.btn_war, "field 'btnWar'", Button.class);
    target.laybtnwar = Utils.findRequiredViewAsType(source, R.id.laybtnwar, "field 'laybtnwar'", LinearLayout.class);
    target.warRec = Utils.findRequiredViewAsType(source, R.id.war_rec, "field 'warRec'", RecyclerView.class);
    // vbwarLine and vwarb do not belong to a group that has buttons or a list; they are only plain
    // Views that must exist in the layout.
    target.vbwarLine = Utils.findRequiredView(source, R.id.vbwar_line, "field 'vbwarLine'");
    target.vwarb = Utils.findRequiredView(source, R.id.vwarb, "field 'vwarb'");
    // The scroll container is bound last. Since lookups run in order, a missing id on any earlier
    // line keeps this field unset.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
  }

  /**
   * Releases the view references taken by the constructor, so the MovieHome instance no longer
   * keeps the old view tree reachable through its fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local so that it can be nulled before the fields are cleared, while
    // the local still gives access to them.
    MovieHome target = this.target;
    // This guard makes a second call fail: the first call leaves this.target null, so calling
    // unbind twice throws IllegalStateException instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling happens before the fields are cleared, so even if clearing stopped partway, a
    // repeated call would still hit the guard above.
    this.target = null;

    // Each field set in the constructor is cleared here in the same order. After this, MovieHome
    // code reading playImg or any other bound field gets null, so such code must run only between
    // construction and unbind.
    target.playImg = null;
    target.brief = null;
    target.title = null;
    target.layoutDots = null;
    target.moviebanner = null;
    // The in-cinema group is cleared in the same order used to bind it, which makes it easy to
    // check this list against the constructor one line at a time.
    target.lblincinema = null;
    target.btnIncinemas = null;
    target.laybtn = null;
    target.incinemaRec = null;
    target.vincinemaLine = null;
    target.vupcom = null;
    target.lblupcom = null;
    target.btnUpcoming = null;
    target.laybtnup = null;
    target.upcomingRec = null;
    target.vupcomeline = null;
    // Clearing runs group by group, following the constructor. Leaving a field out here would keep
    // that view reachable from MovieHome after unbind.
    target.vactionLine = null;
    target.vacti = null;
    target.lblaction = null;
    target.btnAction = null;
    target.laybtnaction = null;
    target.actionRec = null;
    target.vadvLine = null;
    target.vadv = null;
    target.lbladventure = null;
    target.btnAdventure = null;
    target.laybtnadventure = null;
    target.adventureRec = null;
    target.vanimLine = null;
    target.vanim = null;
    target.lblanimation = null;
    target.btnAnimation = null;
    target.laybtnanimation = null;
    target.animationRec = null;
    target.vcomLine = null;
    target.vcom = null;
    target.lblcomedy = null;
    target.btnComedy = null;
    target.laybtncomedy = null;
    target.comedyRec = null;
    target.vcrimeLine = null;
    target.vcrime = null;
    target.lblcrime = null;
    target.btnCrime = null;
    target.laybtncrime = null;
    target.crimeRec = null;
    // The differently named scifiLine field is cleared like the others. Renaming it means changing
    // both the constructor and this line.
    target.scifiLine = null;
    target.vscifi = null;
    target.lblscifi = null;
    target.btnScifi = null;
    target.laybtnscifi = null;
    target.scifiRec = null;
    target.vdramaLine = null;
    target.vdrama = null;
    target.lbldrama = null;
    target.btnDrama = null;
    target.laybtndrama = null;
    target.dramaRec = null;
    target.vfamilyLine = null;
    target.vfamily = null;
    target.lblfamily = null;
    target.btnFamily = null;
    target.laybtnfamily = null;
    target.familyRec = null;
    target.vfantasyLine = null;
    target.vfantasy = null;
    target.lblfantasy = null;
    target.btnFantasy = null;
    target.laybtnfantasy = null;
    target.fantasyRec = null;
    target.vhistoryLine = null;
    target.vhistory = null;
    target.lblhistory = null;
    target.btnHistory = null;
    target.laybtnhistory = null;
    target.historyRec = null;
    target.vhorrorLine = null;
    target.vhorror = null;
    target.lblhorror = null;
    target.btnHorror = null;
    target.laybtnhorror = null;
    target.horrorRec = null;
    target.vmusicLine = null;
    target.vmusic = null;
    target.lblmusic = null;
    target.btnMusic = null;
    target.laybtnmusic = null;
    target.musicRec = null;
    target.vmysteryLine = null;
    target.vmystery = null;
    target.lblmystery = null;
    target.btnMystery = null;
    target.laybtnmystery = null;
    target.mysteryRec = null;
    target.vromanceLine = null;
    target.vromance = null;
    target.lblromance = null;
    target.btnRomance = null;
    target.laybtnromance = null;
    target.romanceRec = null;
    target.vthrillerLine = null;
    target.vthriller = null;
    target.lblthriller = null;
    target.btnThriller = null;
    target.laybtnthriller = null;
    target.thrillerRec = null;
    target.vwarLine = null;
    target.vwar = null;
    target.lblwar = null;
    target.btnWar = null;
    target.laybtnwar = null;
    target.warRec = null;
    // The two standalone plain Views after the war group are cleared like the grouped fields.
    target.vbwarLine = null;
    target.vwarb = null;
    // Last assignment, matching the last lookup in the constructor. After it no field of the
    // former target holds a view from this binding.
    target.nestedScrollView = null;
  }
}
