/*
 * Robolectric tests of MovieActivity's tabs and the lists they open, each run with the API that
 * Shows.start() returns and stopped afterwards. tab builds a fresh MovieActivity and selects a
 * tab, and follow turns the intent a click recorded into the activity it names. scrollForMore and
 * assertPage drive and check paged loading. The feed test pages its more list to 45 rows and ends
 * on a toast, the search tests filter by keyword and year, and the favourites test seeds
 * BookmarkDatabase directly before opening its tab.
 */
package tvseries.watchtvshows.newseasonreleases.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.ApiStandIn;
import tvseries.watchtvshows.newseasonreleases.tv.database.BookmarkDatabase;
import tvseries.watchtvshows.newseasonreleases.tv.database.MovieModel;
import tvseries.watchtvshows.newseasonreleases.tv.helper.Constants;
import tvseries.watchtvshows.newseasonreleases.tv.helper.SharedPrefHelper;

/** The Feed tab and its paged "more" list, the Search tab and its paged results, Favourites. */
@RunWith(RobolectricTestRunner.class)
public class FeedSearchFavTest {
    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = Shows.start();
        // onLoad is static, so each test resets it before any activity is built.
        Constants.onLoad = false;
    }

    @After
    public void tearDown() {
        api.stop();
    }

    private static MovieActivity tab(int index) throws Exception {
        MovieActivity home = Robolectric.buildActivity(MovieActivity.class).setup().get();
        ((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(index).select();
        Shows.settle(() -> true);
        return home;
    }

    private static <T extends Activity> T follow(Activity from, Class<T> to) {
        // getNextStartedActivity takes the recorded intent off the queue, and the activity is
        // built from it so it sees the click's extras.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(to, next).setup().get();
    }

    private static List<String> names(RecyclerView list, int textId) {
        List<String> names = new ArrayList<>();
        for (View row : Shows.rows(list)) names.add(((TextView) row.findViewById(textId)).getText().toString());
        return names;
    }

    /** Scrolls to the end, lets the list's delay pass, and waits for it to hold the given count. */
    private static void scrollForMore(RecyclerView list, int count) throws Exception {
        // A large offset reaches the end of the list whatever the row height.
        list.scrollBy(0, 100000);
        // The main looper clock moves three seconds ahead, so delayed work posted up to then runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Shows.settle(() -> list.getAdapter().getItemCount() >= count);
    }

    private static void assertPage(RecyclerView list, int count) {
        List<String> names = names(list, R.id.movie_title_txt);
        // Names run upward from Show 0, so 20 rows must be distinct and end with "Show 19". A page
        // appended twice or skipped breaks one of these three checks.
        assertEquals(count, names.size());
        assertEquals(count, new HashSet<>(names).size());
        assertEquals("Show " + (count - 1), names.get(count - 1));
    }

    @Test
    public void feedRowsAndTheirMoreListPageOn() throws Exception {
        MovieActivity home = tab(1);
        RecyclerView now = home.findViewById(R.id.now_rec), popular = home.findViewById(R.id.popular_rec);
        Shows.settle(() -> now.getAdapter().getItemCount() > 0 && popular.getAdapter().getItemCount() > 0);
        // Episodes air weekly: of Shows 0-9 (first aired 1, 3 ... 19 days ago) only Show 3 has one today.
        assertEquals(Arrays.asList("Show 3"), names(now, R.id.textmovname));
        assertEquals("Show 0", names(popular, R.id.textmovname).get(0));

        // The popular more button opens MoreActivityList, whose first page holds 20 rows.
        home.findViewById(R.id.btn_more_popul).performClick();
        MoreActivityList more = follow(home, MoreActivityList.class);
        RecyclerView list = more.findViewById(R.id.rec_more_list);
        Shows.settle(() -> list.getAdapter().getItemCount() > 0);
        assertPage(list, 20);
        // Captured before any scroll so that later pages' inserts are recorded. The 45 results
        // come as 20, 20 and 5.
        List<String> inserts = Shows.inserts(list);
        scrollForMore(list, 40);
        assertPage(list, 40);
        // The third page is partial: 45 results leave 5 after two pages of 20.
        scrollForMore(list, 45);
        assertPage(list, 45);
        assertTrue(inserts.toString(), inserts.containsAll(Arrays.asList("20+20", "40+5")));
        // A scroll past all 45 finds no further page and only shows a toast.
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("There is not more data", ShadowToast.getTextOfLatestToast());

        // left while its first page is on its way: the dialog goes with the screen
        ActivityController<MoreActivityList> left = Robolectric.buildActivity(MoreActivityList.class).create();
        assertTrue(left.get().progressDialog.isShowing());
        // destroy must dismiss the dialog, which would otherwise stay showing with its window
        // gone.
        left.destroy();
        assertFalse(left.get().progressDialog.isShowing());
    }

    @Test
    public void feedAnswersAfterTheScreenHasGoneAreDropped() throws Exception {
        api.stop(); // every request fails
        ActivityController<MovieActivity> home = Robolectric.buildActivity(MovieActivity.class).setup();
        ViewPager tabs = home.get().findViewById(R.id.view_pager);
        tabs.setCurrentItem(3, false);
        tabs.setCurrentItem(1, false); // the Home and Feed tabs are built again and ask again
        // The activity is destroyed before any failure arrives, and the test passes as long as
        // those late callbacks throw nothing.
        home.pause().stop().destroy();
        Shows.settleRequests(); // the failures reach the detached tabs
    }

    @Test
    public void searchByKeywordAndYear() throws Exception {
        MovieActivity home = tab(2);
        EditText key = home.findViewById(R.id.edt_searchkey);
        // "Show 4" is in the names of Show 4 (first aired 9 days ago) and Show 40..44 (years ago).
        int year = LocalDate.now().minusDays(9).getYear();
        ((Spinner) home.findViewById(R.id.spinnneryear)).setSelection(LocalDate.now().getYear() - year);
        // The spinner selection is the offset back from this year: 0, or 1 when 9 days ago fell in
        // the previous year.
        Shows.settle(() -> true);
        // With an empty keyword, the search starts no activity.
        home.findViewById(R.id.btn_search).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());

        key.setText("Show 4");
        home.findViewById(R.id.btn_search).performClick();
        MovieSearchList found = follow(home, MovieSearchList.class);
        RecyclerView list = found.findViewById(R.id.rec_movie_list);
        Shows.settle(() -> list.getAdapter().getItemCount() > 0);
        // The year filter drops Show 40 to 44, so matching the keyword alone is not enough.
        assertEquals(Arrays.asList("Show 4"), names(list, R.id.movie_title_txt));
    }

    @Test
    public void searchResultsPageOnScroll() throws Exception {
        // No year stored: all 45 shows match "Show", in three pages.
        new SharedPrefHelper(RuntimeEnvironment.getApplication()).setString("searchkey", "Show");
        // The list reads its keyword from the shared preferences set above, so it is built
        // directly.
        MovieSearchList found = Robolectric.buildActivity(MovieSearchList.class).setup().get();
        RecyclerView list = found.findViewById(R.id.rec_movie_list);
        Shows.settle(() -> list.getAdapter().getItemCount() > 0);
        assertPage(list, 20);
        // Two pages of 20 are checked here; the partial last page is covered by the feed test.
        scrollForMore(list, 40);
        assertPage(list, 40);
    }

    @Test
    public void favouritesListRemoveAndOpen() throws Exception {
        BookmarkDatabase db = new BookmarkDatabase(RuntimeEnvironment.getApplication());
        db.open();
        // Bookmarks Show 3 and Show 8 under ids 103 and 108, setting only the name and id.
        for (int n : new int[] {3, 8}) {
            MovieModel movie = new MovieModel();
            movie.setMoviename(Shows.name(n));
            movie.setMovieid(100 + n);
            db.AddBookData(movie);
        }
        MovieActivity home = tab(3);
        RecyclerView list = home.findViewById(R.id.rec_favlist);
        assertEquals(Arrays.asList("Show 3", "Show 8"), names(list, R.id.movie_title_txt));

        // Tapping the first row's bookmark button removes Show 3 from the database and from the
        // shown list at once.
        Shows.rows(list).get(0).findViewById(R.id.favbtn).performClick();
        assertEquals(Arrays.asList("Show 8"), names(list, R.id.movie_title_txt));
        assertFalse(db.validRecord(103));

        // Row 0 is now Show 8, and opening it stores its id 108 under movieid for DetailActivity.
        Shows.rows(list).get(0).findViewById(R.id.mylay).performClick();
        assertEquals(DetailActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(108, new SharedPrefHelper(home).getintValue("movieid"));
    }
}
