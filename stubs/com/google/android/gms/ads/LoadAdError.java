/* Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves. Plain: no ad
 * server is on this host, so every load fails with no fill. Only the members the app calls. */
package com.google.android.gms.ads;

public class LoadAdError {
    private final int code;
    private final String message;
    private final String domain;

    public LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() { return code; }
    public String getMessage() { return message; }
    public String getDomain() { return domain; }
}
