/*
 * Wires an InfoFragment to the views of an inflated layout and later releases them. The
 * constructor looks up each view by its resource ID inside the given root view and assigns it
 * straight into the fragment's package-visible fields, so the fragment can use them as soon as
 * this object exists. unbind reverses that by nulling every field the constructor set and dropping
 * this object's own reference to the fragment. It may run only once per binding, and a second call
 * throws rather than doing nothing.
 */
package tvseries.watchtvshows.newseasonreleases.tv.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tvseries.watchtvshows.newseasonreleases.tv.R;

public class InfoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind and is null afterwards, which is how
   * unbind detects a repeated call.
   */
  private InfoFragment target;

  /**
   * Meant for the main thread. Each required lookup throws if the ID is absent from source or, for
   * the typed lookups, if the view is not of the requested class, so the layout and the fragment's
   * field types have to agree; the quoted field name is the text used in that error.
   */
  @UiThread
  public InfoFragment_ViewBinding(InfoFragment target, View source) {
    this.target = target;

    target.txtdefault = Utils.findRequiredViewAsType(source, R.id.txtdefault, "field 'txtdefault'", TextView.class);
    target.txtnet = Utils.findRequiredViewAsType(source, R.id.txtnet, "field 'txtnet'", TextView.class);
    target.textdesc1 = Utils.findRequiredViewAsType(source, R.id.textdesc1, "field 'textdesc1'", TextView.class);
    target.textdesc2 = Utils.findRequiredViewAsType(source, R.id.textdesc2, "field 'textdesc2'", TextView.class);
    target.lblfeatured = Utils.findRequiredViewAsType(source, R.id.lblfeatured, "field 'lblfeatured'", TextView.class);
    target.recfeatured = Utils.findRequiredViewAsType(source, R.id.recfeatured, "field 'recfeatured'", RecyclerView.class);
    target.lbllastseason = Utils.findRequiredViewAsType(source, R.id.lbllastseason, "field 'lbllastseason'", TextView.class);
    target.imglastseason = Utils.findRequiredViewAsType(source, R.id.imglastseason, "field 'imglastseason'", ImageView.class);
    target.txtseasonname = Utils.findRequiredViewAsType(source, R.id.txtseasonname, "field 'txtseasonname'", TextView.class);
    target.seasonyear = Utils.findRequiredViewAsType(source, R.id.seasonyear, "field 'seasonyear'", TextView.class);
    // Untyped lookup for a field declared as plain View, so only presence is checked, not the
    // class.
    target.vsesepilay = Utils.findRequiredView(source, R.id.vsesepilay, "field 'vsesepilay'");
    target.txtseasonepi = Utils.findRequiredViewAsType(source, R.id.txtseasonepi, "field 'txtseasonepi'", TextView.class);
    target.sesepilay = Utils.findRequiredViewAsType(source, R.id.sesepilay, "field 'sesepilay'", LinearLayout.class);
    target.seasonoverview = Utils.findRequiredViewAsType(source, R.id.seasonoverview, "field 'seasonoverview'", TextView.class);
    target.vseasonLine = Utils.findRequiredView(source, R.id.vseason_line, "field 'vseasonLine'");
    target.lblseason = Utils.findRequiredViewAsType(source, R.id.lblseason, "field 'lblseason'", TextView.class);
    target.seasonRec = Utils.findRequiredViewAsType(source, R.id.season_rec, "field 'seasonRec'", RecyclerView.class);
    target.abvTrailerLine = Utils.findRequiredView(source, R.id.abv_trailer_line, "field 'abvTrailerLine'");
    target.lbltrailers = Utils.findRequiredViewAsType(source, R.id.lbltrailers, "field 'lbltrailers'", TextView.class);
    target.trailersRec = Utils.findRequiredViewAsType(source, R.id.trailers_rec, "field 'trailersRec'", RecyclerView.class);
    target.vsimilarLine = Utils.findRequiredView(source, R.id.vsimilar_line, "field 'vsimilarLine'");
    target.lblsimilar = Utils.findRequiredViewAsType(source, R.id.lblsimilar, "field 'lblsimilar'", TextView.class);
    target.btnMoreSimi = Utils.findRequiredViewAsType(source, R.id.btn_more_simi, "field 'btnMoreSimi'", Button.class);
    target.laybtn = Utils.findRequiredViewAsType(source, R.id.laybtn, "field 'laybtn'", LinearLayout.class);
    target.similarRec = Utils.findRequiredViewAsType(source, R.id.similar_rec, "field 'similarRec'", RecyclerView.class);
    target.vrecomLine = Utils.findRequiredView(source, R.id.vrecom_line, "field 'vrecomLine'");
    target.lblrecom = Utils.findRequiredViewAsType(source, R.id.lblrecom, "field 'lblrecom'", TextView.class);
    target.btnMoreRecom = Utils.findRequiredViewAsType(source, R.id.btn_more_recom, "field 'btnMoreRecom'", Button.class);
    target.layrecombtn = Utils.findRequiredViewAsType(source, R.id.layrecombtn, "field 'layrecombtn'", LinearLayout.class);
    target.alsolikeRec = Utils.findRequiredViewAsType(source, R.id.alsolike_rec, "field 'alsolikeRec'", RecyclerView.class);
    target.seasoncard = Utils.findRequiredViewAsType(source, R.id.seasoncard, "field 'seasoncard'", CardView.class);
  }

  /**
   * Overriding versions have to call this one so the fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    InfoFragment target = this.target;
    // A second unbind on the same binding ends here, because target was set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    // Nulling every view field lets the fragment object outlive its view hierarchy without keeping
    // those views reachable through these fields.
    target.txtdefault = null;
    target.txtnet = null;
    target.textdesc1 = null;
    target.textdesc2 = null;
    target.lblfeatured = null;
    target.recfeatured = null;
    target.lbllastseason = null;
    target.imglastseason = null;
    target.txtseasonname = null;
    target.seasonyear = null;
    target.vsesepilay = null;
    target.txtseasonepi = null;
    target.sesepilay = null;
    target.seasonoverview = null;
    target.vseasonLine = null;
    target.lblseason = null;
    target.seasonRec = null;
    target.abvTrailerLine = null;
    target.lbltrailers = null;
    target.trailersRec = null;
    target.vsimilarLine = null;
    target.lblsimilar = null;
    target.btnMoreSimi = null;
    target.laybtn = null;
    target.similarRec = null;
    target.vrecomLine = null;
    target.lblrecom = null;
    target.btnMoreRecom = null;
    target.layrecombtn = null;
    target.alsolikeRec = null;
    target.seasoncard = null;
  }
}
