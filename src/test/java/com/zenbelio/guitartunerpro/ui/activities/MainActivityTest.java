/*
 * Starts MainActivity under Robolectric with or without the microphone permission and checks the
 * five-tab layout, what unpaid users meet on locked tabs, back navigation through visited tabs,
 * and which dialog appears at start. start() records each controller so tearDown can pause, stop
 * and destroy every activity a test built, even when a test starts two.
 * ShadowDialog.getLatestDialog is how each test sees the dialog the activity or a tap opened.
 * Tests that set PurchaseStore.INSTANCE as purchased see no locks or trial offer.
 */
package com.zenbelio.guitartunerpro.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.zenbelio.guitartunerpro.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ActionDialog;
import unnamed.ChromaticTunerFragment;
import unnamed.MetronomeFragment;
import unnamed.PremiumTrialDialog;
import unnamed.PurchaseStore;
import unnamed.RatingDialog;
import unnamed.RippleDialog;
import unnamed.SettingsFragment;
import unnamed.TunerFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Every controller built by start, in order; tearDown walks all of them.
     */
    private final List<ActivityController<MainActivity>> started = new ArrayList<>();

    private MainActivity start(boolean micAllowed) {
        Application app = RuntimeEnvironment.getApplication();
        if (micAllowed) {
            // The permission is granted before setup so the activity's start already sees it.
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        }
        started.add(Robolectric.buildActivity(MainActivity.class).setup());
        // Runs what setup posted to the main looper, such as the dialog shown at start.
        shadowOf(Looper.getMainLooper()).idle();
        return started.get(started.size() - 1).get();
    }

    /** A page left resumed keeps its tuner loop posting frames into the tests that follow. */
    @After
    public void tearDown() {
        for (ActivityController<MainActivity> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void opensOnTheTunerWithFivePagesAndOffersTheTrialToUnpaidUsers() {
        MainActivity activity = start(true);

        assertEquals(5, activity.tabs.size());
        // Page 2, the tuner, is where the activity opens.
        assertEquals(2, activity.binding.viewPager.getCurrentItem());
        assertTrue(activity.fragments.get(0) instanceof MetronomeFragment);
        assertTrue(activity.fragments.get(2) instanceof TunerFragment);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PremiumTrialDialog);
        // Showing the offer stores this flag in Hawk.
        assertTrue(Hawk.get("iap_standard_offer_showed", false));

        // Unpaid: the metronome tab is locked and offers the trial instead of switching.
        ShadowDialog.reset();
        // Dialogs were cleared first, so the dialog seen next comes from this tap and not from the
        // start.
        activity.tabs.get(0).performClick();
        // The pager stays on page 2 because the locked tab did not switch.
        assertEquals(2, activity.binding.viewPager.getCurrentItem());
        assertTrue(ShadowDialog.getLatestDialog() instanceof PremiumTrialDialog);

        // The settings tab is never locked.
        activity.tabs.get(4).performClick();
        assertEquals(4, activity.binding.viewPager.getCurrentItem());
        assertTrue(activity.fragments.get(4) instanceof SettingsFragment);
    }

    @Test
    public void settingsTabShowsTheVersionAndRemoveAdsOpensThePaywall() {
        MainActivity activity = start(true);
        activity.tabs.get(4).performClick();
        SettingsFragment settings = (SettingsFragment) activity.fragments.get(4);

        settings.binding.aboutButton.performClick();
        Dialog about = ShadowDialog.getLatestDialog();
        // The about dialog shows the app's version name.
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.txtAboutAppVersion)).getText().toString());
        about.dismiss();

        // Unpaid: Remove ads opens the paywall; closing it and its warning leaves settings open.
        settings.binding.adBanner.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PremiumTrialDialog paywall = (PremiumTrialDialog) ShadowDialog.getLatestDialog();
        // from records where the paywall was opened, here "setting".
        assertEquals("setting", paywall.from);
        paywall.binding.closeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing the paywall brings up a warning dialog, which is now the latest one.
        Dialog warning = ShadowDialog.getLatestDialog();
        warning.findViewById(R.id.warning_close).performClick();
        assertFalse(paywall.isShowing() || warning.isShowing());
        assertEquals(4, activity.binding.viewPager.getCurrentItem());
    }

    @Test
    public void paidUserMovesBetweenTabsAndBackWalksTheHistory() {
        // Paid before start, so no tab is locked and the trial offer is not shown.
        PurchaseStore.INSTANCE.setPurchased(true);
        MainActivity activity = start(true);

        activity.tabs.get(1).performClick();
        activity.tabs.get(3).performClick();
        assertEquals(3, activity.binding.viewPager.getCurrentItem());

        activity.onBackPressed();
        // Back walks the visited tabs in reverse: 3, then 1, then the home page 2.
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        assertTrue(activity.fragments.get(1) instanceof ChromaticTunerFragment);
        activity.onBackPressed();
        assertEquals(2, activity.binding.viewPager.getCurrentItem());

        // On the home page with no rating stored, back asks for a rating instead of leaving.
        activity.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void microphoneDialogsFollowPermissionAndFailure() {
        PurchaseStore.INSTANCE.setPurchased(true);
        // Without the permission the activity shows an ActionDialog at start.
        MainActivity withoutPermission = start(false);
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(asked instanceof ActionDialog);
        withoutPermission.finish();

        // With permission, a microphone that cannot record gives the retry/exit dialog.
        start(true);
        // The second activity was started with the permission granted, so its latest dialog
        // differs from the first one's.
        assertTrue(ShadowDialog.getLatestDialog() instanceof RippleDialog);
    }
}
