/*
 * Checks that with mobile and Wi-Fi both marked disconnected, each screen reached from
 * SplashScreen takes its own offline path, and that Wi-Fi alone still counts as online. The
 * @Before hook sets the network state before every test. The helper next builds whatever activity
 * a screen last started, and fromSplash starts SplashScreen with an optional extra so that one
 * intent leads to Home, Search or Detail. Toast counts add up across the single long test, so the
 * order of screens matters: Detail is expected to reach 4 because Home's two toasts come first.
 */
package tvseries.watchtvshows.newseasonreleases.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import tvseries.watchtvshows.newseasonreleases.tv.fragment.InfoFragment;
import tvseries.watchtvshows.newseasonreleases.tv.helper.IsNetworkConnection;

/** With mobile and Wi-Fi both disconnected, each screen takes its own "no internet" path; Wi-Fi alone is online. */
@RunWith(RobolectricTestRunner.class)
public class OfflineTest {
    /**
     * The exact text every offline path is expected to show, whether in a toast or in a txtnet or
     * txtdefault view.
     */
    static final String NO_NET = "No internet connection";
    final Context app = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test, so every test starts with both connections disconnected;
     * wifiWithoutAMobileRadioIsOnline then changes this itself.
     */
    @Before
    public void offline() {
        Shows.network(NetworkInfo.State.DISCONNECTED);
    }

    /** Builds the screen the given one started last. */
    private static Activity next(Activity from) throws Exception {
        // getNextStartedActivity removes the intent it returns, so calling next on Home after each
        // click yields the screen that click just started.
        Intent i = shadowOf(from).getNextStartedActivity();
        // The class is looked up from the intent's component name, so one helper can build any
        // screen type; setup drives it through create, start and resume.
        return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
    }

    /** SplashScreen, opened plain or with a notification's extra, then the screen it opens. */
    private Activity fromSplash(String key, String value) throws Exception {
        // The extra chooses where SplashScreen leads: no extra gives Home, "keyword" gives search
        // results and "id" gives the Detail screen, as the calls in the test show.
        Intent i = new Intent(app, SplashScreen.class);
        if (key != null) i.putExtra(key, value);
        return next(Robolectric.buildActivity(SplashScreen.class, i).setup().get());
    }

    /**
     * The message must be both visible and exact; text left in a hidden view would fail here.
     */
    private static void assertShown(String text, TextView v) {
        assertEquals(View.VISIBLE, v.getVisibility());
        assertEquals(text, v.getText().toString());
    }

    /** Adds "Fragment:text shown" for each Detail tab that has a view. */
    private static void tabTexts(DetailActivity detail, Set<String> texts) {
        // Only fragments the manager holds at this moment are checked, which is why the test
        // collects texts in two passes.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f.getView() == null) continue;
            // InfoFragment reports its offline state in txtnet, while every other tab uses
            // txtdefault.
            TextView t = f.getView().findViewById(f instanceof InfoFragment ? R.id.txtnet : R.id.txtdefault);
            // A hidden TextView adds an empty text, so a tab that skipped its offline path shows
            // up as "Name:" and breaks the set equality below.
            texts.add(f.getClass().getSimpleName() + ":" + (t.getVisibility() == View.VISIBLE ? t.getText() : ""));
        }
    }

    @Test
    public void everyScreenTakesItsOfflinePath() throws Exception {
        // Home and Feed tabs: only a toast each
        Activity home = fromSplash(null, null);
        // Home and Feed each show one toast, and neither shows any other message.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(NO_NET, ShadowToast.getTextOfLatestToast());
        // The "more" lists of both tabs: list hidden, message shown
        home.findViewById(R.id.btn_upcoming).performClick();
        Activity list = next(home);
        assertEquals(View.GONE, list.findViewById(R.id.rec_movie_list).getVisibility());
        assertShown(NO_NET, list.findViewById(R.id.txtnet));
        home.findViewById(R.id.btn_more_now).performClick();
        Activity more = next(home);
        assertEquals(View.GONE, more.findViewById(R.id.rec_more_list).getVisibility());
        assertShown(NO_NET, more.findViewById(R.id.txtnet));
        // Search results
        assertShown(NO_NET, fromSplash("keyword", "Show").findViewById(R.id.txtnet));
        // Detail: a toast from the screen and one from its Info tab, each tab's own text
        DetailActivity detail = (DetailActivity) fromSplash("id", "101");
        // The count is cumulative: 2 from Home plus 2 from Detail, so the list, more and search
        // screens must add none.
        assertEquals(4, ShadowToast.shownToastCount());
        assertEquals(NO_NET, ShadowToast.getTextOfLatestToast());
        Set<String> texts = new HashSet<>();
        tabTexts(detail, texts);
        ((ViewPager) detail.findViewById(R.id.pager)).setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        tabTexts(detail, texts);
        // A set is used so that a tab seen in both passes counts only once.
        assertEquals(new HashSet<>(Arrays.asList("InfoFragment:Network Problem", "StarCastFragment:" + NO_NET,
                "ReviewFragment:" + NO_NET, "TranslationsFragment:" + NO_NET)), texts);
    }

    @Test
    public void wifiWithoutAMobileRadioIsOnline() {
        Shows.network(NetworkInfo.State.CONNECTED);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removing the mobile entry after marking both as connected leaves Wi-Fi as the only
        // network, and the check is expected to report online from that alone.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        assertTrue(IsNetworkConnection.checkNetworkConnection(app));
    }
}
