/*
 * Shows a show's seasons as a list of cards, one per Season in the list given to the constructor.
 * onCreateViewHolder inflates the season row and SeasonHolder binds its views. onBindViewHolder
 * then fills the poster, name and episode count for the season at that position. The adapter reads
 * the caller's list on every bind and count, so changes to it appear once the adapter is notified.
 */
package tvseries.watchtvshows.newseasonreleases.tv.adapter;

import android.content.Context;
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

import tvseries.watchtvshows.newseasonreleases.tv.R;
import tvseries.watchtvshows.newseasonreleases.tv.helper.SharedPrefHelper;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.Season;

public class SeasonTvListAdapter extends RecyclerView.Adapter<SeasonTvListAdapter.SeasonHolder> {
    ArrayList<Season>seasons;
    Context context;
    SharedPreferences prefs;

    SharedPrefHelper prefHelper;
    public SeasonTvListAdapter(ArrayList<Season> seasons, Context context) {
        this.seasons = seasons;
        this.context = context;
        prefs = context.getSharedPreferences("movie_pref", Context.MODE_PRIVATE);
        prefHelper = new SharedPrefHelper(context);


    }

    @NonNull
    @Override
    public SeasonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.season_litem_lay, parent, false);
        return new SeasonHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SeasonHolder holder, int position) {
        Season season=seasons.get(position);
        // The poster URL is the fixed w185 image base plus the path; with no path, no load is
        // started for this row.
        if (season.getPosterPath() != null) {


            Glide.with(context).load("http://image.tmdb.org/t/p/w185/" + season.getPosterPath()).into(holder.imgposterview);

        }
        Log.e("TAG","poster... "+"http://image.tmdb.org/t/p/w185/" + season.getPosterPath());
        holder.textmovname.setText(season.getName());
        // The count gets a suffix, so a season with 10 episodes reads "10 Episodes".
        holder.textepicount.setText(season.getEpisodeCount()+" Episodes");
    }

    @Override
    public int getItemCount() {
        return seasons.size();
    }

    public class SeasonHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgposterview)
        ImageView imgposterview;
        @BindView(R.id.textmovname)
        TextView textmovname;
        @BindView(R.id.textepicount)
        TextView textepicount;
        @BindView(R.id.moviebanner)
        CardView moviebanner;

        /**
         * ButterKnife fills the four annotated fields from itemView here, so they are set before
         * onBindViewHolder uses them.
         */
        public SeasonHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
