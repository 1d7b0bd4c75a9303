/*
 * Connects the two views of ReviewFragment's layout to its fields and releases them again. The
 * constructor finds reviewrec and txtdefault by id and type and throws if either is missing or of
 * another type; unbind sets both to null and throws IllegalStateException on a second call.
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

public class ReviewFragment_ViewBinding implements Unbinder {
  private ReviewFragment target;

  @UiThread
  public ReviewFragment_ViewBinding(ReviewFragment target, View source) {
    this.target = target;

    target.reviewrec = Utils.findRequiredViewAsType(source, R.id.reviewrec, "field 'reviewrec'", RecyclerView.class);
    target.txtdefault = Utils.findRequiredViewAsType(source, R.id.txtdefault, "field 'txtdefault'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any later call.
    this.target = null;

    target.reviewrec = null;
    target.txtdefault = null;
  }
}
