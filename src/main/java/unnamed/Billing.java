package unnamed;

import android.app.Activity;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The one billing facade: premium state is PurchaseStore, store calls go through one
 * BillingManager.
 */
public final class Billing {
    public static final Billing INSTANCE = new Billing();

    public final BillingManager manager = new BillingManager();

    /**
     * Creates the billing client for the given BillingConfig2 class and reads the owned products;
     * a completed query stores its result, an error leaves the stored state as it is.
     */
    public final void init(Class config) {
        manager.init(AppConfig.appContext, config);
        manager.verifyPurchase(new PurchaseVerifyCallback() {
            @Override
            public void onResult(boolean purchased) {
                PurchaseStore.INSTANCE.setPurchased(purchased);
            }

            @Override
            public void onError() {
            }
        });
    }

    public final boolean isPremium() {
        return PurchaseStore.INSTANCE.isPurchased();
    }

    /**
     * Answers from the loaded details, or queries every product of the config.
     */
    public final void loadSkuDetails(SkuDetailsCallback callback) {
        if (manager.skuDetailsMap.isEmpty()) {
            manager.queryAllSkuDetails(callback);
        } else {
            callback.onSuccess(manager.skuDetailsMap);
        }
    }

    /**
     * Loads the details first when the product is not known yet; a failed load reports onError.
     */
    public final void launchPurchase(Activity activity, String sku, PurchaseCallback callback) {
        if (manager.getSkuDetails(sku) != null) {
            manager.purchaseSku(activity, sku, callback);
            return;
        }
        manager.queryAllSkuDetails(new SkuDetailsCallback() {
            @Override
            public void onSuccess(HashMap<String, SkuDetails> mapSkuDetails) {
                manager.purchaseSku(activity, sku, callback);
            }

            @Override
            public void onError(Error error) {
                callback.onError();
            }
        });
    }

    public abstract static class PurchaseCallback {
        public abstract void onSuccess(ArrayList<Purchase> purchases);

        public abstract void onCancel();

        public abstract void onError();
    }

    public interface SkuDetailsCallback {
        void onSuccess(HashMap<String, SkuDetails> mapSkuDetails);

        void onError(Error error);
    }

    public interface PurchaseVerifyCallback {
        void onResult(boolean purchased);

        void onError();
    }
}
