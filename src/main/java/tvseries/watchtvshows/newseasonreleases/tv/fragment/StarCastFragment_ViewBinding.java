/*
 * Connects the two views of StarCastFragment's layout to its fields and releases them again. The
 * constructor finds celebRecycler and txtdefault by id and type and throws if either is missing or
 * of another type; unbind sets both to null and throws IllegalStateException on a second call.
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

public class StarCastFragment_ViewBinding implements Unbinder {
  private StarCastFragment target;

  @UiThread
  public StarCastFragment_ViewBinding(StarCastFragment target, View source) {
    this.target = target;

    target.celebRecycler = Utils.findRequiredViewAsType(source, R.id.celeb_recycler, "field 'celebRecycler'", RecyclerView.class);
    target.txtdefault = Utils.findRequiredViewAsType(source, R.id.txtdefault, "field 'txtdefault'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarCastFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call hits the check above.
    this.target = null;

    target.celebRecycler = null;
    target.txtdefault = null;
  }
}
