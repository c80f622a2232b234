/*
 * A settings screen that reads and writes user preferences through Hawk and shows them in a view
 * binding. onCreateView inflates the binding, initView fills the switches, labels and header image
 * from stored values, and bindListeners routes each button to a handler that updates Hawk and the
 * matching view together. onResume refreshes the note notation name and the premium banner.
 * changeConcertA moves the concert A pitch in 1 Hz steps, clamped at 466 and 415. The rating flow
 * runs from RatingDialog through RateDialogListener back into processRating, which picks a
 * follow-up by score.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zenbelio.guitartunerpro.ui.activities.NoteNotationActivity;
import com.zenbelio.guitartunerpro.ui.activities.SelectActivity;
import com.zenbelio.guitartunerpro.ui.dialog.AboutDialog;
import com.zenbelio.guitartunerpro.ui.dialog.HeadstockDialog;
import com.zenbelio.guitartunerpro.ui.dialog.LanguageDialog;
import com.bumptech.glide.Glide;
import com.kyleduo.switchbutton.SwitchButton;
import com.orhanobut.hawk.Hawk;

import java.util.Locale;

public class SettingsFragment extends BaseFragment {

    /**
     * Valid only between onCreateView and onDestroyView, because the handlers and update methods
     * dereference it without a null check.
     */
    public SettingsBinding binding;


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        SettingsBinding inflate = SettingsBinding.inflate(getLayoutInflater(), viewGroup, false);
        this.binding = inflate;
        return inflate.getRoot();
    }

    @Override
    public void initView() {
        SettingsBinding settingsBinding = this.binding;
        // Shows the stored language code by name, falling back to the device's language.
        String string = LanguageAdapter.displayName(LanguageAdapter.currentCode());
        settingsBinding.languageText.setText(string);
        // The checked state and the background color both come from the same stored flag, which
        // defaults to false.
        this.binding.leftHandSwitch.setChecked(Hawk.get("is_left_hand_mode", false).booleanValue());
        setSwitchColor(this.binding.leftHandSwitch, Hawk.get("is_left_hand_mode", false).booleanValue());
        this.binding.proAccuracySwitch.setChecked(Hawk.get("is_pro_accurate", false).booleanValue());
        setSwitchColor(this.binding.proAccuracySwitch, Hawk.get("is_pro_accurate", false).booleanValue());
        Glide.with(this).load(Integer.valueOf(DrawableIds.settingsHeader)).into(this.binding.headerImage);
        updateAdBanner();
        updateConcertLabel();
    }

    @Override
    public void bindListeners() {
        this.binding.languageButton.setOnClickListener(this::openSelectActivity);
        this.binding.leftHandButton.setOnClickListener(this::toggleLeftHandMode);
        this.binding.infoButton.setOnClickListener(this::showInfoDialog);
        this.binding.externalLinkButton.setOnClickListener(this::openExternalLink);
        this.binding.shareButton.setOnClickListener(this::shareApp);
        this.binding.rateButton.setOnClickListener(this::showRateDialog);
        this.binding.developerButton.setOnClickListener(this::onDeveloperClick);
        this.binding.aboutButton.setOnClickListener(this::showAboutDialog);
        this.binding.feedbackButton.setOnClickListener(this::showFeedbackDialog);
        this.binding.increaseButton.setOnClickListener(this::increaseConcertA);
        this.binding.decreaseButton.setOnClickListener(this::decreaseConcertA);
        this.binding.resetButton.setOnClickListener(this::resetConcertA);
        this.binding.proAccuracyButton.setOnClickListener(this::toggleProAccuracy);
        this.binding.noteNotationButton.setOnClickListener(this::openNoteNotation);
        // The banner opens PremiumTrialDialog, tagged with the source string setting.
        this.binding.adBanner.setOnClickListener(view -> new PremiumTrialDialog(requireActivity(), "setting").show());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that the destroyed view hierarchy is not held; a later onCreateView creates a
        // fresh binding.
        this.binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on each resume, so values stored while another screen was in front are shown.
        updateNoteNotation();
        updateProBanner();
    }

    private void openSelectActivity(View view) {
        startActivityForResult(new Intent(getContext(), SelectActivity.class), 2);
    }

    private void toggleLeftHandMode(View view) {
        // Flips the stored flag, then recolors the switch from the newly stored value, so the view
        // and the storage stay in step.
        boolean leftHanded = Hawk.get("is_left_hand_mode", false);
        this.binding.leftHandSwitch.setChecked(!leftHanded);
        Hawk.put("is_left_hand_mode", !leftHanded);
        setSwitchColor(this.binding.leftHandSwitch, Hawk.get("is_left_hand_mode", false).booleanValue());
        // Subscribers on the default EventBus receive a RefreshEvent only after the new flag has
        // been saved.
        EventBus.getDefault().post(new RefreshEvent(true));
    }

    private void showInfoDialog(View view) {
        new HeadstockDialog(getContext()).show();
    }

    private void openExternalLink(View view) {
        // An exception from opening the link is caught and shown as a short Error toast instead of
        // ending the screen.
        try {
            DimenUtils.openLink(getContext());
        } catch (Exception e) {
            Toast.makeText(getContext(), "Error", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    private void shareApp(View view) {
        StringBuilder s = new StringBuilder();
        s.append("https://play.google.com/store/apps/details?id=");
        s.append(getContext().getPackageName());
        // Builds the store listing address from this app's package name and then appends a
        // share_friends referrer parameter.
        String shareLink = s.toString() + "&referrer=" + "share_friends";
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // Asks for the chosen share target to open as a separate document task.
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        share.putExtra(Intent.EXTRA_SUBJECT, getString(StringIds.shareSubject));
        share.putExtra(Intent.EXTRA_TEXT, shareLink);
        startActivity(Intent.createChooser(share, getContext().getResources().getString(StringIds.shareChooserTitle)));
    }

    private void showRateDialog(View view) {
        RatingDialog ratingDialog = new RatingDialog(getContext());
        // Settings hides the "next time" button.
        ratingDialog.setNextTimeVisibility(View.GONE);
        // The listener hands the rating back to processRating through handleRateDialog.
        ratingDialog.setListener(new RateDialogListener(this, ratingDialog));
        ratingDialog.show();
    }

    private void onDeveloperClick(View view) {
        openDeveloperPage();
    }

    private void showAboutDialog(View view) {
        AboutDialog aboutDialog = new AboutDialog(getContext());
        aboutDialog.setup();
        aboutDialog.show();
    }

    private void showFeedbackDialog(View view) {
        new LanguageDialog(getContext()).show();
    }

    private void increaseConcertA(View view) {
        changeConcertA(true);
    }

    private void decreaseConcertA(View view) {
        changeConcertA(false);
    }

    private void resetConcertA(View view) {
        this.binding.concertAText.setText("440 Hz");
        Hawk.put("concert_a_freq", 440);
        updateConcertLabel();
    }

    private void toggleProAccuracy(View view) {
        // Every tap stores is_hide_pro_accuracy as true, whether the switch turns on or off.
        Hawk.put("is_hide_pro_accuracy", true);
        boolean z = !Hawk.get("is_pro_accurate", false);
        this.binding.proAccuracySwitch.setChecked(z);
        Hawk.put("is_pro_accurate", z);
        setSwitchColor(this.binding.proAccuracySwitch, Hawk.get("is_pro_accurate", false).booleanValue());
        // ProAccuracyDialog appears only when the mode is being turned on.
        if (z) {
            new ProAccuracyDialog(getContext()).show();
        }
    }

    private void openNoteNotation(View view) {
        // Stored before the new screen starts, so the flag is already set when this fragment
        // resumes.
        Hawk.put("is_hide_note_notation", true);
        startActivity(new Intent(getContext(), NoteNotationActivity.class));
    }

    public final void changeConcertA(boolean up) {
        // Every press, up or down, stores is_hide_celebration as true.
        Hawk.put("is_hide_celebration", true);
        int current = Hawk.get("concert_a_freq", Integer.valueOf(440)).intValue();
        // 466 is the result when a raise would pass the ceiling; for example 440 up gives 441,
        // while 466 up gives 467, which fails the check and leaves 466. Going down, 415 gives 414,
        // which is clamped back to 415. The upward branch has no floor, so a stored 400 steps to
        // 401.
        int frequency = 466;
        if (up) {
            int raised = current + 1;
            if (raised <= 466) {
                frequency = raised;
            }
        } else {
            int lowered = current - 1;
            frequency = lowered < 415 ? 415 : lowered;
        }
        this.binding.concertAText.setText(frequency + " Hz");
        Hawk.put("concert_a_freq", Integer.valueOf(frequency));
        updateConcertLabel();
    }

    public final void updateConcertLabel() {
        int intValue = Hawk.get("concert_a_freq", Integer.valueOf(440)).intValue();
        this.binding.concertAText.setText(intValue + " Hz");
        // Only exactly 440 hides the reset button; any other stored value, such as 441 or 439,
        // shows it.
        if (intValue == 440) {
            this.binding.resetButton.setVisibility(View.GONE);
        } else {
            this.binding.resetButton.setVisibility(View.VISIBLE);
        }
    }

    public final void updateNoteNotation() {
        // Falls back to English when no notation name is stored.
        this.binding.noteNotationText.setText(Hawk.get("name_note_notation", "English"));
    }

    public final void updateProBanner() {
        // The pro and ad banners both hide for premium users and show otherwise, with the status
        // read from Billing at call time.
        this.binding.proBanner.setVisibility(Billing.INSTANCE.isPremium() ? View.GONE : View.VISIBLE);
    }

    public final void updateAdBanner() {
        this.binding.adBanner.setVisibility(Billing.INSTANCE.isPremium() ? View.GONE : View.VISIBLE);
    }

    public static void handleRateDialog(SettingsFragment settingsFragment, RatingDialog ratingDialog) {
        settingsFragment.processRating(ratingDialog);
    }

    public final void processRating(RatingDialog ratingDialog) {
        // is_rate is stored as true before the score is checked, for every rating.
        Hawk.put("is_rate", true);
        int rating = ratingDialog.getRating();
        // A score of 3 or less opens ShareDialog, whose listener later reports the score with the
        // text it copied. A score of 4 or more reports with empty feedback and opens the store
        // listing.
        if (rating <= 3) {
            ratingDialog.dismiss();
            final ShareDialog shareDialog = new ShareDialog(getContext());
            shareDialog.setListener(() -> onRatingSelected(rating, shareDialog));
            shareDialog.show();
            return;
        }
        onRated(rating, "");
        openStoreListing();
    }

    private void onRatingSelected(int rating, ShareDialog shareDialog) {
        onRated(rating, shareDialog.getCopiedText());
    }

    public final void onRated(int rating, String feedback) {
    }

    public final void openDeveloperPage() {
        Intent urlIntent = new Intent("android.intent.action.VIEW");
        urlIntent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
        startActivity(urlIntent);
    }

    public final void openStoreListing() {
        String packageName = this.getContext().getPackageName();
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        this.startActivity(intent);
    }

    public final void setSwitchColor(SwitchButton switchButton, boolean on) {
        // Wraps a single color in a ColorStateList, so the background keeps one color in every
        // state: the on color when on is true, otherwise the off color.
        switchButton.setBackColor(ColorStateList.valueOf(on ? getResources().getColor(ColorIds.switchOnColor) : getResources().getColor(ColorIds.switchOffColor)));
    }
}
