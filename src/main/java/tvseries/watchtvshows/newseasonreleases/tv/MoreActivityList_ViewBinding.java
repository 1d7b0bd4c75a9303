/*
 * Butter Knife binding for MoreActivityList. The constructor looks up the toolbar, network
 * message, list and banner views by id and assigns them to the activity's fields, and unbind
 * clears them.
 */
package tvseries.watchtvshows.newseasonreleases.tv;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class MoreActivityList_ViewBinding implements Unbinder {
  private MoreActivityList target;

  @UiThread
  public MoreActivityList_ViewBinding(MoreActivityList target) {
    // Without an explicit source view, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreActivityList_ViewBinding(MoreActivityList target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type. The quoted
    // field name is used in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtnet = Utils.findRequiredViewAsType(source, R.id.txtnet, "field 'txtnet'", TextView.class);
    target.recMoreList = Utils.findRequiredViewAsType(source, R.id.rec_more_list, "field 'recMoreList'", RecyclerView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreActivityList target = this.target;
    // Binding can be cleared only once. A second call throws because target was already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtnet = null;
    target.recMoreList = null;
    target.adView = null;
  }
}
