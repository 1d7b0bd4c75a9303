/*
 * Binds the seven view fields of a TranslationsAdapter.TranslationsHolder to views under a root
 * view, and later clears them. The constructor looks up each id under source and stores the view
 * in the holder's package-visible field. unbind reverses this exactly once and throws if it is
 * called again.
 */
package tvseries.watchtvshows.newseasonreleases.tv.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tvseries.watchtvshows.newseasonreleases.tv.R;

public class TranslationsAdapter$TranslationsHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private TranslationsAdapter.TranslationsHolder target;

  @UiThread
  public TranslationsAdapter$TranslationsHolder_ViewBinding(
      TranslationsAdapter.TranslationsHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing under source or
    // the view is not of the stated class, so a row missing any of these ids cannot be bound.
    target.lbllangname = Utils.findRequiredViewAsType(source, R.id.lbllangname, "field 'lbllangname'", TextView.class);
    target.txtlangname = Utils.findRequiredViewAsType(source, R.id.txtlangname, "field 'txtlangname'", TextView.class);
    target.lbltitle = Utils.findRequiredViewAsType(source, R.id.lbltitle, "field 'lbltitle'", TextView.class);
    target.txttitle = Utils.findRequiredViewAsType(source, R.id.txttitle, "field 'txttitle'", TextView.class);
    target.lbloverview = Utils.findRequiredViewAsType(source, R.id.lbloverview, "field 'lbloverview'", TextView.class);
    target.txtoverview = Utils.findRequiredViewAsType(source, R.id.txtoverview, "field 'txtoverview'", TextView.class);
    target.relviews = Utils.findRequiredViewAsType(source, R.id.relviews, "field 'relviews'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TranslationsAdapter.TranslationsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lbllangname = null;
    target.txtlangname = null;
    target.lbltitle = null;
    target.txttitle = null;
    target.lbloverview = null;
    target.txtoverview = null;
    target.relviews = null;
  }
}
