/*
 * Holds a BillingClient that onCreate must build before any purchase event can arrive. Once setup
 * reports OK, it queries in-app purchases. That answer and every later purchase update both go
 * through checkPurchases. That method can only set Constants.isAdDisabled to true; nothing here
 * sets it back to false.
 */
package tvseries.watchtvshows.newseasonreleases.tv;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import tvseries.watchtvshows.newseasonreleases.tv.helper.Constants;

/**
 * Connects to Play Billing and turns the ads off only when an owned purchase of the ad-free
 * product is reported. Any other answer, an unavailable service included, leaves the ads on.
 */
public class MyBilling {

    /**
     * Matched against each purchase's product list; a purchase of any other product is ignored.
     */
    public static final String PRODUCT_REMOVE_ADS = "remove_ads";

    Activity activity;
    BillingClient billingClient;

    /**
     * Given to the client's builder, so updates from purchase flows reach checkPurchases.
     */
    private PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> purchases) {
            checkPurchases(billingResult, purchases);
        }
    };

    public MyBilling(Activity activity) {
        this.activity = activity;
    }

    public void onCreate() {
        billingClient = BillingClient.newBuilder(activity)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // Purchases are queried only after a successful setup; any other code leaves the
                // flag as it is.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
                            checkPurchases(billingResult, purchases);
                        }
                    });
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    private void checkPurchases(BillingResult billingResult, List<Purchase> purchases) {
        // A non-OK result or a null list returns before the loop, leaving the flag untouched.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            // A pending purchase has a different state, so it does not count until it becomes
            // PURCHASED.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                    && purchase.getSkus().contains(PRODUCT_REMOVE_ADS)) {
                Constants.isAdDisabled = true;
            }
        }
    }
}
