/*
 * Wraps the Google Play Billing client so an app can look up product details, start a purchase,
 * and check whether the user already owns a configured product. The BillingManager must be set up
 * with init before any other call, because later calls report "Client Null" or "Config Null"
 * errors when the client or config is missing. Product lookups go queryDetails → connect →
 * querySkuDetails → onSkuDetailsResponse, racing a main-thread timeout through the shared timedOut
 * flag. Purchase results come back through onPurchasesUpdated, and ownership checks go through
 * queryPurchases and onPurchasesQueried, which cache their answer via needsQuery and
 * PurchaseStore.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class BillingManager implements PurchasesUpdatedListener {
    /**
     * Built by reflection in init; supplies the product id list and the product type that every
     * query uses.
     */
    public BillingConfig2 config;
    /**
     * Cache of product details keyed by product id. Successful lookups add to it and nothing here
     * removes entries, so it grows across queries and purchaseSku can only buy ids already cached.
     */
    public final HashMap<String, SkuDetails> skuDetailsMap = new HashMap<>();
    public BillingClient billingClient;
    /**
     * Set by whichever of the timeout and the connection setup callback runs first for a query, so
     * only that one reports to the callback; queryDetails clears it for each new query.
     */
    public boolean timedOut;
    /**
     * Stored by launchBillingFlow and invoked later from onPurchasesUpdated.
     */
    public Billing.PurchaseCallback purchaseCallback;
    /**
     * When false, queryPurchases answers from PurchaseStore without asking the billing service;
     * any purchase update or failed purchase query sets it back to true.
     */
    public boolean needsQuery = true;
    /**
     * Product being bought, kept only so onPurchasesUpdated can log the outcome against it.
     */
    public SkuDetails selectedSku;

    /**
     * Runs the lookup timeout on the main thread; queryDetails clears its pending messages before
     * posting a new timeout.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Listener for consumeAsync; only checks its arguments and does nothing with the result.
     */
    public static final void onConsumeResponse(BillingResult result, String purchaseToken) {
        Intrinsics.checkNotNullParameter(result, "$noName_0");
        Intrinsics.checkNotNullParameter(purchaseToken, "$noName_1");
    }

    public static final void onAcknowledgeResponse(BillingResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        AdLog.INSTANCE.logAction("onAcknowledge", result);
    }

    /**
     * Handles the product-detail lookup. A null list always fails, but a non-OK code with a list
     * still falls through. It succeeds if earlier lookups left entries in the cache, because the
     * check below tests the whole map and not just this response.
     */
    public static final void onSkuDetailsResponse(Billing.SkuDetailsCallback callback, BillingManager billingManager, BillingResult result, List skus) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(billingManager, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");

        if (skus == null) {
            callback.onError(BillingErrors.INSTANCE.create("ResponseCode != OK || SKUs Empty"));
            return;
        }

        // Response code 0 is OK in the billing library; each returned product replaces any cached
        // entry with the same id.
        if (result.getResponseCode() == 0) {
            for (SkuDetails skuDetails : (List<SkuDetails>) skus) {
                billingManager.skuDetailsMap.put(skuDetails.getSku(), skuDetails);
            }
        }

        AdLog.INSTANCE.logAction("Query Product Details", billingManager.skuDetailsMap);

        if (billingManager.skuDetailsMap.isEmpty()) {
            callback.onError(BillingErrors.INSTANCE.create("SkuDetails Empty"));
        } else {
            callback.onSuccess(billingManager.skuDetailsMap);
        }
    }

    /**
     * Posted by queryDetails after the configured delay. It reports "Time Out" only if the
     * connection setup callback has not already claimed the flag.
     */
    public static final void onTimeout(BillingManager billingManager, Billing.SkuDetailsCallback callback) {
        Intrinsics.checkNotNullParameter(billingManager, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");

        if (!billingManager.timedOut) {
            billingManager.timedOut = true;
            callback.onError(BillingErrors.INSTANCE.create("Time Out"));
        }
    }

    /**
     * Decides ownership from the purchases the service returns. Any purchase in state 1
     * (PURCHASED) gives true and clears needsQuery, so later checks read the stored result. A
     * failed query gives false and leaves needsQuery set, so the next check asks again.
     */
    public static final void onPurchasesQueried(BillingManager billingManager, Billing.PurchaseVerifyCallback callback, BillingResult result, List purchases) {
        Intrinsics.checkNotNullParameter(billingManager, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(purchases, "purchases");

        if (result.getResponseCode() != 0) {
            billingManager.needsQuery = true;
            AdLog.INSTANCE.logAction("Query Purchase", Boolean.FALSE);
            if (callback != null) callback.onResult(false);
            return;
        }

        // Returns on the first purchase found in state PURCHASED; an empty list falls through to
        // the false result below.
        for (Purchase purchase : (List<Purchase>) purchases) {
            if (purchase.getPurchaseState() == 1) {
                billingManager.needsQuery = false;
                AdLog.INSTANCE.logAction("Query Purchase", Boolean.TRUE);
                if (callback != null) callback.onResult(true);
                return;
            }

            for (String sku : purchase.getSkus()) {
                BillingConfig2 config = billingManager.config;
                Intrinsics.checkNotNull(config);
                if (purchase.getPurchaseState() == 1 && config.skus().contains(sku)) {
                    billingManager.needsQuery = false;
                    AdLog.INSTANCE.logAction("Query Purchase", Boolean.TRUE);
                    if (callback != null) callback.onResult(true);
                    return;
                }
            }
        }

        // The query succeeded but found nothing owned, so a negative answer is also cached by
        // clearing needsQuery.
        AdLog.INSTANCE.logAction("Query Purchase", Boolean.FALSE);
        billingManager.needsQuery = false;
        if (callback != null) callback.onResult(false);
    }

    /**
     * Maps the config type to the billing library's type strings: SUBS gives "subs" and any other
     * value gives "inapp".
     */
    public final String skuTypeName(BillingConfig2.SkuType skuType) {
        return skuType == BillingConfig2.SkuType.SUBS ? "subs" : "inapp";
    }


    /**
     * Checks whether the user owns a configured product. If details were never queried, all
     * product details are loaded first, then purchases are queried whether that load succeeds or
     * fails.
     */
    public final void verifyPurchase(Billing.PurchaseVerifyCallback callback) {

        // With no network the method returns without calling the callback at all.
        if (!NetworkMonitor.INSTANCE.isConnected()) {
            AdLog.logAction$default(AdLog.INSTANCE, "No Internet", null, 2, null);
            return;
        }

        AdLog.INSTANCE.logAction("Verify Purchase", "...");

        if (detailsQueried)
            queryPurchases(callback);
        else
            queryAllSkuDetails(new Billing.SkuDetailsCallback() {

                @Override
                public void onError(Error error) {
                    Intrinsics.checkNotNullParameter(error, "error");
                    queryPurchases(callback);
                }


                @Override
                public void onSuccess(HashMap mapSkuDetails) {
                    Intrinsics.checkNotNullParameter(mapSkuDetails, "mapSkuDetails");
                    queryPurchases(callback);
                }
            });
    }

    /**
     * Opens the billing connection and, once setup succeeds, looks up details for the given id, or
     * for every configured id when the id is empty.
     */
    public final void connect(String sku, Billing.SkuDetailsCallback callback) {

        if (billingClient == null) {
            callback.onError(BillingErrors.INSTANCE.create("Client Null"));
            return;
        }

        Intrinsics.checkNotNull(billingClient);

        billingClient.startConnection(new BillingClientStateListener() {

            @Override
            public void onBillingServiceDisconnected() {

                AdLog.INSTANCE.logAction("START CONNECTION", "Service Disconnected");

                // Retries the connection at most once per query, because the flag is set before
                // reconnecting and a later disconnect then finds it already set.
                if (!timedOut) {
                    timedOut = true;
                    connect(sku, callback);
                }

            }


            @Override
            public void onBillingSetupFinished(BillingResult result) {
                Intrinsics.checkNotNullParameter(result, "result");

                AdLog.INSTANCE.logAction("START CONNECTION", "Setup Finished. isTimeOutConnect = " + timedOut);

                // Claims the flag so a later timeout stays silent. A non-OK setup code is reported
                // as an error that includes the numeric code.
                if (!timedOut) {
                    timedOut = true;
                    if (result.getResponseCode() == 0) {
                        querySkuDetails(sku, callback);
                    } else {
                        callback.onError(BillingErrors.INSTANCE.create("ResponseCode = " + result.getResponseCode() + "  != OK"));
                    }
                }

            }

        });
    }

    /**
     * Consumes every purchase it is given. For a purchase in state PURCHASED that is not yet
     * acknowledged, it also sends an acknowledgement. Both calls are asynchronous and their
     * results are only logged or ignored.
     */
    public final void handlePurchase(Purchase purchase) {


        if (billingClient == null)
            return;

        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        ConsumeResponseListener listener = (result, purchaseToken) -> onConsumeResponse(result, purchaseToken);


        Intrinsics.checkNotNull(billingClient);
        billingClient.consumeAsync(consumeParams, listener);

        // Pending or already acknowledged purchases stop here and are not acknowledged again.
        if (purchase.getPurchaseState() != 1 || purchase.isAcknowledged())
            return;

        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        AcknowledgePurchaseResponseListener listener1 = (result) -> onAcknowledgeResponse(result);

        Intrinsics.checkNotNull(billingClient);
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, listener1);


    }

    /**
     * Must run before any other call. The config class is created with its no-argument
     * constructor, and the client is registered with this object as its purchase listener.
     */
    public final void init(Context context, Class IBillingConfig) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(IBillingConfig, "IBillingConfig");

            // Fails if the class has no accessible no-argument constructor or does not extend
            // BillingConfig2; such failures reach the catch below.
            config = (BillingConfig2) IBillingConfig.newInstance();

            billingClient = BillingClient
                    .newBuilder(context)
                    .enablePendingPurchases()
                    .setListener(this)
                    .build();
        } catch (Throwable throwable) {
            // Reflection errors are rethrown as they are, without wrapping them in a checked
            // exception.
            throw sneakyThrow(throwable);
        }
    }


    /**
     * Called by the billing client after a purchase flow. Every update marks the cached ownership
     * answer as stale before the outcome is sorted into success, cancel (code 1), or error.
     */
    @Override
    public void onPurchasesUpdated(BillingResult result, List purchases) {
        Intrinsics.checkNotNullParameter(result, "result");

        // Forces the next queryPurchases to ask the service again instead of trusting the cached
        // flag.
        needsQuery = true;

        switch (result.getResponseCode()) {

            case 0:

                // An OK code with no purchase list ends here without logging anything or calling
                // the purchase callback.
                if (purchases == null) {
                    break;
                }

                ArrayList acknowledgedPurchases = new ArrayList();
                boolean anyPurchased = false;

                Iterable purchaseIterator = purchases;
                Iterator iterator = purchaseIterator.iterator();

                while (iterator.hasNext()) {
                    Object obj = iterator.next();
                    Purchase purchase = (Purchase) obj;

                    handlePurchase(purchase);

                    if (purchase.getPurchaseState() == 1) {
                        anyPurchased = true;
                    }

                    // The list passed to the callback holds only purchased items that were not
                    // acknowledged when they arrived. The Purchase objects are not updated by the
                    // acknowledge request just sent.
                    if (purchase.getPurchaseState() == 1 && !purchase.isAcknowledged()) {
                        acknowledgedPurchases.add(purchase);
                    }
                }

                // Records ownership when at least one purchase in the update is in state
                // PURCHASED.
                if (anyPurchased) {
                    PurchaseStore.INSTANCE.setPurchased(true);
                }
                Analytics.INSTANCE.logResult(PurchaseResult.SUCCESS, selectedSku);

                if (purchaseCallback != null) purchaseCallback.onSuccess(acknowledgedPurchases);

                break;

            // Code 1 is the billing library's user-cancelled response.
            case 1:
                Analytics.INSTANCE.logResult(PurchaseResult.CANCEL, selectedSku);

                if (purchaseCallback != null) purchaseCallback.onCancel();

                break;

            default:
                Analytics.INSTANCE.logResult(PurchaseResult.ERROR, selectedSku);

                if (purchaseCallback != null) purchaseCallback.onError();

                break;
        }

    }

    /**
     * Remembers the product and callback for onPurchasesUpdated, then opens the purchase screen.
     * The final outcome arrives later through the listener, not from this call.
     */
    public final void launchBillingFlow(Activity activity, SkuDetails skuDetails, Billing.PurchaseCallback purchaseCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(skuDetails, "skuDetails");
        Intrinsics.checkNotNullParameter(purchaseCallback, "purchaseCallback");

        AdLog.INSTANCE.logAction("Launch Billing", skuDetails);

        selectedSku = skuDetails;
        this.purchaseCallback = purchaseCallback;

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build();

        BillingResult billingResult = null;

        // Without a client the callback fails right away and no purchase screen opens.
        if (billingClient == null) {

            purchaseCallback.onError();

        } else {

            Intrinsics.checkNotNull(billingClient);

            billingResult = billingClient.launchBillingFlow(activity, billingFlowParams);
            int resultCode = billingResult.getResponseCode();

        }

    }

    /**
     * Buys by product id using only cached details, so the product must have been returned by an
     * earlier successful details query. Otherwise the callback gets an error.
     */
    public final void purchaseSku(Activity activity, String sku, Billing.PurchaseCallback purchaseCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(sku, "sku");
        Intrinsics.checkNotNullParameter(purchaseCallback, "purchaseCallback");

        if (getSkuDetails(sku) == null) {
            purchaseCallback.onError();
            return;
        }

        SkuDetails skuDetails = getSkuDetails(sku);

        if (skuDetails == null) return;

        launchBillingFlow(activity, skuDetails, purchaseCallback);
    }

    /**
     * Builds the details request. An empty id asks for every configured id, and any other id asks
     * for just that one; the type comes from the config.
     */
    public final void querySkuDetails(String sku, Billing.SkuDetailsCallback callback) {

        if (config == null) {
            callback.onError(BillingErrors.INSTANCE.create("Config Null"));
            return;
        }

        if (billingClient == null) {
            callback.onError(BillingErrors.INSTANCE.create("Client Null"));
            return;
        }

        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();

        // True only when the id is empty, for example the "" passed by queryAllSkuDetails.
        if ((sku.length() == 0 ? 1 : 0) != 0) {
            Intrinsics.checkNotNull(config);
            List list = config.skus();
            builder.setSkusList(list);
        } else {
            List list = Collections.singletonList(sku);
            builder.setSkusList(list);
        }


        Intrinsics.checkNotNull(config);
        SkuDetailsParams.Builder builder1 = builder.setType(skuTypeName(config.skuType()));
        SkuDetailsParams skuDetailsParams = builder1.build();


        Intrinsics.checkNotNull(billingClient);
        BillingManager billingManager = this;

        // The response is handled on the billing client's callback thread by onSkuDetailsResponse,
        // with this manager passed in so it can fill the cache.
        billingClient.querySkuDetailsAsync(skuDetailsParams, (result, skus) -> onSkuDetailsResponse(callback, billingManager, result, skus));

    }

    /**
     * Empty id means all configured products.
     */
    public final void queryAllSkuDetails(Billing.SkuDetailsCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        queryDetails("", callback);
    }

    /**
     * Set once any details query starts, so verifyPurchase skips the details load afterwards, even
     * if that query failed.
     */
    public boolean detailsQueried;

    /**
     * Starts one details lookup with its own timeout. The flag reset, handler clearing and posting
     * must happen before connecting so the new setup callback and timeout race on a fresh flag.
     */
    public final void queryDetails(String sku, Billing.SkuDetailsCallback callback) {
        Intrinsics.checkNotNullParameter(sku, "sku");
        Intrinsics.checkNotNullParameter(callback, "callback");

        AdLog.INSTANCE.logAction("Query Details", sku);

        detailsQueried = true;
        timedOut = false;
        // Drops any timeout still pending from an earlier query so it cannot report against this
        // one.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> onTimeout(this, callback), AppConfig.instance.getTimeoutMs());
        connect(sku, callback);
    }

    /**
     * Answers whether a configured product is owned. It uses the cached PurchaseStore value when
     * no update has made it stale, and otherwise asks the billing service for purchases of the
     * configured type.
     */
    public final void queryPurchases(Billing.PurchaseVerifyCallback callback) {
        BillingClient sClient = null;

        if (!needsQuery) {

            AdLog.INSTANCE.logAction("Query Purchase", PurchaseStore.INSTANCE.isPurchased());

            if (callback != null) callback.onResult(PurchaseStore.INSTANCE.isPurchased());
            return;
        }

        if (billingClient == null) {
            // A null callback is allowed on every path; errors and results are then just dropped.
            if (callback != null) callback.onError();
            return;
        }

        if (config == null) {
            if (callback != null) callback.onError();
            return;
        }

        sClient = billingClient;

        Intrinsics.checkNotNull(sClient);
        Intrinsics.checkNotNull(config);


        sClient.queryPurchasesAsync(skuTypeName(config.skuType()), (result, purchases) -> onPurchasesQueried(this, callback, result, purchases));

    }


    /**
     * Returns null for any id not yet cached.
     */
    public final SkuDetails getSkuDetails(String sku) {
        return skuDetailsMap.get(sku);
    }

    /**
     * Formats a price label. One-time products show the store price unchanged. Subscriptions
     * append their billing period, so a price with period "P3M" becomes price + "/3 months" and
     * "P1W" becomes price + "/week".
     */
    public final String formatPrice(SkuDetails skuDetails) {
        Intrinsics.checkNotNullParameter(skuDetails, "skuDetails");

        String type = skuDetails.getType();

        // Any type other than "inapp", including null, takes the subscription path below.
        if (TextUtils.equals(type, "inapp")) {
            String str = skuDetails.getPrice();
            Intrinsics.checkNotNullExpressionValue(str, "skuDetails.price");
            return str;
        }

        String str = "";

        try {
            String period = skuDetails.getSubscriptionPeriod();
            Intrinsics.checkNotNullExpressionValue(period, "skuDetails.subscriptionPeriod");

            // Reads the digits between the leading "P" and the unit letter, so "P12M" gives 12. A
            // compound period such as "P1Y2M" does not parse and ends in the catch.
            String count = period.substring(1, period.length() - 1);
            Intrinsics.checkNotNullExpressionValue(count, "this as java.lang.String…ing(startIndex, endIndex)");
            int count2 = Integer.parseInt(count);

            String periodName = period.substring(period.length() - 1);
            Intrinsics.checkNotNullExpressionValue(periodName, "this as java.lang.String).substring(startIndex)");

            // The unit letter, for example "M", is mapped to its singular name through
            // PeriodUnitMap.
            Object mapTo = periodUnits.get(periodName);

            // A count above 1 pluralises the unit and is written before it. A count of 1 shows the
            // bare unit, as in "/month".
            if (count2 > 1) {
                str = "s";
            }

            Object periodName2 = Intrinsics.stringPlus((String) mapTo, str);

            StringFormatter formatter = StringFormatter.INSTANCE;
            String format = String.format("%s/%s%s", Arrays.copyOf(new Object[]{skuDetails.getPrice(), count2 > 1 ? count2 + " " : "", periodName2}, 3));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");

            return format;


        } catch (Exception e) {
            String price = skuDetails.getPrice();
            Intrinsics.checkNotNullExpressionValue(price, "skuDetails.price");
            return price;
        }

    }

    /**
     * Single-letter unit codes W, M and Y mapped to week, month and year, used by formatPrice.
     */
    public final Map periodUnits = new PeriodUnitMap();

    // Rethrows any throwable without declaring it as checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // unchanged. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }

}
