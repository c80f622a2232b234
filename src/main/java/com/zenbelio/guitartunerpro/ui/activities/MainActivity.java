/*
 * Hosts five pages (metronome, chromatic tuner, tuner, chords, settings) in a view pager driven by
 * a row of tab views. The fragments list, the tabs list and tabName all use the same index 0–4,
 * and the tuner at index 2 is the home page. Tab clicks update the recent history, which
 * onBackPressed walks back through before it falls to the rating dialog or the double-press exit.
 * Each onResume builds the pitch pipeline in setupAudio and each onPause tears it down in
 * releaseAudio, and detected pitches land in the static pitch field. EventBus is registered
 * between onStart and onStop, and onResume also re-arms and shows the premium offer.
 */
package com.zenbelio.guitartunerpro.ui.activities;

import org.greenrobot.eventbus.EventBus;
import android.Manifest;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.github.florent37.viewanimator.ViewAnimator;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActionDialog;
import unnamed.ActivityMainBinding;
import unnamed.AdManager;
import unnamed.AudioRunner;
import unnamed.BaseActivity;
import unnamed.Billing;
import unnamed.ChordsFragment;
import unnamed.ChromaticTunerFragment;
import unnamed.ColorIds;
import unnamed.CountdownDiscountDialog;
import unnamed.DimenUtils;
import unnamed.DialogDismissedEvent;
import unnamed.MetronomeTapEvent;
import unnamed.FragmentListAdapter;
import unnamed.PitchDetectionHandler;
import unnamed.MenuDialog;
import unnamed.MetronomeFragment;
import unnamed.PitchContext;
import unnamed.PremiumTrialDialog;
import unnamed.RatingDialog;
import unnamed.ResourceIds2;
import unnamed.ResourceIds3;
import unnamed.RestartAppEvent;
import unnamed.RippleDialog;
import unnamed.SettingsFragment;
import unnamed.ShareDialog;
import unnamed.TabSelectedEvent;
import unnamed.TunerFragment;
import unnamed.MainTabView;
import unnamed.PitchProcessor;
import unnamed.AudioProcessor;
import unnamed.PitchDetectionResult;

public class MainActivity extends BaseActivity {
    /**
     * Armed by the first back press once the app is rated; resetBackPressed clears it 2000 ms
     * later, so only a second press inside that window exits.
     */
    public boolean backPressedOnce = false;

    /**
     * Built once by the first setupAudio call that has permission and reused on later resumes;
     * only runner is rebuilt each time.
     */
    public AudioProcessor processor;
    /**
     * Replaced on every setupAudio call that has record permission, and stopped and nulled by
     * releaseAudio in onPause.
     */
    public AudioRunner runner;

    /**
     * Created lazily by showExitDialog and reused for every later microphone failure.
     */
    public RippleDialog exitDialog;
    /**
     * Created lazily by setupAudio while RECORD_AUDIO is missing; its listener requests the
     * permission.
     */
    public ActionDialog permissionDialog;
    /**
     * Set true on every onResume. showOfferDialog clears it once a non-premium check runs.
     * setupAudio also clears it when record permission is missing, and because setupAudio runs
     * before showOfferDialog, the offer is skipped for that resume.
     */
    public boolean offerCheckPending = true;
    /**
     * Never reset in this class, so each activity instance shows at most one offer dialog.
     */
    public boolean isOfferShown = false;
    public ActivityMainBinding binding;

    public List<Fragment> fragments = new ArrayList<>();
    public List<MainTabView> tabs = new ArrayList<>();
    /**
     * Tab history with the current tab first; it starts as [2], and onTabClicked keeps the tuner
     * at the bottom.
     */
    public List<Integer> recent = new ArrayList<>();

    /**
     * Start of the last detected pitch range. It is static, so it is shared across activity
     * instances. -1 while no pitch is detected.
     */
    public static volatile float pitch = -1;

    @Override
    public void initViews() {
        // setupPages runs first so the pager already has its adapter when setupTabs moves it to
        // page 2.
        setupPages();
        setupTabs();
        updateAdVisibility();
    }

    @Override
    public void initData() {
        binding.btnMenu.setOnClickListener(this::showMenuDialog);
    }

    @Override
    public void initTheme() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setNavigationBarColor(getResources().getColor(ColorIds.navigation_bar));

