/*
 * Feeds push message bundles into FirebaseMessagingServiceClass, follows the notification's saved
 * intent through SplashScreen to DetailActivity, and checks what is written to "movie_pref". The
 * second test builds MoreActivityList step by step, so the banner can be forced visible before
 * resume. It then waits on the main looper until the ad-failure listener hides the banner.
 * Constants holds static flags that persist across tests, so @Before resets isAdDisabled and the
 * second test sets the "from" flags itself.
 */
package tvseries.watchtvshows.newseasonreleases.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import tvseries.watchtvshows.newseasonreleases.tv.Fcm.FirebaseMessagingServiceClass;
import tvseries.watchtvshows.newseasonreleases.tv.helper.Constants;

/** A push message becomes a notification that opens the show; ads and billing with nothing served. */
@RunWith(RobolectricTestRunner.class)
public class PushAdsTest {
    final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void unpaid() {
        // A static flag that survives between tests in the same process; resetting it makes every
        // test run as an unpaid user with ads requested.
        Constants.isAdDisabled = false;
    }

    @Test
    public void pushMessageNotifiesAndOpensTheShow() {
        // The data keys the service reads; each message array below gives its values in this same
        // order.
        String[] keys = {"title", "msg", "id", "language", "keyword"};
        // A second message arrives before the first one's notification is tapped: the tap opens the second
        String[] first = {"First news", "Show 0 is back", "100", "en", "Show"};
        String[] second = {"New season", "Show 1 is back", "101", "fr", "Show"};
        for (String[] message : new String[][] {first, second}) {
            Bundle data = new Bundle();
            for (int k = 0; k < keys.length; k++) data.putString(keys[k], message[k]);
            // A new service instance handles each message; the single notification asserted below
            // shows that the second message replaced the first rather than adding another.
            Robolectric.buildService(FirebaseMessagingServiceClass.class).create().get().onMessageReceived(new RemoteMessage(data));
        }

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("New season", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Show 1 is back", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getSavedIntent returns the intent wrapped in the PendingIntent without firing it.
        Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(SplashScreen.class.getName(), open.getComponent().getClassName());
        for (int k = 0; k < keys.length; k++) assertEquals(second[k], open.getStringExtra(keys[k]));

        // Tapping it: SplashScreen hands the show on to DetailActivity
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, open).setup().get();
        assertEquals(DetailActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // SplashScreen saves the id and language it received, here 101 and "fr" from the second
        // message.
        SharedPreferences prefs = app.getSharedPreferences("movie_pref", Context.MODE_PRIVATE);
        assertEquals(101, prefs.getInt("movieid", 0));
        assertEquals("fr", prefs.getString("language", ""));
    }

    @Test
    public void noAdServedHidesBannerStaysUnpaidAndBackLeaves() throws Exception {
        // As the Feed tab's "Airing today" button sets them
        Constants.isfromnow = true;
        // Every other "from" flag is cleared so that "now" is the only source the list takes.
        Constants.isfromrecommanded = Constants.isfromsimilar = Constants.isfrompopular = Constants.isfromtoprated = Constants.isfromupcomingfeed = false;
        // Only create runs here, so the banner's visibility can be set before start and resume
        // request the ad.
        ActivityController<MoreActivityList> c = Robolectric.buildActivity(MoreActivityList.class).create();
        // Shown, as a served ad would leave it, so only the failure's listener can hide it
        View banner = c.get().findViewById(R.id.adView);
        banner.setVisibility(View.VISIBLE);
        MoreActivityList more = c.start().postCreate(null).resume().visible().get();
        // The failed ad answer arrives on the main looper; settle runs the looper until the banner
        // is gone, giving up after 20 s.
        Shows.settle(() -> banner.getVisibility() == View.GONE);
        assertEquals(View.GONE, banner.getVisibility());
        // An ad that is never served must not switch the unpaid flag on.
        assertFalse(Constants.isAdDisabled);
        // Back leaves straight away, with no dialog or ad in the way.
        more.onBackPressed();
        assertTrue(more.isFinishing());
    }
}
