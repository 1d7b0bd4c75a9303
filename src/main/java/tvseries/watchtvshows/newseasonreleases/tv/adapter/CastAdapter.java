/*
 * Shows cast members in a RecyclerView, one row per Cast entry, each with a circular photo, the
 * name and the character played. onCreateViewHolder inflates a row and CastView binds its views.
 * onBindViewHolder fills those views from the entry at the given position. The adapter keeps the
 * caller's list itself rather than a copy, and its size sets the number of rows.
 */
package tvseries.watchtvshows.newseasonreleases.tv.adapter;

import android.content.Context;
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
import tvseries.watchtvshows.newseasonreleases.tv.pojo.Cast;

public class CastAdapter extends RecyclerView.Adapter<CastAdapter.CastView> {

    ArrayList<Cast> casts;
    Context context;

    public CastAdapter(ArrayList<Cast> casts, Context context) {
        this.casts = casts;
        this.context = context;
    }

    @NonNull
    @Override
    public CastView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.celeb_item_layout,parent,false);
        return new CastView(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CastView holder, int position) {
        // Position must be within the list's bounds; getItemCount reports that same list's size.
        Cast cast = casts.get(position);

        // The photo is requested only when a profile path exists. The path is appended to the
        // full-size "original" image base. Without one, a recycled row's photo is cleared.
        if(cast.getProfilePath()!=null){
            Glide.with(context).load("https://image.tmdb.org/t/p/original/"+cast.getProfilePath()).fitCenter().into(holder.celebImage);
        }else {
            Glide.with(context).clear(holder.celebImage);
        }

        holder.txtcelebname.setText(cast.getName());

        if(cast.getCharacter()!=null){
            // The character is prefixed with "as ", so "Walter White" shows as "as Walter White".
            holder.txtcelebchar.setText("as "+cast.getCharacter());
            // Recycled rows may have been hidden earlier, so the line is made visible again
            // whenever a character exists.
            holder.txtcelebchar.setVisibility(View.VISIBLE);
        }else {
            // GONE rather than INVISIBLE, so the empty line takes up no space in the row.
            holder.txtcelebchar.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return casts.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, before onBindViewHolder reads
     * them.
     */
    public class CastView extends RecyclerView.ViewHolder{

        @BindView(R.id.celeb_image)
        CircularImageView celebImage;

        @BindView(R.id.txtcelebname)
        TextView txtcelebname;

        @BindView(R.id.txtcelebchar)
        TextView txtcelebchar;

        @BindView(R.id.moviebanner)
        CardView moviebanner;


        public CastView(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }
    }
}
