/*
 * Binds the two labels, the two text fields and the container of a review row into a
 * ReviewAdapter.ReviewHolder, and clears them on unbind. Every id is required and must match its
 * view class, or the lookup throws when the holder is built.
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

public class ReviewAdapter$ReviewHolder_ViewBinding implements Unbinder {
  private ReviewAdapter.ReviewHolder target;

  @UiThread
  public ReviewAdapter$ReviewHolder_ViewBinding(ReviewAdapter.ReviewHolder target, View source) {
    // The target is kept only so unbind can null these same five fields later.
    this.target = target;

    target.lblauthor = Utils.findRequiredViewAsType(source, R.id.lblauthor, "field 'lblauthor'", TextView.class);
    target.txtauthor = Utils.findRequiredViewAsType(source, R.id.txtauthor, "field 'txtauthor'", TextView.class);
    target.lblcontent = Utils.findRequiredViewAsType(source, R.id.lblcontent, "field 'lblcontent'", TextView.class);
    target.txtcontent = Utils.findRequiredViewAsType(source, R.id.txtcontent, "field 'txtcontent'", TextView.class);
    target.relviews = Utils.findRequiredViewAsType(source, R.id.relviews, "field 'relviews'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewAdapter.ReviewHolder target = this.target;
    // After the first unbind the target is null, so any further call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblauthor = null;
    target.txtauthor = null;
    target.lblcontent = null;
    target.txtcontent = null;
    target.relviews = null;
  }
}
