/*
 * Fills TranslationsFragment's two view fields from the inflated layout by id. Each lookup fails
 * if the view is missing or has the wrong type. unbind nulls both fields and clears target, so it
 * may run only once: a second call throws IllegalStateException.
 */
package tvseries.watchtvshows.newseasonreleases.tv.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tvseries.watchtvshows.newseasonreleases.tv.R;

public class TranslationsFragment_ViewBinding implements Unbinder {
  private TranslationsFragment target;

  @UiThread
  public TranslationsFragment_ViewBinding(TranslationsFragment target, View source) {
    this.target = target;

    target.translationsRec = Utils.findRequiredViewAsType(source, R.id.translations_rec, "field 'translationsRec'", RecyclerView.class);
    target.txtdefault = Utils.findRequiredViewAsType(source, R.id.txtdefault, "field 'txtdefault'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TranslationsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.translationsRec = null;
    target.txtdefault = null;
  }
}
