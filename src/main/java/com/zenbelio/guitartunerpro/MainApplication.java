/*
 * Sets up app-wide services once, when the process starts and before any activity is created.
 * onCreate keeps a FirebaseAnalytics instance in a static field for other code, initializes the
 * config, ad and billing singletons, opens Hawk storage, and installs a ViewPump interceptor that
 * gives inflated text views a default font.
 */
package com.zenbelio.guitartunerpro;

import android.app.Application;

import com.zenbelio.guitartunerpro.iap.AdConfig;
import com.zenbelio.guitartunerpro.iap.BillingConfig;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.orhanobut.hawk.Hawk;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import unnamed.AdManager;
import unnamed.Billing;
import unnamed.AppConfig;
import io.github.inflationx.viewpump.ViewPump;

public class MainApplication extends Application {
    public static FirebaseAnalytics analytics;

    @Override
    public void onCreate() {
        super.onCreate();
        // The static field is only set here, so reading analytics before Application.onCreate has
        // run yields null.
        analytics = FirebaseAnalytics.getInstance(this);
        AppConfig.instance.init(this);
        AdManager.INSTANCE.initialize(AdConfig.class);
        AdManager.INSTANCE.registerActivityCallbacks("it_start");
        Billing.INSTANCE.init(BillingConfig.class);
        // Hawk must be initialized before any Hawk.get; MetronomeBeat reads the saved signature
        // from it.
        Hawk.init(this).build();

        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/SFUIDisplay-Regular.otf")
                                .setFontAttrId(io.github.inflationx.calligraphy3.R.attr.fontPath)
                                .build()))
                .build());
    }
}
