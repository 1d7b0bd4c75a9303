/*
 * Builds the home screen. It binds the views, opens the language database, links a drawer toggle
 * to the toolbar and fills a tabbed pager with four fragments. The language bar opens a searchable
 * picker, and its clear button resets the choice. Both go through setLanguage, which stores the
 * code, removes the cached Home rows from the same prefs file and recreates the activity. onCreate
 * then runs again and reads the new language.
 */
package tvseries.watchtvshows.newseasonreleases.tv;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import tvseries.watchtvshows.newseasonreleases.tv.database.DatabaseAccess;
import tvseries.watchtvshows.newseasonreleases.tv.database.LanguageModel;
import tvseries.watchtvshows.newseasonreleases.tv.fragment.FavHome;
import tvseries.watchtvshows.newseasonreleases.tv.fragment.MovieFeed;
import tvseries.watchtvshows.newseasonreleases.tv.fragment.MovieHome;
import tvseries.watchtvshows.newseasonreleases.tv.fragment.SearchHome;
import tvseries.watchtvshows.newseasonreleases.tv.helper.Constants;
import tvseries.watchtvshows.newseasonreleases.tv.helper.SharedPrefHelper;

/**
 * Home screen: the Home, Feed, Search and Favourites tabs under a toolbar with a drawer, and the
 * language every list is filtered by. The language's code1 is stored under "language"; an empty
 * value means all languages.
 */
public class MovieActivity extends AppCompatActivity {
    /**
     * These fields stay null until ButterKnife.bind in onCreate fills them from activity_movie.
     */
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.bottom_lay)
    LinearLayout bottomLay;
    @BindView(R.id.nav_view)
    NavigationView navView;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.lang_txt)
    TextView langTxt;
    @BindView(R.id.bt_clear)
    ImageButton btClear;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    SharedPrefHelper sharedPrefHelper;
    /**
     * Opened in onCreate before showLanguage or the picker queries it.
     */
    DatabaseAccess databaseAccess;
    /**
     * The indexes must match FragmentsAdapter.getItem: 0 Home, 1 Feed, 2 Search, 3 Favourites. The
     * array length is also the page count.
     */
    final String[] tabTitles = {"Home", "Feed", "Search", "Favourites"};
    /**
     * The Home rows MovieHome caches in prefs. They are removed when the language changes, or the
     * rows would keep showing the old language.
     */
    final String[] cachedRows = {"incinemamovie", "upcommovie", "actionmovie", "adventuremovie",
            "animationmovie", "comedymovie", "crimemovie", "dramamovie", "familymovie", "fantasymovie",
            "thrillermovie", "historymovie", "horrormovie", "musicmovie", "mysterymovie",
            "romancemovie", "scimovie", "warmovie"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie);
        // Binding has to follow setContentView, because the ids are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        sharedPrefHelper = new SharedPrefHelper(this);
        databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();

        setSupportActionBar(toolbar);
        // The same string fills both accessibility descriptions. syncState then sets the toolbar
        // icon to match the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerlayout, toolbar, R.string.app_name, R.string.app_name);
        drawerlayout.addDrawerListener(toggle);
        toggle.syncState();

        viewPager.setAdapter(new FragmentsAdapter(getSupportFragmentManager()));
        // The tabs take their labels from the adapter's getPageTitle, so the adapter must be set
        // first.
        tabLayout.setupWithViewPager(viewPager);

        // Runs after binding because it writes to langTxt and btClear.
        showLanguage();
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLanguageDialog();
            }
        });
        btClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty code means all languages, so clearing stores "" and reloads.
                setLanguage("");
            }
        });
    }

    @Override
    public void onResume() {
        // Runs on every resume, including the first one after each recreate.
        Constants.loadBanner(adView);
        super.onResume();
    }

    /**
     * Shows the name of the stored language, or the code itself when no row has it.
     */
    private void showLanguage() {
        String code = sharedPrefHelper.getString("language");
        String name = "All Languages";
        // An empty code (nothing stored, since getString returns "" when absent) skips the lookup
        // and keeps "All Languages".
        if (code.length() > 0) {
            name = code;
            // The loop does not stop at a match. With code "fr" and a row whose code1 is "fr" and
            // name "French", the label reads French. If several rows share a code1, the last one's
            // name wins.
            for (LanguageModel model : databaseAccess.getAllData()) {
                if (code.equals(model.getCode1())) {
                    name = model.getName();
                }
            }
        }
        langTxt.setText(name);
        // The clear button shows only while a language is set.
        btClear.setVisibility(code.length() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Lists every language; typing narrows the list by name and a tap chooses one.
     */
    private void showLanguageDialog() {
        // The listeners below share this list and refill it in place, so a tapped position always
        // indexes the rows the adapter is showing.
        final ArrayList<LanguageModel> languages = databaseAccess.getAllData();
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        fillNames(adapter, languages);

        EditText searchText = new EditText(this);
        searchText.setHint("Search language");
        ListView listView = new ListView(this);
        listView.setAdapter(adapter);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(searchText);
        layout.addView(listView);

        // The dialog is built before the listeners are attached so the item-click listener can
        // dismiss it.
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("Select language")
                .setView(layout)
                .create();
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit replaces the whole list with searchLink's rows for the trimmed text,
                // then rebuilds the names in the same order.
                languages.clear();
                languages.addAll(databaseAccess.searchLink(s.toString().trim()));
                fillNames(adapter, languages);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog is dismissed before setLanguage, which recreates the activity.
                dialog.dismiss();
                setLanguage(languages.get(position).getCode1());
            }
        });
        dialog.show();
    }

    /**
     * Clears the adapter, then adds one name per model in list order, so adapter position i is
     * always languages.get(i).
     */
    private void fillNames(ArrayAdapter<String> adapter, ArrayList<LanguageModel> languages) {
        adapter.clear();
        for (LanguageModel model : languages) {
            adapter.add(model.getName());
        }
    }

    /**
     * Stores the code, drops the cached Home rows and recreates the screen, so every tab loads
     * again for the new language.
     */
    private void setLanguage(String code) {
        sharedPrefHelper.setString("language", code);
        // This is the same movie_pref file SharedPrefHelper writes. The eighteen keys are removed
        // and then applied together as one batch.
        SharedPreferences.Editor editor = getSharedPreferences("movie_pref", MODE_PRIVATE).edit();
        for (String key : cachedRows) {
            editor.remove(key);
        }
        editor.apply();
        // emptypage is called only while the static MovieHome.pager is set.
        if (MovieHome.pager != null) {
            MovieHome.emptypage();
        }
        // Recreating runs onCreate again, so the label and every tab's fragment are built anew.
        recreate();
    }

    /**
     * Makes a new fragment for each position the pager asks for. Any position other than 1, 2 or
     * 3, including 0, gets MovieHome.
     */
    class FragmentsAdapter extends FragmentPagerAdapter {

        public FragmentsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 1:
                    return new MovieFeed();
                case 2:
                    return new SearchHome();
                case 3:
                    return new FavHome();
                default:
                    return new MovieHome();
            }
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes tabTitles directly. The pager only asks for positions 0 to getCount() - 1,
            // so the index stays in range.
            return tabTitles[position];
        }
    }
}
