/*
 * Shows search results as a paged list and asks for the next page when the user nears the end. The
 * movies list doubles as the row model: getItemViewType turns a Result entry into a card and a
 * null entry into a load-more footer. A scroll listener set up in the constructor calls the
 * OnLoadMoreListener and sets loading, which blocks further automatic requests until the caller
 * runs setLoaded. refreshAdapter then takes the grown list and whether all pages are in. Tapping a
 * card stores its name and id and starts DetailActivity.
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

public class SearchMovieAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row model read on every bind and count until refreshAdapter replaces it; null entries mark
     * footer rows.
     */
    ArrayList<Result> movies;
    Context context;

    RecyclerView recyclerView;

    int  totalItemCount, visibleItemCount;
    int firstVisiblePosition;
    /**
     * True from the moment scrolling triggers a load until setLoaded clears it.
     */
    private boolean loading;
    boolean allLoaded;
    private OnLoadMoreListener loadMoreListener;
    private final int loadMoreType = 0;
    private final int itemType= 1;
    /**
     * Read by getItemCount logging and toDataPosition; at 0 both skip the division.
     */
    private static int adInterval=5;
    SharedPreferences prefs;

    SharedPrefHelper prefHelper;
    /**
     * Static, so the genre text being built is shared by every adapter instance; onBindViewHolder
     * resets it before each card.
     */
    public static String genres;

    View loadMoreView = null;

    /**
     * How many rows from the end a load is triggered; see the worked case in onScrolled.
     */
    private int visibleThreshold = 1;


    public SearchMovieAdapter(ArrayList<Result> movies, Context context, RecyclerView recyclerView  ) {
        this.movies = movies;
        this.context = context;
        this.recyclerView = recyclerView;
        prefs = context.getSharedPreferences("movie_pref", Context.MODE_PRIVATE);
        prefHelper = new SharedPrefHelper(context);

        // The RecyclerView must already have a LinearLayoutManager or subclass when the adapter is
        // built, because the cast happens once here and the scroll checks use it.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) { // check for scroll down
                    visibleItemCount = recyclerView.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                    // With 20 items, 5 visible and the first visible at 14, 20 - 5 = 15 is at most
                    // 14 + 1, so a load fires; with the first visible at 13 it does not.
                    if (!loading && (totalItemCount - visibleItemCount <= firstVisiblePosition
                            + visibleThreshold)) {
                        // End has been reached
                        if (loadMoreListener != null&& movies.size()>=20) {

                            Log.d("TAG","Recycler view scrolling winter");
                            loadMoreListener.onLoad();
                        }
                        // loading is set even when onLoad was skipped for a null listener or fewer
                        // than 20 entries, so scrolling requests nothing more until setLoaded.
                        loading = true;
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {



        RecyclerView.ViewHolder holder=null;
        if (viewType==itemType){
            View itemView = LayoutInflater.from(context).inflate(R.layout.movies_item_layout, parent, false);
            holder = new SearchMovieAdapter.ViewHolder(itemView);
        }
        else
        {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.load_more_layout, parent, false);
            holder = new SearchMovieAdapter.ProgressBarViewHolder(view);
        }

        return holder;
    }
    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }
    public void setLoaded() {
        this.loading = false;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holders, int position) {

        if (holders instanceof ProgressBarViewHolder) {
            final ProgressBarViewHolder holder = (ProgressBarViewHolder) holders;
            holder.loadMoreProBar.setIndeterminate(true);
            // While more pages remain, the footer shows the spinner and a button that calls onLoad
            // directly, without the loading check the scroll path uses.
            if (!allLoaded) {
                holder.loadMoreProBar.setVisibility(View.VISIBLE);
                holder.btnLoadMore.setVisibility(View.VISIBLE);
                holder.btnLoadMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadMoreListener.onLoad();
                    }
                });
                holder.loadMoreProBar.setIndeterminate(true);
            } else {
                holder.loadMoreProBar.setVisibility(View.GONE);
                holder.btnLoadMore.setVisibility(View.GONE);
            }
        }

        // Checked separately from the footer branch above; a footer position fails this test
        // because its entry is null.
        if (getItemViewType(position) == itemType) {
            genres="";
            // The genre id-to-name list is read from SharedPrefHelper under "genrelist" on every
            // bind.
            ArrayList<GenreModel> list = prefHelper.getArrayBook("genrelist");
            final ViewHolder holder = (ViewHolder) holders;
            final Result  movie = movies.get(position);
            ArrayList<Integer> array=new ArrayList<>();
            array.addAll(movie.getGenreIds());
            holder.movieTitleTxt.setText(movie.getName());
            // String concatenation turns a null air date into the text null rather than throwing.
            holder.moviePublisherTxt.setText(""+movie.getFirstAirDate());
            // Each genre id of the result is matched against the cached list, and every match
            // appends its name and a comma: two ids both found give "A,B,", where A and B are
            // their names; unmatched ids add nothing.
            for(int j=0;j<array.size();j++)
            {
                for(int k=0;k<list.size();k++)
                { if(list.get(k).getId().equals(array.get(j)))
                {
                    genres=genres+list.get(k).getGenre()+",";


                }
                }
            }
            holder.movieGenreTxt.setText(genres);


            holder.cardlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Old detail keys are removed first; the new name and id are then written
                    // through prefHelper before DetailActivity starts.
                    if(prefs.contains("moviename"))
                    {
                        prefs.edit().remove("moviename").apply();
                        prefs.edit().remove("movieid").apply();
                    }
                    Intent myin=new Intent(context, DetailActivity.class);
                    prefHelper.setString("moviename", movie.getName());
                    prefHelper.setintValue("movieid", movie.getId());
                    context.startActivity(myin);
                }
            });


            // Without a poster path, nothing is loaded and a recycled row's poster is cleared.
            if (movie.getPosterPath() != null) {


                Picasso.with(context).load("http://image.tmdb.org/t/p/w185/" + movie.getPosterPath()).into(holder.image1);

            } else {
                Picasso.with(context).cancelRequest(holder.image1);
                holder.image1.setImageDrawable(null);
            }


        }
    }

    @Override
    public int getItemCount() {

		// Only logs; the count returned is the raw list size, footer entries included. With 23
		// entries and adInterval 5 it logs 4.
		if(this.movies.size()>0 && adInterval>0 && this.movies.size()>adInterval)
		    Log.e("holder", ""+this.movies.size()/adInterval+" Size plus");
        Log.e("holder", this.movies.size()+" BookList.size");
        return this.movies.size();
    }

    /**
     * Replaces the row list and the footer state and redraws every row; the list passed in should
     * hold a null entry wherever a footer row is to appear.
     */
    public void refreshAdapter(boolean allLoaded,ArrayList<Result> movies){
        this.allLoaded=allLoaded;
        this.movies=movies;
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        return (movies.get(position) != null) ? itemType : loadMoreType;
    }
    /**
     * Maps a list position to a data position by dropping one slot per adInterval positions: with
     * 5, position 12 gives 12 - 2 = 10.
     */
    private int toDataPosition(int position)
    {
        if(adInterval==0)
            return position;
        else
            return position - position/adInterval;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_1)
        ImageView image1;
        @BindView(R.id.movie_title_txt)
        TextView movieTitleTxt;
        @BindView(R.id.movie_publisher_txt)
        TextView moviePublisherTxt;
        @BindView(R.id.movie_genre_txt)
        TextView movieGenreTxt;
        @BindView(R.id.cardlay)
        CardView cardlay;
        @BindView(R.id.layout)
        LinearLayout layout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ProgressBarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.load_more_proBar)
        ProgressBar loadMoreProBar;
        @BindView(R.id.btn_load_more)
        Button btnLoadMore;

        public ProgressBarViewHolder(View itemView) {
            super(itemView);
            // Each new footer holder overwrites the adapter's loadMoreView with its own row.
            loadMoreView = itemView;
            ButterKnife.bind(this, loadMoreView);
        }
    }
}