        // SplashActivity reads this flag and skips its consent request and start button on later
        // launches.
        Hawk.put("is_started", true);
        initTabHistory();
        loadTunerBanner();
    }


    @Override
    public void onBackPressed() {
        // Kiểm tra trạng thái của MetronomeFragment nếu đang hiển thị
        Fragment currentFragment = fragments.get(binding.viewPager.getCurrentItem());
        // A metronome page can consume the press; handleBackPressed returning false ends it here.
        if (currentFragment instanceof MetronomeFragment) {
            MetronomeFragment metronomeFragment = (MetronomeFragment) currentFragment;
            if (!metronomeFragment.handleBackPressed()) {
                return;
            }
        }

        // recent.get(0) is the current tab, so index 1 is the tab before it; with [3, 0, 2] this
        // selects 0 and leaves [0, 2].
        if (recent.size() > 1) {
            selectTab(recent.get(1), true);
            recent.remove(0);
            return;
        }

        // While no rating is stored, back opens the rating dialog instead of exiting, and rating
        // from it goes through handleRating.
        if (isUnrated()) {
            RatingDialog ratingDialog = new RatingDialog(this);
            ratingDialog.setRating(0);
            ratingDialog.setListener(new RatingDialog.RatingDialogListener() {
                @Override
                public void onExit() {
                    finish();
                }

                @Override
                public void onRate() {
                    ratingDialog.dismiss();
                    handleRating(ratingDialog);
                }
            });
            ratingDialog.show();
        } else {
            // A second press within 2000 ms of the toast falls through to the default back
            // handling.
            if (backPressedOnce) {
                super.onBackPressed();
                return;
            }
            this.backPressedOnce = true;
            Toast.makeText(this, getString(ResourceIds3.press_back_to_exit), Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(this::resetBackPressed, 2000);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFinishing()) {
            return;
        }

        // Re-armed on each resume so that showOfferDialog below evaluates again.
        this.offerCheckPending = true;

        // SelectActivity.finish stores this flag. Here it highlights only the tuner tab and moves
        // the pager there directly, without going through selectTab or the history.
        if (Hawk.get("comeback_from_select", false)) {
            for (int i = 0; i < tabs.size(); i++) {
                tabs.get(i).setClick(false);
            }
            tabs.get(2).setClick(true);
            binding.viewPager.setCurrentItem(2, true);
        }
        // Audio is set up before the offer check because a missing permission clears
        // offerCheckPending; the current page is then re-announced to subscribers.
        setupAudio();
        postTabEvent(binding.viewPager.getCurrentItem());

        showOfferDialog();
        refreshLayout();
    }

    @Override
    public void onPause() {
        // Pairs with setupAudio in onResume.
        releaseAudio();
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts only while the activity is started, so the subscriber methods below
        // get events only between onStart and onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverEventBus(RestartAppEvent event) {
        // A true value relaunches through SplashActivity and closes this activity.
        if (event.getValue()) {
            startActivity(new Intent(MainActivity.this, SplashActivity.class));
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverEventBus(MetronomeTapEvent event) {
        if (event.isFlag()) {
            // Flashes the overlay from transparent to opaque and back over 100 ms on each flagged
            // tap.
            ViewAnimator.animate(binding.flashView).alpha(0, 1, 0).duration(100).start();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverEventBus(DialogDismissedEvent event) {
        // Any dismissed dialog triggers the notification permission request, which only acts on
        // Android 13 and later.
        requestNotificationPermission();
    }

    public final void loadTunerBanner() {
        AdManager.INSTANCE.loadAd(this, "it_tuner", new AdManager.AdLoadListener() {
            @Override
            public void onAdLoaded() {
                // The ad may finish loading after the views are gone; a null binding skips showing
                // it.
                if (binding == null) {
                    return;
                }
                AdManager.INSTANCE.showAdInContainer(MainActivity.this, "it_tuner", binding.adContainer);
            }
        });
    }

    /**
     * Subscribers receive the page index, 0–4 in the same order as tabName.
     */
    public final void postTabEvent(int tab) {
        EventBus.getDefault().post(new TabSelectedEvent(tab));
    }

    /**
     * Reloads the banner if its position is unavailable. Selecting the current page does nothing,
     * and an active tab opens a trial dialog instead of switching.
     */
    public final void selectTab(int tab, boolean toHistory) {
        if (!AdManager.INSTANCE.isPositionAvailable("it_tuner")) {
            loadTunerBanner();
        }

        if (tab == binding.viewPager.getCurrentItem()) {
            return;
        }

        // updateTabsEnabled sets every tab's active state to the inverse of isPremium; an active
        // tab opens the trial dialog labelled with tabName instead of switching.
        if (tabs.get(tab).isActive()) {
            new PremiumTrialDialog(this, tabName(tab)).show();
            return;
        }

        // Exactly one tab ends up highlighted: all are cleared, then the chosen one is set.
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setClick(false);
        }

        tabs.get(tab).setClick(true);
        binding.viewPager.setCurrentItem(tab, true);
        postTabEvent(tab);
    }

    private void trackAndFinish(int rating, ShareDialog shareDialog) {
        trackEvent(rating, shareDialog.getCopiedText());
        finish();
    }

    /**
     * Maps page indices to labels in the order of setupPages and setupTabs; PremiumTrialDialog
     * receives the label as its source name.
     */
    public final String tabName(int tab) {
        switch (tab) {
            case 0: return "metronome";
            case 1: return "chromatic";
            case 2: return "tuner";
            case 3: return "chord";
            case 4: return "setting";
            default: return "undefined";
        }
    }

    /**
     * Ratings of 3 or lower open ShareDialog and finish from its callback. Ratings of 4 or 5 open
     * the Play Store page and finish. Either way is_rate is stored, which turns isUnrated
     * false.
     */
    public final void handleRating(RatingDialog ratingDialog) {
        int rating = ratingDialog.getRating();
        if (rating <= 3) {
            ShareDialog shareDialog = new ShareDialog(this);
            shareDialog.setListener(() -> trackAndFinish(rating, shareDialog));
            shareDialog.show();
        } else {
            trackEvent(rating, "");
            final String appPackageName = getPackageName();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            finish();
        }
        Hawk.put("is_rate", true);
    }

    public final void trackEvent(int rating, String feeling) {
    }

    private void showMenuDialog(View view) {
        MenuDialog menuDialog = new MenuDialog(this);
        menuDialog.show();
    }

    /**
     * Builds one dialog on the first call; later calls dismiss it before showing it again. Exit
     * dismisses it and finishes the activity.
     */
    public final void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = new RippleDialog(this);
            exitDialog.setListener(new RippleDialog.Listener() {
                @Override
                public void onRetry() {
                    exitDialog.dismiss();
                    // Retry rebuilds the runner; if permission is gone by then, setupAudio shows
                    // the permission dialog instead.
                    setupAudio();
                }

                @Override
                public void onExit() {
                    exitDialog.dismiss();
                    finish();
                }
            });
        } else {
            exitDialog.dismiss();
        }
        exitDialog.show();
    }

    private void resetBackPressed() {
        backPressedOnce = false;
    }

    public final void showOfferDialog() {
        // Not pending or premium returns early and leaves the flags as they are; otherwise the
        // pending flag is consumed, and isOfferShown limits the offer to one dialog per instance.
        if (!offerCheckPending) {
            return;
        }

        if (Billing.INSTANCE.isPremium()) {
            return;
        }

        this.offerCheckPending = false;

        if (isOfferShown) {
            return;
        }
        isOfferShown = true;


        // The first offer across launches is the trial dialog, and it is recorded in Hawk; every
        // later instance shows the countdown discount dialog instead.
        if (!Hawk.get("iap_standard_offer_showed", false)) {
            new PremiumTrialDialog(this,"main").show();
            Hawk.put("iap_standard_offer_showed", true);
        } else {
            new CountdownDiscountDialog(this,"discount").show();
        }
    }

    public final void setupAudio() {
        // Without RECORD_AUDIO no runner is built for this resume; the try in releaseAudio also
        // covers a null runner.
        if (!DimenUtils.hasPermission(this, Manifest.permission.RECORD_AUDIO)) {
            offerCheckPending = false;
            if (permissionDialog == null) {
                permissionDialog = new ActionDialog(this);
                permissionDialog.setListener(this::requestRecordPermission);
            } else {
                permissionDialog.dismiss();
            }
            permissionDialog.show();
            return;
        }

        PitchDetectionHandler callback = new PitchDetectionHandler() {

            @Override
            public void onMicrophoneFailed() {
                // onMicrophoneFailed is moved to the UI thread before the dialog is touched.
                runOnUiThread(this::showExitDialogLater);
            }

            private void showExitDialogLater() {
                showExitDialog();
            }

            @Override
            public void handlePitch(PitchDetectionResult pitch, PitchContext result) {
                // Only the pitch is kept.
                MainActivity.pitch = pitch.getPitch();
            }
        };

        // Sample rate, buffer size and callback are fixed by the first call; callbacks built above
        // on later calls go unused once the processor exists.
        if (processor == null) {
            processor = new PitchProcessor(
                PitchProcessor.PitchEstimationAlgorithm.FFT_YIN,
                findSampleRate(),
                AudioRunner.BUFFER_SIZE,
                callback);
        }

        // A fresh runner for each resume, bound to the shared processor.
        runner = new AudioRunner(processor, findSampleRate());
    }

    public final void releaseAudio() {
        try {
            runner.stop();
            runner = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestRecordPermission() {
        // Request code 0, the same code the notification request uses.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.RECORD_AUDIO}, 0);
    }

    public final void updateTabsEnabled() {
        for (MainTabView tabView : tabs) {
            // Every tab gets the same state: active for non-premium users, inactive for premium
            // ones.
            tabView.setActive(!Billing.INSTANCE.isPremium());
        }
    }

    public final int findSampleRate() {
        // Candidates run from the highest rate to the lowest. getMinBufferSize returns a negative
        // error code for an unsupported mono 16-bit setup, so the first positive result wins. If
        // 48000 fails and 44100 gives a positive size, 44100 is returned; 0 means that no
        // candidate worked.
        int[] candidates = {48_000, 44_100, 22_050, 16_000, 8_000};
        for (int rate : candidates) {
            int minBufferSize = AudioRecord.getMinBufferSize(rate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            if (minBufferSize > 0) {
                return rate;
            }
        }
        return 0;
    }

    public final void initTabHistory() {
        recent.add(2);
    }

    public final void setupTabs() {
        tabs.add(new MainTabView(this, ResourceIds2.ic_metronome, ResourceIds3.metronome));
        tabs.add(new MainTabView(this, ResourceIds2.ic_chromatic, ResourceIds3.chromatic));
        tabs.add(new MainTabView(this, ResourceIds2.ic_tuner, ResourceIds3.tuner));
        tabs.add(new MainTabView(this, ResourceIds2.ic_chord, ResourceIds3.chord));
        tabs.add(new MainTabView(this, ResourceIds2.ic_setting, ResourceIds3.setting));

        // A weight of 1 makes all five tabs share the width equally.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        for (int i = 0; i < tabs.size(); i++) {
            final int finalI = i;
            MainTabView tabView = tabs.get(i);
            // finalI captures the loop index so that each tab clicks through to its own page.
            tabView.setOnClickItem(() -> onTabClicked(finalI));
            binding.tabContainer.addView(tabView, params);
        }

        // The app opens on the tuner page.
        binding.viewPager.setCurrentItem(2, true);
        tabs.get(2).setClick(true);
    }

    public void updateAdVisibility() {
        // Premium users do not see the menu button.
        binding.btnMenu.setVisibility(Billing.INSTANCE.isPremium() ? View.GONE : View.VISIBLE);
    }

    public final void setupPages() {
        fragments.add(new MetronomeFragment());
        fragments.add(new ChromaticTunerFragment());
        fragments.add(new TunerFragment());
        fragments.add(new ChordsFragment());
        fragments.add(new SettingsFragment());

        FragmentListAdapter adapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps all five fragments alive while switching.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
    }

    /**
     * A tuner click resets the history to [2]; any other tab moves to the front. From [2],
     * clicking 3 and then 0 gives [0, 3, 2]; clicking 3 again removes it and re-adds it first,
     * giving [3, 0, 2].
     */
    private void onTabClicked(int tabIndex) {
        if (tabIndex == 2) {
            recent.clear();
            recent.add(2);
        } else {
            for (int i = 0; i < recent.size(); i++) {
                // The Integer unboxes for ==, so the indices are compared by value.
                if (recent.get(i) == tabIndex) {
                    recent.remove(i);
                }
            }
            recent.add(0, tabIndex);
        }
        selectTab(tabIndex, false);
    }

    public final boolean isUnrated() {
        // Any stored is_rate value, as written by handleRating, counts as rated.
        return Hawk.get("is_rate") == null;
    }

    public final void requestNotificationPermission() {
        // POST_NOTIFICATIONS exists only from API 33 (TIRAMISU), so older versions skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.POST_NOTIFICATIONS}, 0);
        }
    }

    public final void refreshLayout() {
        updateAdVisibility();
        updateTabsEnabled();

        if (Billing.INSTANCE.isPremium()) {
            // For premium users the banner container is collapsed to zero height.
            binding.adContainer.getLayoutParams().height = 0;
        }
    }
}
