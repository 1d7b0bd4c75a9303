package tvseries.watchtvshows.newseasonreleases.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.ApiStandIn;
import tvseries.watchtvshows.newseasonreleases.tv.helper.Constants;

/** The start, MovieActivity, the language, the Home tab and its "more" lists. */
@RunWith(RobolectricTestRunner.class)
public class StartAndHomeTest {
    /**
     * Started fresh in setUp and stopped in tearDown, so no test sees requests left over from
     * another.
     */
    private ApiStandIn api;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        api = Shows.start();
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // The preference file the app writes; the tests read movieid, language, searchkey and the
        // cached row keys from it.
        prefs = context.getSharedPreferences("movie_pref", Context.MODE_PRIVATE);
        // A static flag, reset so that a value left by an earlier test in the same process cannot
        // change this one's load path.
        Constants.onLoad = false;
    }

    @After
    public void tearDown() {
        api.stop();
    }

    private MovieActivity start() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Without extras, SplashScreen must lead to MovieActivity.
        assertEquals(MovieActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MovieActivity.class, next).setup().get();
    }

    /**
     * Checks the class of the started screen before building it, and passes the same intent on so
     * its extras reach the new screen.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> to) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(to, next).setup().get();
    }

    @Test
    public void startOpensTheFourTabsAndAKeywordOpensTheSearch() throws Exception {
        MovieActivity home = start();
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("Favourites", tabs.getTabAt(3).getText().toString());
        assertEquals(4, ((ViewPager) home.findViewById(R.id.view_pager)).getAdapter().getCount());
        // With no language chosen, the label reads "All Languages".
        assertEquals("All Languages", ((TextView) home.findViewById(R.id.lang_txt)).getText().toString());

        // A "keyword" extra sends SplashScreen to the search list, which saves the keyword under
        // "searchkey".
        Intent pushed = new Intent(home, SplashScreen.class).putExtra("keyword", "Show 4");
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, pushed).setup().get();
        follow(splash, MovieSearchList.class);
        assertEquals("Show 4", prefs.getString("searchkey", null));
    }

    @Test
    public void homeRowsFillAndATapOpensTheShow() throws Exception {
        MovieActivity home = start();
        RecyclerView inCinemas = home.findViewById(R.id.incinema_rec), family = home.findViewById(R.id.family_rec);
        Shows.settle(() -> inCinemas.getAdapter().getItemCount() > 0 && family.getAdapter().getItemCount() > 0);
        // newest first: shows 0..9 aired 1..19 days ago; 10..14 air later
        assertEquals(Arrays.asList("Show 0", "Show 1", "Show 2"), Shows.texts(inCinemas).subList(0, 3));
        // Exactly 10 items, one for each of shows 0-9, the only ones that aired recently.
        assertEquals(10, inCinemas.getAdapter().getItemCount());
        RecyclerView upcoming = home.findViewById(R.id.upcoming_rec);
        // Shows 10-14, which air in the future.
        assertEquals(5, upcoming.getAdapter().getItemCount());
        assertEquals("Show 14", Shows.texts(upcoming).get(0)); // airs last, least popular
        // Family is genre 10751, GENRES[6]; shows whose number gives 6 when divided by 16 are 6,
        // 22 and 38 among the 45.
        assertEquals(Arrays.asList("Show 6", "Show 22", "Show 38"), Shows.texts(family));

        // Row 1 is Show 22, so its id is 100 + 22 = 122.
        Shows.rows(family).get(1).performClick();
        follow(home, DetailActivity.class);
        assertEquals(122, prefs.getInt("movieid", 0));
    }

    @Test
    public void rowAnswersFindingTheirKeyKeepTheOtherCachedRows() throws Exception {
        ViewPager tabs = start().findViewById(R.id.view_pager);
        // Cleared so the contains checks below see only keys that this test's answers wrote.
        prefs.edit().clear().commit(); // nothing cached yet
        for (int i = 0; i < 2; i++) { // Home and Feed are built twice and ask twice before any answer
            // Passing false switches pages without smooth scrolling, so each switch happens at
            // once.
            tabs.setCurrentItem(3, false);
            tabs.setCurrentItem(0, false);
        }
        // No row on screen waits for these answers, so the test waits until OkHttp has no running
        // or queued calls.
        Shows.settleRequests();
        // Every cache key must still be written even though each request was sent twice.
        for (String key : new String[]{"genrelist", "incinemamovie", "warmovie", "nowmovie", "popularmovie"})
            assertTrue(key, prefs.contains(key));
    }

    @Test
    public void sliderAdvancesAndATapOpensItsTrailers() throws Exception {
        MovieActivity home = start();
        AutoScrollViewPager slider = home.findViewById(R.id.pager);
        // Waits until the slider adapter holds its 5 slides.
        Shows.settle(() -> slider.getAdapter() != null && slider.getAdapter().getCount() == 5);
        assertEquals(0, slider.getCurrentItem());
        // 5.1 s of looper time must advance the slider by exactly one page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
        assertEquals(1, slider.getCurrentItem());

        ((android.view.ViewGroup) slider.getChildAt(0).findViewById(R.id.lyt_parent)).getChildAt(0).performClick();
        // The viewer starts only after a video answer arrives, so the test waits until some
        // activity has been started.
        Shows.settle(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent trailer = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, trailer.getAction());
        // \d matches a single digit, the key "trailerN" of a one-digit show; it rules out the
        // teaser and "clip" keys.
        assertTrue(trailer.getDataString(), trailer.getDataString().matches("https://www.youtube.com/watch\\?v=trailer\\d"));
        assertEquals(null, shadowOf(home).getNextStartedActivity()); // one viewer: not the teaser, nor the second trailer
    }

    @Test
    public void choosingALanguageFiltersTheRowsAndClearShowsAll() throws Exception {
        // The controller is kept so that controller.get() returns the same activity after the
        // dialog closes.
        ActivityController<MovieActivity> controller = Robolectric.buildActivity(MovieActivity.class).setup();
        controller.get().findViewById(R.id.ll_search).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Typing "Fren" narrows the language list to one entry.
        find(dialog.getWindow().getDecorView(), EditText.class).setText("Fren");
        ListView languages = find(dialog.getWindow().getDecorView(), ListView.class);
        assertEquals(1, languages.getAdapter().getCount());
        languages.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The language is stored as its ISO code.
        assertEquals("fr", prefs.getString("language", null));

        MovieActivity home = controller.get();
        assertEquals("French", ((TextView) home.findViewById(R.id.lang_txt)).getText().toString());
        RecyclerView inCinemas = home.findViewById(R.id.incinema_rec);
        Shows.settle(() -> inCinemas.getAdapter().getItemCount() > 0);
        // French shows are those whose number is a multiple of 5; among 0-9 that means 0 and 5.
        assertEquals(Arrays.asList("Show 0", "Show 5"), Shows.texts(inCinemas));

        home.findViewById(R.id.bt_clear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", prefs.getString("language", null));
        RecyclerView all = controller.get().findViewById(R.id.incinema_rec);
        // This waits for the full 10 again, because the filtered row held only 2.
        Shows.settle(() -> all.getAdapter().getItemCount() == 10);
        assertEquals(10, all.getAdapter().getItemCount());
    }

    @Test
    public void moreListPagesSortsAndGoesBack() throws Exception {
        MovieActivity home = start();
        // Drama, genre 18, is held by all 45 shows, so the list pages through every one of them.
        home.findViewById(R.id.btn_drama).performClick();
        MovieListActivity list = follow(home, MovieListActivity.class);
        assertEquals("Drama", list.getSupportActionBar().getTitle().toString());
        RecyclerView rows = list.findViewById(R.id.rec_movie_list);
        // The first page holds 20 shows.
        Shows.settle(() -> rows.getAdapter().getItemCount() == 20);
        List<String> texts = Shows.texts(rows);
        // A row's text includes its genre names; Show 6's second genre is Family.
        assertTrue(texts.get(6), texts.get(6).startsWith("Show 6|") && texts.get(6).contains("Family"));
        // The observer is registered after the first page loads, so only later pages are recorded.
        List<String> inserts = Shows.inserts(rows);

        // Pages of 20 give 40 after the second page; the third page adds the remaining 5, for 45.
        for (int expected : new int[]{40, 45}) {
            // Scrolls far past the end to reach the last row and trigger the next page.
            rows.scrollBy(0, 100000);
            // the loading row, at the end until the next page is asked for
            List<View> shown = Shows.rows(rows);
            assertEquals(View.VISIBLE, shown.get(shown.size() - 1).findViewById(R.id.btn_load_more).getVisibility());
            // 3 s of looper time pass before the next page is requested; settle then waits for its
            // answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Shows.settle(() -> rows.getAdapter().getItemCount() == expected);
            // The set size equals the item count only if no show was added twice.
            assertEquals(expected, new HashSet<>(Shows.texts(rows)).size());
            assertEquals(expected, rows.getAdapter().getItemCount());
        }
        assertTrue(inserts.toString(), inserts.containsAll(Arrays.asList("20+20", "40+5")));

        // Sorting reloads the list from its first page of 20.
        shadowOf(list).clickMenuItem(R.id.action_rating);
        Shows.settle(() -> rows.getAdapter().getItemCount() == 20);
        // vote_average is 5 plus the show number's remainder after dividing by 5, so it is 9 for
        // shows 4, 9, 14 and so on; popularity is 100 - n, so Show 4 leads that group.
        assertTrue(Shows.texts(rows).get(0).startsWith("Show 4|"));
        assertEquals(20, rows.getAdapter().getItemCount());

        list.onBackPressed();
        assertTrue(list.isFinishing());
    }

    @Test
    public void inCinemasListOpenedOfflineShowsWhenASortLoads() throws Exception {
        MovieActivity home = start();
        home.findViewById(R.id.btn_incinemas).performClick();
        // The network is cut after the click but before the list is built, so the list opens
        // offline.
        Shows.network(NetworkInfo.State.DISCONNECTED);
        MovieListActivity list = follow(home, MovieListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rec_movie_list);
        assertEquals(View.GONE, rows.getVisibility());

        Shows.network(NetworkInfo.State.CONNECTED);
        // With the network back, choosing a sort loads the list again.
        shadowOf(list).clickMenuItem(R.id.action_rating);
        Shows.settle(() -> rows.getAdapter().getItemCount() == 10);
        assertEquals(View.VISIBLE, rows.getVisibility());
        // Shows 0-9 aired this month; Show 4 is rated highest (9), Show 0 is the most popular
        assertTrue(Shows.texts(rows).get(0).startsWith("Show 4|"));
    }

    /**
     * Searches depth-first in child order and returns the first view of the given type, or null if
     * there is none.
     */
    private static <V> V find(android.view.View v, Class<V> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                V found = find(((android.view.ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }
}
