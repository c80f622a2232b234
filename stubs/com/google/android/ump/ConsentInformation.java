/* Stand-in for Google User Messaging Platform (UMP) consent, which no registry here serves. Plain:
 * consent is not required here, so no form is ever shown and ads may be requested. Only the
 * members the app calls. */
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    ConsentInformation() {}

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public boolean canRequestAds() {
        return true;
    }
}
