/*
 * Shows the splash screen while the it_start ad loads, then routes through startApp whether the
 * load succeeds or fails. Users who have reached MainActivity before go straight there. First-time
 * users get a consent request and, after 2000 ms, a start button that opens TipActivity. Back is
 * ignored on this screen.
 */
package com.zenbelio.guitartunerpro.ui.activities;

import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.orhanobut.hawk.Hawk;

import unnamed.ActivitySplashBinding;
import unnamed.AdLoadResult;
import unnamed.AdManager;
import unnamed.BaseActivity;
import unnamed.ConsentManager;
import unnamed.DimenUtils;
import unnamed.ResourceIds2;

public class SplashActivity extends BaseActivity {

    public ActivitySplashBinding binding;

    @Override
    public void initViews() {
        Glide.with(this).load(ResourceIds2.splash_image).into(binding.imgLogo);
        // Called from initViews, so the ad starts loading as soon as the views exist.
        showAd();
    }

    @Override
    public void initData() {
        binding.btnStart.setOnClickListener(this::onContinueClick);
        binding.btnPrivacy.setOnClickListener(this::onPrivacyClick);
    }

    @Override
    public void initTheme() {
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void onBackPressed() {
        // prevent back button
    }

    public final void showAd() {
        // The loading view is shown and the start layout hidden until showStartButton swaps them.
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.layoutStart.setVisibility(View.INVISIBLE);

        AdManager.INSTANCE.showProgressBar(this, binding.loadingView, -1);

        // Both load success and load error call startApp, so a failed ad does not block the
        // launch.
        AdManager.INSTANCE.loadAd(this, "it_start", new AdManager.AdLoadListener() {
            @Override
            public void onAdLoaded() {
                startApp();
                AdManager.INSTANCE.showAdAtPosition(SplashActivity.this, "it_start");
            }

            @Override
            public void onError(AdLoadResult.Error error) {
                startApp();
            }
        });
    }

    public final void requestConsent() {
        ConsentManager consentManager = ConsentManager.getInstance(getApplicationContext());
        consentManager.requestConsentInfo(this, error -> {
            // The Mobile Ads SDK is initialized only when consent allows ad requests; the
            // callback's error argument is otherwise unused.
            if (consentManager.canRequestAds()) {
                MobileAds.initialize(this, SplashActivity::onAdsInitialized);
            }
        });
    }

    public static void onAdsInitialized(InitializationStatus initializationStatus) {
    }

    private void onContinueClick(View view) {
        openTips();
    }

    private void onPrivacyClick(View view) {
        DimenUtils.openPrivacyPolicy(this);
    }

    public final void startApp() {
        // is_started is written by MainActivity.onCreate, so it is true after the first visit to
        // the main screen.
        if (Hawk.get("is_started", false)) {
            openMain();
        } else {
            requestConsent();
            // The start button appears after 2000 ms whether or not the consent request has
            // finished.
            new android.os.Handler().postDelayed(this::showStartButton, 2000);
        }
    }

    public final void openMain() {
        startActivity(new Intent(SplashActivity.this,MainActivity.class));
        // The splash is finished after each navigation, so it does not stay on the back stack.
        finish();
    }

    public final void openTips() {
        startActivity(new Intent(SplashActivity.this,TipActivity.class));
        finish();
    }

    private void showStartButton() {
        binding.layoutStart.setVisibility(View.VISIBLE);
        binding.loadingView.setVisibility(View.INVISIBLE);
    }
}
