package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Gathers the user's ad consent through Google's User Messaging Platform: refreshes the consent
 * state, shows the consent form when one is required, then tells the caller (with the error, if
 * any) so it can decide with canRequestAds whether to start the ads SDK.
 */
public final class ConsentManager {
    private static ConsentManager instance;
    private final ConsentInformation consentInformation;

    public interface OnConsentGatheredListener {
        void onConsentGathered(FormError error);
    }

    private ConsentManager(Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public static synchronized ConsentManager getInstance(Context context) {
        if (instance == null) instance = new ConsentManager(context);
        return instance;
    }

    public void requestConsentInfo(Activity activity, OnConsentGatheredListener listener) {
        consentInformation.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener::onConsentGathered),
                listener::onConsentGathered);
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }
}
