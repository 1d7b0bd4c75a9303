/*
 * Shows a list of Translation objects in a RecyclerView, one translations_item_lay row per entry.
 * onCreateViewHolder inflates a row and wraps it in a TranslationsHolder, whose constructor binds
 * its view fields through ButterKnife. onBindViewHolder then fills three text views from the entry
 * at that position. The list is held by reference, so reads see it as it is at call time.
 */
package tvseries.watchtvshows.newseasonreleases.tv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import tvseries.watchtvshows.newseasonreleases.tv.R;
import tvseries.watchtvshows.newseasonreleases.tv.pojo.Translation;

public class TranslationsAdapter extends RecyclerView.Adapter<TranslationsAdapter.TranslationsHolder> {
    Context context;
    /**
     * Backing data, held by reference. getItemCount returns its size, so it must not be null.
     */
    ArrayList<Translation> translations;

    public TranslationsAdapter(Context context, ArrayList<Translation> translations) {
        this.context = context;
        this.translations = translations;
    }

    @NonNull
    @Override
    public TranslationsAdapter.TranslationsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView attaches the row itself while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.translations_item_lay, parent, false);
        return new TranslationsAdapter.TranslationsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TranslationsAdapter.TranslationsHolder holder, int position) {
        Translation translation = translations.get(position);
        // Only the txt views are set here. The lbl fields and relviews are left as they are.
        // getData() is dereferenced twice, so an entry whose getData() is null would fail here.
        holder.txtlangname.setText(translation.getEnglishName());
        holder.txttitle.setText(translation.getData().getTitle());
        holder.txtoverview.setText(translation.getData().getOverview());
    }

    @Override
    public int getItemCount() {
        return translations.size();
    }

    public class TranslationsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lbllangname)
        TextView lbllangname;
        @BindView(R.id.txtlangname)
        TextView txtlangname;
        @BindView(R.id.lbltitle)
        TextView lbltitle;
        @BindView(R.id.txttitle)
        TextView txttitle;
        @BindView(R.id.lbloverview)
        TextView lbloverview;
        @BindView(R.id.txtoverview)
        TextView txtoverview;
        @BindView(R.id.relviews)
        RelativeLayout relviews;

        public TranslationsHolder(@NonNull View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
