package tvseries.watchtvshows.newseasonreleases.tv;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import standin.ApiStandIn;

/**
 * The start command (README): main() has JUnitCore run this class, because Robolectric builds its sandbox only
 * through its runner. It starts the API stand-in with the data file named by -Dstandin.data, launches SplashScreen,
 * follows it into MovieActivity and prints the tab titles and each Home row with the show names in it.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(Launcher.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        ApiStandIn api = ApiStandIn.start(Paths.get(System.getProperty("standin.data")));
        try {
            SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
            Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
            MovieActivity home = Robolectric.buildActivity(MovieActivity.class, next).setup().get();
            TabLayout tabs = home.findViewById(R.id.tab_layout);
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
            System.out.println("Tabs: " + titles);
            RecyclerView firstRow = home.findViewById(R.id.incinema_rec), lastRow = home.findViewById(R.id.war_rec);
            Shows.settle(() -> firstRow.getAdapter().getItemCount() > 0 && lastRow.getAdapter().getItemCount() > 0);
            printRows(home.findViewById(R.id.nested_scroll_view), new String[1]);
        } finally {
            api.stop();
        }
    }

    /** Walks the Home tab in order: a row's label button names it, the RecyclerView after it holds its shows. */
    private static void printRows(View v, String[] label) {
        if (v instanceof RecyclerView) {
            List<String> names = Shows.texts((RecyclerView) v);
            System.out.println(label[0] + ": " + (names.isEmpty() ? "(empty)" : String.join(", ", names)));
        } else if (v instanceof Button && v.getResources().getResourceEntryName(v.getId()).startsWith("lbl")) {
            label[0] = ((Button) v).getText().toString();
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printRows(((ViewGroup) v).getChildAt(i), label);
        }
    }
}
