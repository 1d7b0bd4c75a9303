/*
 * ButterKnife binding for FavHome: the constructor finds txtnet and rec_favlist in the inflated
 * view and assigns them to the fragment's fields, throwing if either is absent or of the wrong
 * type. unbind nulls those fields, and a second call throws IllegalStateException.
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

public class FavHome_ViewBinding implements Unbinder {
  private FavHome target;

  @UiThread
  public FavHome_ViewBinding(FavHome target, View source) {
    this.target = target;

    target.txtnet = Utils.findRequiredViewAsType(source, R.id.txtnet, "field 'txtnet'", TextView.class);
    target.recFavlist = Utils.findRequiredViewAsType(source, R.id.rec_favlist, "field 'recFavlist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavHome target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtnet = null;
    target.recFavlist = null;
  }
}
