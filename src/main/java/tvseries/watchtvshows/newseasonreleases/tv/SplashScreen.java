package tvseries.watchtvshows.newseasonreleases.tv;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import tvseries.watchtvshows.newseasonreleases.tv.helper.SharedPrefHelper;

/**
 * Launcher. Opens MovieActivity, or, when started from a notification, the screen its extras name:
 * an "id" opens DetailActivity for that show and a "keyword" opens MovieSearchList for it. The
 * values are handed on through the same preferences the other screens write.
 */
public class SplashScreen extends AppCompatActivity {

    SharedPrefHelper sharedPrefHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPrefHelper = new SharedPrefHelper(this);

        String id = getIntent().getStringExtra("id");
        String language = getIntent().getStringExtra("language");
        String keyword = getIntent().getStringExtra("keyword");

        Intent intent;
        if (id != null && id.length() > 0) {
            // The stored name belongs to an earlier show, so it is dropped as the adapters do.
            getSharedPreferences("movie_pref", MODE_PRIVATE).edit().remove("moviename").apply();
            sharedPrefHelper.setintValue("movieid", Integer.parseInt(id.trim()));
            if (language != null && language.length() > 0) {
                sharedPrefHelper.setString("language", language);
            }
            intent = new Intent(this, DetailActivity.class);
        } else if (keyword != null && keyword.length() > 0) {
            // Written as SearchHome writes them; no year means every year.
            getSharedPreferences("movie_pref", MODE_PRIVATE).edit().remove("searchyear").apply();
            sharedPrefHelper.setString("searchkey", keyword);
            intent = new Intent(this, MovieSearchList.class);
        } else {
            intent = new Intent(this, MovieActivity.class);
        }
        startActivity(intent);
        finish();
    }
}
