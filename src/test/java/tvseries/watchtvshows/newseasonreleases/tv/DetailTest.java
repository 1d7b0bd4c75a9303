/*
 * Robolectric tests that open DetailActivity for a show id written into the movie_pref preferences
 * and check what it shows once the API answers. open builds the activity and returns after its
 * progress dialog closes. tab moves the pager and finds the fragment by type. bind and texts
 * render one list row and flatten its visible texts into one string joined by '|', so a row's
 * contents compare as a single string. Other tests cover an unknown id and answers that reach a
 * screen already destroyed.
 */
package tvseries.watchtvshows.newseasonreleases.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ApiStandIn;
import tvseries.watchtvshows.newseasonreleases.tv.database.BookmarkDatabase;
import tvseries.watchtvshows.newseasonreleases.tv.fragment.InfoFragment;
import tvseries.watchtvshows.newseasonreleases.tv.fragment.ReviewFragment;
import tvseries.watchtvshows.newseasonreleases.tv.fragment.StarCastFragment;
import tvseries.watchtvshows.newseasonreleases.tv.fragment.TranslationsFragment;
import tvseries.watchtvshows.newseasonreleases.tv.helper.Constants;

/** The detail screen of Show 4 (id 104, rated 9, first aired 9 days ago) and its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    private ApiStandIn api;
    private ActivityController<DetailActivity> controller;
    private DetailActivity detail;
    private View screen;

    @Before
    public void setUp() throws Exception {
        api = Shows.start();
        // onLoad is a static field, so it would carry over from an earlier test unless it is reset
        // here.
        Constants.onLoad = false;
    }

    @After
    public void tearDown() {
        api.stop();
    }

    private void open(int id) throws InterruptedException {
        // commit() writes synchronously, so the id is stored before the activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("movie_pref", Context.MODE_PRIVATE).edit()
                .putInt("movieid", id).putString("moviename", "Show 4").commit();
        controller = Robolectric.buildActivity(DetailActivity.class).setup();
        detail = controller.get();
        screen = detail.getWindow().getDecorView();
        // settle is given the condition to wait on: open returns only once the progress dialog is
        // no longer showing.
        Shows.settle(() -> !detail.progressDialog.isShowing());
    }

    @Test
    public void showsTheShowBookmarksAndShares() throws Exception {
        open(104);
        TextView name = detail.findViewById(R.id.textname);
        ImageView poster = detail.findViewById(R.id.img_poster);
        // The name and poster may be filled after the dialog closes, so the test waits for both.
        Shows.settle(() -> name.length() > 0 && poster.getDrawable() != null);
        assertEquals("Show 4", name.getText().toString());
        assertEquals("Show 4", text(screen, R.id.lang_txt));
        assertNotNull(poster.getDrawable());
        assertEquals("9.0", text(screen, R.id.textrating));
        // The show first aired 9 days ago, so the expected date is computed from today the same
        // way.
        assertEquals(LocalDate.now().minusDays(9).toString(), text(screen, R.id.textrealeasedate));
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.itempager)).getAdapter().getCount());

        FloatingActionButton fab = detail.findViewById(R.id.fab);
        BookmarkDatabase db = new BookmarkDatabase(detail);
        db.open();
        // The first tap stores the show, saving its genres Drama and Crime each followed by a
        // space, which gives "Drama Crime ".
        fab.performClick();
        assertTrue(db.validRecord(104));
        assertEquals("Drama Crime ", db.getAllBookData().get(0).getMoviegenre());
        assertEquals(detail.getColor(R.color.fav), fab.getBackgroundTintList().getDefaultColor());
        // The second tap deletes the row and restores the accent tint, so the button toggles on
        // each tap.
        fab.performClick();
        assertFalse(db.validRecord(104));
        assertEquals(detail.getColor(R.color.colorAccent), fab.getBackgroundTintList().getDefaultColor());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(detail).clickMenuItem(R.id.action_share);
        // peek leaves the intent queued, so getNextStartedActivity can still take it on the next
        // line.
        Shows.settle(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).length() > 0);
    }

    @Test
    public void bookmarkWaitsForTheShowsOwnDetail() throws Exception {
        open(104);
        Shows.network(NetworkInfo.State.DISCONNECTED);
        // offline, Show 5's detail never comes; Show 4's must not be stored under its id
        open(105);
        detail.findViewById(R.id.fab).performClick();
        BookmarkDatabase db = new BookmarkDatabase(detail);
        db.open();
        assertFalse(db.validRecord(105));
    }

    @Test
    public void screenLeftBeforeItsDetailArrives() throws Exception {
        open(104);
        // Only create() runs and no looper time passes, so the dialog is still up when destroy
        // comes.
        ActivityController<DetailActivity> left = Robolectric.buildActivity(DetailActivity.class).create();
        assertTrue(left.get().progressDialog.isShowing());
        // Destroying must dismiss the dialog, or it would stay showing after its window is gone.
        left.destroy();
        assertFalse(left.get().progressDialog.isShowing());
        // No assertion follows: the test fails only if handling that answer throws.
        Shows.settleRequests(); // the answer reaches the destroyed screen
    }

    @Test
    public void infoTab() throws Exception {
        open(104);
        InfoFragment info = tab(InfoFragment.class, 0);
        RecyclerView similar = info.getView().findViewById(R.id.similar_rec);
        RecyclerView recom = info.getView().findViewById(R.id.alsolike_rec);
        RecyclerView trailers = info.getView().findViewById(R.id.trailers_rec);
        // The similar, recommendation and trailer lists fill from separate answers, so the wait
        // needs all three to be non-empty.
        Shows.settle(() -> similar.getAdapter().getItemCount() > 0 && recom.getAdapter().getItemCount() > 0
                && trailers.getAdapter().getItemCount() > 0);
        assertEquals("Overview of show 4", text(info.getView(), R.id.textdesc2));
        // row joins a row's visible texts, so the season name and its episode count read as
        // "Season 1|8 Episodes".
        assertEquals("Season 1|8 Episodes", row(info, R.id.season_rec, 0));
        // The detail fields name Season 2 while the list begins with Season 1, so each is checked
        // on its own.
        assertEquals("Season 2", text(info.getView(), R.id.txtseasonname));
        assertEquals("6 Episodes", text(info.getView(), R.id.txtseasonepi));
        assertEquals("Second season", text(info.getView(), R.id.seasonoverview));
        assertEquals("Creator 4", row(info, R.id.recfeatured, 0));
        assertEquals("Show 20", row(info, R.id.similar_rec, 0));
        assertEquals(8, recom.getAdapter().getItemCount());
        assertEquals("Show 9", row(info, R.id.alsolike_rec, 0));
        assertEquals("Trailer 4", row(info, R.id.trailers_rec, 0));
        assertEquals("Teaser 4", row(info, R.id.trailers_rec, 1));
        // Each more button opens MoreActivityList, whose first row must match the first row shown
        // in the tab.
        assertEquals("Show 20", firstOfMore(info, R.id.btn_more_simi));
        assertEquals("Show 9", firstOfMore(info, R.id.btn_more_recom));
    }

    @Test
    public void castReviewsAndTranslationsTabs() throws Exception {
        open(104);
        // Cast is tab 1, and its first row shows the actor's name and then the role.
        assertEquals("Actor 4|as Hero 4", firstRow(StarCastFragment.class, 1, R.id.celeb_recycler));
        // a row recycled from the extra (a photo, no role) to the actor (a role, no photo)
        RecyclerView celebs = tab(StarCastFragment.class, 1).getView().findViewById(R.id.celeb_recycler);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = celebs.getAdapter();
        // A holder made by hand lets one view be bound to two positions in turn.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(celebs, 0);
        ImageView photo = holder.itemView.findViewById(R.id.celeb_image);
        // Position 1 has a photo, which appears only after loading, hence the wait.
        adapter.bindViewHolder(holder, 1);
        Shows.settle(() -> photo.getDrawable() != null);
        // Rebinding to position 0, which has no photo, must clear the image left from position 1.
        adapter.bindViewHolder(holder, 0);
        assertNull(photo.getDrawable());
        assertEquals("Actor 4|as Hero 4", texts(holder.itemView).substring(1));
        // critic4 must be a whole text, at the start or after a bar, with the review body later in
        // the row.
        assertTrue(firstRow(ReviewFragment.class, 2, R.id.reviewrec).matches("(.*\\|)?critic4\\|.*Review of show 4"));
        // French must end its text, with Série 4 and then Aperçu 4 later in the row.
        assertTrue(firstRow(TranslationsFragment.class, 3, R.id.translations_rec).matches(".*French\\|.*Série 4\\|.*Aperçu 4"));
    }

    @Test
    public void unknownShowLeavesTheScreenEmpty() throws Exception {
        // No show has this id, so the screen must end with the dialog gone and nothing filled in.
        open(999999);
        StarCastFragment cast = tab(StarCastFragment.class, 1);
        // The cast tab's default text turning visible marks that its failed request was handled.
        Shows.settle(() -> cast.getView().findViewById(R.id.txtdefault).getVisibility() == View.VISIBLE);
        assertFalse(detail.progressDialog.isShowing());
        assertEquals("", text(screen, R.id.textname));
        assertEquals(" SERVER DOWN ", ShadowToast.getTextOfLatestToast());
        assertEquals("Not available", text(cast.getView(), R.id.txtdefault));
    }

    @Test
    public void answersAfterTheScreenHasGoneAreDropped() throws Exception {
        open(104);
        api.stop(); // every request from here on fails
        ViewPager pager = detail.findViewById(R.id.pager);
        pager.setCurrentItem(3, false); // Reviews and Translations ask
        pager.setCurrentItem(0, false); // Info and Cast ask again
        // The activity is destroyed before any failure is delivered, so each tab is already
        // detached when its callback runs.
        controller.pause().stop().destroy();
        Shows.settleRequests(); // the failures reach the four tabs, now detached
        for (Dialog dialog : ShadowDialog.getShownDialogs()) assertFalse(dialog.isShowing()); // no tab's dialog outlives its view
    }

    /**
     * Selects a page, then returns the first fragment of the given type, or throws AssertionError
     * if there is none.
     */
    private <T extends Fragment> T tab(Class<T> type, int page) {
        ((ViewPager) detail.findViewById(R.id.pager)).setCurrentItem(page);
        // Draining the main looper lets the pager add the page's fragment before it is searched
        // for.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : detail.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Opens a tab and returns the first row of its list once loaded. */
    private String firstRow(Class<? extends Fragment> type, int page, int list) throws InterruptedException {
        Fragment f = tab(type, page);
        Shows.settle(() -> ((RecyclerView) f.getView().findViewById(list)).getAdapter().getItemCount() > 0);
        return row(f, list, 0);
    }

    /** Taps a "more" button and returns the first row of the list it opens. */
    private String firstOfMore(InfoFragment info, int button) throws InterruptedException {
        // The shadow records the click's started activity instead of launching it, so it is
        // replayed below.
        info.getView().findViewById(button).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(MoreActivityList.class.getName(), next.getComponent().getClassName());
        MoreActivityList more = Robolectric.buildActivity(MoreActivityList.class, next).setup().get();
        RecyclerView list = more.findViewById(R.id.rec_more_list);
        Shows.settle(() -> list.getAdapter().getItemCount() > 0);
        return text(bind(list, 0), R.id.movie_title_txt);
    }

    /**
     * Drops the leading bar. A row with no visible text gives an empty string, and substring(1)
     * then throws StringIndexOutOfBoundsException.
     */
    private static String row(Fragment f, int id, int i) {
        return texts(bind(f.getView().findViewById(id), i)).substring(1);
    }

    /**
     * Creates a holder for the view type at position i and binds it, as RecyclerView would,
     * without placing the row on screen.
     */
    private static View bind(RecyclerView rv, int i) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /** The row's visible texts, each after a '|'. */
    private static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).length() > 0 ? "|" + ((TextView) v).getText() : "";
        StringBuilder sb = new StringBuilder();
        // Children are visited in index order, depth first, so texts follow their order in the
        // layout tree.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /**
     * The id must name a TextView under root: a missing view throws NullPointerException, and any
     * other view type throws ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
