/*
 * Lists bookmarked movies with a poster, title, date and genre. A button removes the bookmark, and
 * tapping the row opens DetailActivity. Each delete opens BookmarkDatabase, deletes by movie id,
 * reloads every bookmark into movies and closes the database. After the first delete, the rows
 * therefore come from the database rather than from the list the caller passed in. Opening the
 * detail screen works the same way as in DetailMovieListAdapter: the name and id are stored in
 * preferences under "moviename" and "movieid".
 */
package tvseries.watchtvshows.newseasonreleases.tv.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import tvseries.watchtvshows.newseasonreleases.tv.DetailActivity;
import tvseries.watchtvshows.newseasonreleases.tv.R;
import tvseries.watchtvshows.newseasonreleases.tv.database.BookmarkDatabase;
import tvseries.watchtvshows.newseasonreleases.tv.database.MovieModel;
import tvseries.watchtvshows.newseasonreleases.tv.helper.SharedPrefHelper;

public class FavAdapter extends RecyclerView.Adapter<FavAdapter.FavView> {

    ArrayList<MovieModel> movies;
    Context context;
    BookmarkDatabase bookmarkDatabase;
    SharedPreferences prefs;
    SharedPrefHelper prefHelper;

    public FavAdapter(ArrayList<MovieModel> movies, Context context) {
        this.movies = movies;
        this.context = context;

        // One database object serves the whole adapter; it is opened and closed around each delete
        // rather than held open.
        bookmarkDatabase = new BookmarkDatabase(context);
        prefs = context.getSharedPreferences("movie_pref", Context.MODE_PRIVATE);
        prefHelper = new SharedPrefHelper(context);
    }

    @NonNull
    @Override
    public FavView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.fav_rec_item, parent, false);
        return new FavView(v);
    }

    @Override
    public void onBindViewHolder(@NonNull FavView holder, int position) {

        final MovieModel movie = movies.get(position);

        Log.e("TAG", " bookname " + movie.getMoviename());

        holder.movieTitleTxt.setText(movie.getMoviename());
        // The movie's date is shown in the view bound as moviePublisherTxt.
        holder.moviePublisherTxt.setText(movie.getMoviedate());
        holder.movieGenreTxt.setText(movie.getMoviegenre());


        // Every row here is a bookmark, so the button is always tinted with the fav color.
        holder.favbtn.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.fav)));
        Log.e("TAG", " bookname " + movie.getMoviename());

        holder.favbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.e("TAG", "Deleting bookname " + movie.getMoviename());

                bookmarkDatabase.open();
                // The row is identified by its movie id, not by its position.
                bookmarkDatabase.DeleteBook(movie.getMovieid());

                // The row's removal is announced first. The list is then replaced with a fresh
                // read, and notifyDataSetChanged rebinds every row from that new list.
                notifyItemRemoved(position);

                movies = bookmarkDatabase.getAllBookData();
                notifyDataSetChanged();

                // Closed only after getAllBookData has returned the reloaded list.
                bookmarkDatabase.close();

                Toast.makeText(context, "Removed From Fav", Toast.LENGTH_LONG).show();
            }
        });

        // A poster is loaded at w185 only when a picture path is stored; else a recycled row's is cleared.
        if (movie.getPicpath() != null) {
            Glide.with(context).load("http://image.tmdb.org/t/p/w185/" + movie.getPicpath()).into(holder.image1);
        } else {
            Glide.with(context).clear(holder.image1);
        }

        // Unlike DetailMovieListAdapter, no earlier keys are removed first; the helper simply
        // writes the new name and id.
        holder.mylay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context, DetailActivity.class);

                prefHelper.setString("moviename", movie.getMoviename());
                prefHelper.setintValue("movieid", movie.getMovieid());

                context.startActivity(i);

            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the current movies field, which a delete replaces, so the count falls after each
        // removal.
        return movies.size();
    }

    public class FavView extends RecyclerView.ViewHolder {
        @BindView(R.id.image_1)
        ImageView image1;

        @BindView(R.id.movie_title_txt)
        TextView movieTitleTxt;

        @BindView(R.id.movie_publisher_txt)
        TextView moviePublisherTxt;

        @BindView(R.id.movie_genre_txt)
        TextView movieGenreTxt;

        @BindView(R.id.mylay)
        LinearLayout mylay;

        @BindView(R.id.favbtn)
        FloatingActionButton favbtn;

        @BindView(R.id.cardlay)
        CardView cardlay;

        public FavView(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
