/*
 * Shows a pageable list of Result entries as movie rows, plus a footer row that can request the
 * next page. A scroll listener added in the constructor and the footer button both call the
 * OnLoadMoreListener. The isLoading flag blocks repeat scroll triggers until setLoaded is called,
 * and refreshAdapter swaps in the new list and the end-of-data flag before redrawing. Genre names
 * are resolved on each bind from a list kept in SharedPrefHelper, and tapping a row stores the
 * chosen name and id there before opening DetailActivity.
 */
package tvseries.watchtvshows.newseasonreleases.tv.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import tvseries.watchtvshows.newseasonreleases.tv.DetailActivity;
import tvseries.watchtvshows.newseasonreleases.tv.R;
import tvseries.watchtvshows.newseasonreleases.tv.helper.GenreModel;
import tvseries.watchtvshows.newseasonreleases.tv.helper.OnLoadMoreListener;
import tvseries.watchtvshows.newseasonreleases.tv.helper.SharedPrefHelper;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.Result;

public class MovieAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static, so every adapter instance shares it; each item bind resets and rebuilds it.
     */
    public static String genres;
    /**
     * Read only by getItemCount's logging and by toDataPosition; it does not change the count or
     * the positions the adapter uses.
     */
    private static int adInterval = 5;
    ArrayList<Result> results;
    Context context;
    SharedPreferences prefs;
    SharedPrefHelper prefHelper;
    private final int typeItem = 1;
    private final int typeLoading = 0;
    /**
     * Holds the view of the most recently created footer holder.
     */
    View progressView = null;
    private OnLoadMoreListener loadMoreListener;
    private boolean isLoading;
    /**
     * How close the first visible position may get to the unseen tail before a load is requested.
     */
    private int visibleThreshold = 1;
    boolean hasNoMoreData;
    /**
     * Written on each downward scroll and read only inside the same listener.
     */
    int visibleItemCount, totalItemCount, firstVisiblePosition;
    RecyclerView recyclerView;

    public MovieAdapter(ArrayList<Result> resultArrayList, Context context, RecyclerView recyclerView) {
        this.results = resultArrayList;
        this.context = context;
        this.recyclerView = recyclerView;
        prefs = context.getSharedPreferences("movie_pref", Context.MODE_PRIVATE);
        prefHelper = new SharedPrefHelper(this.context);
        // The RecyclerView must already have its layout manager set, and it must be a
        // LinearLayoutManager for this cast to succeed.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Upward scrolls and the dy of 0 from layout passes never request more data.
                if (dy > 0) //check for scroll down
                {

                    visibleItemCount = recyclerView.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();

                    if (!isLoading) {
                        // Example: 40 items total, 6 attached children and first visible at 33
                        // give 34 <= 34, so a load is requested.
                        if ((totalItemCount - visibleItemCount) <= (firstVisiblePosition + visibleThreshold)) {
                            // Lists shorter than 20 entries never trigger a scroll load, yet
                            // isLoading is still set, so scrolling stays quiet until setLoaded is
                            // called.
                            if (loadMoreListener != null && results.size() >= 20) {
                                Log.d("TAG", "Recycler view scrolling winter");
                                loadMoreListener.onLoad();
                            }
                            isLoading = true;
                        }
                    }
                }
            }
        });

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;

        if (viewType == typeItem) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.movies_item_layout, parent, false);
            vh = new ViewHolder(view);
        } else {
            // Uses the parent's context here, while the item branch uses the adapter's stored
            // context.
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.load_more_layout, parent, false);

            vh = new ProgressBarViewHolder(v);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Footer row: with more data expected, the bar and button show and a click asks for the
        // next page. After refreshAdapter(true, ...) the bar and button are hidden.
        if (holder instanceof ProgressBarViewHolder) { // if its ProgressBar item
            ProgressBarViewHolder progressBarViewHolder = (ProgressBarViewHolder) holder;
            progressBarViewHolder.loadMoreProBar.setIndeterminate(true);
            if (!hasNoMoreData) {
                progressBarViewHolder.loadMoreProBar.setVisibility(View.VISIBLE);
                progressBarViewHolder.btnLoadMore.setVisibility(View.VISIBLE);
                progressBarViewHolder.btnLoadMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Requests a page on each tap, whatever isLoading is.
                        loadMoreListener.onLoad();
                    }
                });
                progressBarViewHolder.loadMoreProBar.setIndeterminate(true);
            } else {
                progressBarViewHolder.loadMoreProBar.setVisibility(View.GONE);
                progressBarViewHolder.btnLoadMore.setVisibility(View.GONE);
            }
        }


        // Checked separately from the instanceof branch above, so each holder falls into only one
        // of the two branches.
        if (getItemViewType(position) == typeItem) {

            genres = "";

            // The genre list is read from preferences again on every bind.
            ArrayList<GenreModel> genreModels = prefHelper.getArrayBook("genrelist");

            final ViewHolder viewHolder = (ViewHolder) holder;

            final Result movie = results.get(position);

            final ArrayList<Integer> ints = new ArrayList<>();

            ints.addAll(movie.getGenreIds());

            viewHolder.movieTitleTxt.setText(movie.getName());


            if (ints.size() > 0) {

                // Genres are listed in the order of the movie's ids, and ids with no match are
                // skipped. Example: ids [3, 7], where models 3 and 7 have the genres X and Y, give
                // "X Y " with a trailing space.
                for (int i = 0; i < ints.size(); i++) {
                    for (int j = 0; j < genreModels.size(); j++) {
                        if (genreModels.get(j).getId().equals(ints.get(i))) {
                            genres = genres + genreModels.get(j).getGenre() + " ";
                        }
                    }
                }
            }

            viewHolder.movieGenreTxt.setText(genres);
            // String concatenation turns a null date into the text "null".
            viewHolder.moviePublisherTxt.setText(movie.getFirstAirDate() + "");

            viewHolder.cardlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The old keys in the movie_pref file are removed, then the helper stores the
                    // new name and id. DetailActivity gets the selection only through these stored
                    // values, because the intent carries no extras.
                    if (prefs.contains("moviename")) {
                        prefs.edit().remove("moviename").apply();
                        prefs.edit().remove("movieid").apply();
                    }

                    Intent intent = new Intent(context, DetailActivity.class);
                    prefHelper.setString("moviename", movie.getName());
                    prefHelper.setintValue("movieid", movie.getId());
                    context.startActivity(intent);

                }
            });

            // A null poster path skips the image load and clears a recycled row's poster. Otherwise
            // the path is appended to the fixed w185 image URL prefix.
            if (movie.getPosterPath() != null) {
                Picasso.with(context).load("http://image.tmdb.org/t/p/w185/" + movie.getPosterPath()).into(viewHolder.image1);
            } else {
                Picasso.with(context).cancelRequest(viewHolder.image1);
                viewHolder.image1.setImageDrawable(null);
            }
        }
    }

    /**
     * The footer button calls this listener directly, so it should be set before a footer row can
     * be tapped.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Must be called after a page finishes loading; otherwise the scroll listener never requests
     * another page.
     */
    public void setLoaded() {
        isLoading = false;
    }


    @Override
    public int getItemCount() {


        // The division result is only logged. The count returned is the raw list size, including
        // any null placeholder entries.
        if ((results.size() > 0 && adInterval > 0)) {
            if (results.size() > adInterval) {
                int size = results.size() / adInterval;
                Log.e("holder", size + " Size plus");
            }
        }
        Log.e("holder", results.size() + " BookList.size");
        return results.size();
    }

    /**
     * Replaces the list reference instead of copying it, and redraws everything; passing true
     * hides the footer's bar and button on the next bind.
     */
    public void refreshAdapter(boolean hasNoMoreData, ArrayList<Result> results) {
        this.hasNoMoreData = hasNoMoreData;
        this.results = results;
        notifyDataSetChanged();
    }

    /**
     * Row holder for a movie; ButterKnife fills the annotated fields through the generated
     * binding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.movie_title_txt)
        TextView movieTitleTxt;
        @BindView(R.id.movie_publisher_txt)
        TextView moviePublisherTxt;
        @BindView(R.id.movie_genre_txt)
        TextView movieGenreTxt;
        @BindView(R.id.image_1)
        ImageView image1;
        @BindView(R.id.cardlay)
        CardView cardlay;
        @BindView(R.id.layout)
        LinearLayout layout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * An inner class because it writes the adapter's progressView when it is constructed.
     */
    public class ProgressBarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.load_more_proBar)
        ProgressBar loadMoreProBar;
        @BindView(R.id.btn_load_more)
        Button btnLoadMore;

        public ProgressBarViewHolder(View view) {
            super(view);

            progressView = view;
            ButterKnife.bind(this, progressView);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // A null entry at the position gives the loading type; any other entry gives a normal
        // item row.
        return results.get(position) != null ? typeItem : typeLoading;
    }

    /**
     * Maps an adapter position to a list index by skipping one slot per interval. Example: with an
     * interval of 5, position 12 gives 12 - 12/5 = 10, and an interval of 0 returns the position
     * unchanged.
     */
    private int toDataPosition(int adapterPosition) {
        if (adInterval == 0) {
            return adapterPosition;
        } else {
            return adapterPosition - (adapterPosition / adInterval);
        }
    }
}
