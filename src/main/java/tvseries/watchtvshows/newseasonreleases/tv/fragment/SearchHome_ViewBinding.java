/*
 * Connects the seven views SearchHome declares with @BindView to its fields, and releases them.
 * The constructor looks each view up in source by id and casts it to the field's type; a missing
 * view or a wrong type throws, naming the field in the message. unbind first drops its link to the
 * fragment, so a second call throws IllegalStateException, then sets all seven fields to null so
 * the fragment holds no views of a destroyed layout.
 */
package tvseries.watchtvshows.newseasonreleases.tv.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import tvseries.watchtvshows.newseasonreleases.tv.R;

public class SearchHome_ViewBinding implements Unbinder {
  private SearchHome target;

  @UiThread
  public SearchHome_ViewBinding(SearchHome target, View source) {
    this.target = target;

    // Every lookup uses the same source view, the root inflated by the fragment.
    target.spinnneryear = Utils.findRequiredViewAsType(source, R.id.spinnneryear, "field 'spinnneryear'", SearchableSpinner.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", Button.class);
    target.txtdesc = Utils.findRequiredViewAsType(source, R.id.txtdesc, "field 'txtdesc'", TextView.class);
    target.edtSearchkey = Utils.findRequiredViewAsType(source, R.id.edt_searchkey, "field 'edtSearchkey'", EditText.class);
    target.relaySearch = Utils.findRequiredViewAsType(source, R.id.relay_search, "field 'relaySearch'", RelativeLayout.class);
    target.imgbanner = Utils.findRequiredViewAsType(source, R.id.imgbanner, "field 'imgbanner'", ImageView.class);
    target.imgDb = Utils.findRequiredViewAsType(source, R.id.img_db, "field 'imgDb'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHome target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any repeated unbind call is caught by the check above.
    this.target = null;

    target.spinnneryear = null;
    target.btnSearch = null;
    target.txtdesc = null;
    target.edtSearchkey = null;
    target.relaySearch = null;
    target.imgbanner = null;
    target.imgDb = null;
  }
}
