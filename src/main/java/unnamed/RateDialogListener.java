/*
 * Forwards a RatingDialog's rate event to SettingsFragment; exit events do nothing.
 */
package unnamed;

public class RateDialogListener implements RatingDialog.RatingDialogListener {

    public final SettingsFragment settingsFragment;
    public final RatingDialog dialog;

    public RateDialogListener(SettingsFragment settingsFragment, RatingDialog ratingDialog) {
        this.settingsFragment = settingsFragment;
        this.dialog = ratingDialog;
    }

    @Override
    public void onExit() {
    }

    @Override
    public void onRate() {
        // Dismisses the dialog before handing off; processRating dismisses it again for scores of
        // 3 or less.
        this.dialog.dismiss();
        SettingsFragment.handleRateDialog(this.settingsFragment, this.dialog);
    }
}
