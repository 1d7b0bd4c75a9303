/*
 * Lets the user enter a search text and pick a year, then opens the MovieSearchList screen.
 * onCreateView fills a searchable spinner with years from the current one down to 1900 and keeps
 * the chosen year as text in the static item. The search button parses that year, stores text and
 * year both in static fields and through SharedPrefHelper under "searchkey" and "searchyear", and
 * starts the activity only when the text is not empty. Tapping the banner image sends a view
 * intent for a fixed web address.
 */
package tvseries.watchtvshows.newseasonreleases.tv.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.util.ArrayList;
import java.util.Calendar;

import tvseries.watchtvshows.newseasonreleases.tv.MovieSearchList;
import tvseries.watchtvshows.newseasonreleases.tv.R;
import tvseries.watchtvshows.newseasonreleases.tv.helper.GenreModel;
import tvseries.watchtvshows.newseasonreleases.tv.helper.SharedPrefHelper;

public class SearchHome extends Fragment {
    /**
     * Static, so the last search text, year and selection are shared by all instances and readable
     * without one; item holds the selected year as text.
     */
    public static String searchkey, item;
    public static int searchyear;
    @BindView(R.id.spinnneryear)
    SearchableSpinner spinnneryear;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.txtdesc)
    TextView txtdesc;
    @BindView(R.id.edt_searchkey)
    EditText edtSearchkey;
    @BindView(R.id.relay_search)
    RelativeLayout relaySearch;
    @BindView(R.id.imgbanner)
    ImageView imgbanner;
    @BindView(R.id.img_db)
    ImageView imgDb;
    ArrayList<String> years = new ArrayList<>();
    ArrayList<GenreModel> genres = new ArrayList<>();
    ArrayList<String> list = new ArrayList<>();
    SharedPreferences sharedPreferences;
    SharedPrefHelper sharedPrefHelper;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_fragment_lay, container, false);
        ButterKnife.bind(this, view);
        sharedPreferences = getContext().getSharedPreferences("movie_pref", Context.MODE_PRIVATE);
        sharedPrefHelper = new SharedPrefHelper(getContext());
        int year = Calendar.getInstance().get(Calendar.YEAR);
        ArrayList<String> yearList = new ArrayList<>();

        // Counts down, so index 0 is the current year and the last entry is 1900; a current year
        // of N gives N − 1899 entries.
        for (int i = year; i >= 1900; --i) {
            yearList.add(i + "");
        }
        spinnneryear.setTitle("Select year");
        spinnneryear.setPositiveButton("OK");

        ArrayAdapter<String> yearadapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, yearList);
        yearadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnneryear.setAdapter(yearadapter);
        spinnneryear.setSelected(true);
        spinnneryear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Trimmed so the later Integer.valueOf parse sees only digits, e.g. "1999" becomes
                // 1999.
                item = parent.getItemAtPosition(position).toString().trim();
                Log.e("TAG", "selected year" + parent.getItemAtPosition(position).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // With no selection the spinner falls back to index 0, the current year.
                spinnneryear.setSelection(0);
                spinnneryear.setSelected(true);
            }

        });


        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both keys are removed only when "searchkey" exists; each removal is its own
                // asynchronous apply.
                if (sharedPreferences.contains("searchkey")) {
                    sharedPreferences.edit().remove("searchkey").apply();
                    sharedPreferences.edit().remove("searchyear").apply();
                }
                searchkey = edtSearchkey.getText().toString().trim();
                // Parses the text taken from the spinner; the result is unboxed into the int
                // field.
                searchyear = Integer.valueOf(item);
                // Text and year are stored even when the text is empty; only starting the next
                // screen depends on its length.
                sharedPrefHelper.setString("searchkey", searchkey);
                sharedPrefHelper.setintValue("searchyear", searchyear);
                Log.e("TAG", "searchkey " + sharedPrefHelper.getString("searchkey") + " searchyear " + sharedPrefHelper.getintValue("searchyear"));
                // Text of only spaces is trimmed to empty, so no screen opens for it.
                if (searchkey.length() > 0) {
                    Intent intent = new Intent(getContext(), MovieSearchList.class);
                    startActivity(intent);
                }

            }
        });
        imgbanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW lets whichever installed app handles the address open it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.bannerapp")));

            }
        });
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
