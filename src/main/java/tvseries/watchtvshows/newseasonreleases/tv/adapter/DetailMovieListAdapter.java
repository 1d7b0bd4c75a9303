/*
 * Shows Result entries as poster tiles with names. Tapping a tile records the entry's name and id
 * in shared preferences and opens DetailActivity. The intent carries no extras: the keys
 * "moviename" and "movieid" are the only hand-off to the next screen. The row count follows the
 * list passed to the constructor.
 */
package tvseries.watchtvshows.newseasonreleases.tv.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import tvseries.watchtvshows.newseasonreleases.tv.DetailActivity;
import tvseries.watchtvshows.newseasonreleases.tv.R;
import tvseries.watchtvshows.newseasonreleases.tv.helper.SharedPrefHelper;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.Result;

public class DetailMovieListAdapter extends RecyclerView.Adapter<DetailMovieListAdapter.DetailListView> {

    ArrayList<Result> results;
    Context context;
    SharedPreferences prefs;
    SharedPrefHelper prefHelper;

    public DetailMovieListAdapter(ArrayList<Result> results, Context context) {
        this.results = results;
        this.context = context;
        // This private "movie_pref" file is used only to check for and remove the two keys; the
        // new values are written through SharedPrefHelper.
        prefs = context.getSharedPreferences("movie_pref", Context.MODE_PRIVATE);
        prefHelper = new SharedPrefHelper(context);

    }

    @NonNull
    @Override
    public DetailListView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.movie_detail_item_lay, parent, false);
        return new DetailListView(v);
    }

    @Override
    public void onBindViewHolder(@NonNull DetailListView holder, int position) {
        Result result = results.get(position);

        if (result.getPosterPath() != null) {
            // Posters use the w185 size. A null poster path clears a recycled row's poster.
            Glide.with(context).load("http://image.tmdb.org/t/p/w185/" + result.getPosterPath()).into(holder.imgposterview);
        } else {
            Glide.with(context).clear(holder.imgposterview);
        }
        // Runs on every bind and logs the literal "null" in the URL when no poster path exists.
        Log.e("TAG", "poster... http://image.tmdb.org/t/p/w185/" + result.getPosterPath());
        holder.textmovname.setText(result.getName());

        // A new listener replaces the old one on each bind, so a recycled tile always opens the
        // entry it currently shows.
        holder.moviebanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When a name from an earlier tap is stored, both it and the id are removed before
                // the new pair is written.
                if (prefs.contains("moviename")) {
                    prefs.edit().remove("moviename").apply();
                    prefs.edit().remove("movieid").apply();
                }

                Intent i = new Intent(context, DetailActivity.class);

                // Both values are written before startActivity, so they are in place before
                // DetailActivity is launched.
                prefHelper.setString("moviename", result.getName());
                prefHelper.setintValue("movieid", result.getId());

                context.startActivity(i);

            }
        });
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    public class DetailListView extends RecyclerView.ViewHolder {

        @BindView(R.id.imgposterview)
        ImageView imgposterview;

        @BindView(R.id.textmovname)
        TextView textmovname;

        @BindView(R.id.moviebanner)
        CardView moviebanner;

        public DetailListView(@NonNull View itemView) {
            super(itemView);

            // Fills the annotated fields from itemView; onBindViewHolder relies on them being
            // non-null.
            ButterKnife.bind(this, itemView);
        }
    }
}
