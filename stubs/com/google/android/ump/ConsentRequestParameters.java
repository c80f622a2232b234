/* Stand-in for Google User Messaging Platform (UMP) consent, which no registry here serves. Plain:
 * consent is not required here, so no form is ever shown and ads may be requested. Only the
 * members the app calls. */
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        public ConsentRequestParameters build() { return new ConsentRequestParameters(); }
    }
}
