/*
 * Shows the creators of a show in a RecyclerView, one row per CreatedBy entry, each with a
 * circular photo and a name. onCreateViewHolder inflates the crew row and FeaturedHolder binds its
 * views. onBindViewHolder fills the photo and name from the entry at the given position. The
 * adapter keeps the caller's list as given, and getItemCount reports its size. No click handling
 * is attached, so rows only display.
 */
package tvseries.watchtvshows.newseasonreleases.tv.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;

import tvseries.watchtvshows.newseasonreleases.tv.R;
import tvseries.watchtvshows.newseasonreleases.tv.helper.SharedPrefHelper;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.CreatedBy;

public class FeaturedAdapt extends RecyclerView.Adapter<FeaturedAdapt.FeaturedHolder> {

    ArrayList<CreatedBy> crew;
    Context context;
    SharedPreferences prefs;
    SharedPrefHelper prefHelper;

    public FeaturedAdapt(ArrayList<CreatedBy> crew, Context context) {
        this.crew = crew;
        this.context = context;
        prefs = context.getSharedPreferences("movie_pref", Context.MODE_PRIVATE);
        prefHelper = new SharedPrefHelper(context);
    }

    @NonNull
    @Override
    public FeaturedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.featured_crew_item_lay, parent, false);
        return new FeaturedHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull FeaturedHolder holder, int position) {

        // Position must fall within the list, whose size getItemCount reports.
        CreatedBy createdBy = crew.get(position);

        // The photo is loaded at w185 only for entries that have a profile path; others clear it.
        if (createdBy.getProfilePath() != null)
            Glide.with(context).load("http://image.tmdb.org/t/p/w185/" + createdBy.getProfilePath()).into(holder.celebImage);
        else
            Glide.with(context).clear(holder.celebImage);

        // The name is set on every bind, so a recycled row never keeps the previous entry's name.
        holder.textfeaturedname.setText(createdBy.getName());
    }

    @Override
    public int getItemCount() {
        return crew.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, before onBindViewHolder reads
     * them.
     */
    public class FeaturedHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.celeb_image)
        CircularImageView celebImage;

        @BindView(R.id.textfeaturedname)
        TextView textfeaturedname;

        @BindView(R.id.moviebanner)
        CardView moviebanner;


        public FeaturedHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
