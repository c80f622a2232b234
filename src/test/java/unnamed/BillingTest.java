/*
 * Each test builds a fresh Activity, opens one of the purchase dialogs or the older premium
 * screen, clicks through it and runs the main looper, then checks the price text, the latest toast
 * and which window stays open. Every purchase attempt tested here ends in an error toast. Premium
 * turns on only when PurchaseStore's flag is set directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.zenbelio.guitartunerpro.R;
import com.zenbelio.guitartunerpro.ui.activities.PremiumActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Premium state and purchases on this host, where the billing client finds no store. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Runs all main-looper tasks due now, so work posted by clicks and dialogs finishes before the
     * assertions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void unpaidByDefaultPaidOnlyWhenTheStoreIsSet() {
        assertFalse(Billing.INSTANCE.isPremium());
        // Setting the flag directly, with no purchase flow, is enough for isPremium to turn true.
        PurchaseStore.INSTANCE.setPurchased(true);
        assertTrue(Billing.INSTANCE.isPremium());
    }

    @Test
    public void trialPurchaseReportsTheErrorAndStaysUnpaid() {
        PremiumTrialDialog dialog = new PremiumTrialDialog(activity, "main");
        dialog.show();
        idle();
        // With no store price, this dialog shows a dash where the price goes; the older screen
        // below falls back to a fixed price instead.
        assertEquals("Start your free trial, then -", dialog.binding.priceText.getText().toString());

        dialog.binding.continueButton.performClick();
        idle();
        assertEquals("Purchase failed", ShadowToast.getTextOfLatestToast());
        // A failed purchase leaves the dialog open and premium off.
        assertTrue(dialog.isShowing());
        assertFalse(Billing.INSTANCE.isPremium());
    }

    @Test
    public void closingTheTrialOffersTheWarningWhosePurchaseAlsoFails() {
        PremiumTrialDialog dialog = new PremiumTrialDialog(activity, "main");
        dialog.show();
        idle();
        dialog.binding.closeButton.performClick();
        idle();
        assertFalse(dialog.isShowing());
        WarningDialog warning = (WarningDialog) ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        // After the close, the trial dialog's from value has gained a _warning suffix over the
        // main it was given.
        assertEquals("main_warning", dialog.getFrom());

        warning.findViewById(R.id.warning_continue).performClick();
        idle();
        assertEquals("Purchase failed", ShadowToast.getTextOfLatestToast());
        // As with the trial, a failed purchase leaves the warning open.
        assertTrue(warning.isShowing());
    }

    @Test
    public void discountOfferCountsDownAndItsPurchaseReportsTheError() {
        CountdownDiscountDialog dialog = new CountdownDiscountDialog(activity, "discount");
        dialog.show();
        idle();
        TextView countdown = dialog.findViewById(R.id.countdown_text);
        assertEquals("10:00", countdown.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        // The countdown starts at ten minutes, or 600 s, and 61 simulated seconds later 539 s
        // remain, shown as 08:59.
        assertEquals("08:59", countdown.getText().toString());

        dialog.findViewById(R.id.discount_continue).performClick();
        idle();
        assertEquals("Purchase failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuLeadsToTheTrialOffer() {
        MenuDialog menu = new MenuDialog(activity);
        menu.show();
        idle();
        menu.findViewById(R.id.menu_premium).performClick();
        idle();
        // Choosing premium closes the menu, and the newest dialog is then the trial offer.
        assertFalse(menu.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof PremiumTrialDialog);
    }

    @Test
    public void olderPremiumScreenFallsBackAndFinishesOnAFailedPurchase() {
        PremiumActivity screen = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        idle();
        TextView price = screen.findViewById(R.id.txt_free_trial_2);
        // Unlike the dialogs, this screen shows a fixed fallback price.
        assertEquals("Start your free trial, then 9.99 $/week", price.getText().toString());

        screen.findViewById(R.id.btn_continue).performClick();
        idle();
        // Here a failed purchase shows a different message and finishes the activity, while the
        // dialogs stay open.
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
