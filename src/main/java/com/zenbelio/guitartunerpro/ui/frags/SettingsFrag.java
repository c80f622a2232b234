/*
 * Builds the settings screen: each row flips a flag stored with Hawk, opens a dialog or another
 * screen, or moves the concert A frequency. initView copies the stored values into the bound
 * switches and labels. bindListeners routes every row's click to onClick, which writes the new
 * value back to Hawk and then redraws the matching view, so storage stays the source of truth.
 * Both methods read the view fields, which are set only once the layout from getLayoutId has been
 * bound. onResume re-reads the note-notation label and the ad container each time the screen comes
 * back into view.
 */
package com.zenbelio.guitartunerpro.ui.frags;

import org.greenrobot.eventbus.EventBus;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.andexert.library.RippleView;
import com.zenbelio.guitartunerpro.R;
import com.zenbelio.guitartunerpro.ui.activities.NoteNotationActivity;
import com.zenbelio.guitartunerpro.ui.activities.SelectActivity;
import com.zenbelio.guitartunerpro.ui.dialog.AboutDialog;
import com.zenbelio.guitartunerpro.ui.dialog.FeedbackDialog;
import com.zenbelio.guitartunerpro.ui.dialog.HeadstockDialog;
import com.zenbelio.guitartunerpro.ui.dialog.LanguageDialog;
import com.zenbelio.guitartunerpro.ui.dialog.RateDialog;
import com.bumptech.glide.Glide;
import com.kyleduo.switchbutton.SwitchButton;
import com.orhanobut.hawk.Hawk;

import java.util.Locale;

import unnamed.BaseFragment;
import unnamed.Billing;
import unnamed.DimenUtils;
import unnamed.LanguageAdapter;
import unnamed.RefreshEvent;
import unnamed.ProAccuracyDialog;

public class SettingsFrag extends BaseFragment implements View.OnClickListener {

    /**
     * SettingsFrag_ViewBinding fills these fields from the ids named here. They must stay
     * non-private so it can assign them, and they are null after unbind.
     */
    @BindView(R.id.btn_left_hand)
    RelativeLayout btnLeftHand;
    /**
     * Hidden for premium users by updateRemoveAdVisibility, which runs only from initView.
     */
    @BindView(R.id.btn_ads_remove)
    RippleView btnRemoveAd;

    @BindView(R.id.btn_privacy)
    RelativeLayout btnPrivacy;
    @BindView(R.id.btn_share)
    RelativeLayout btnShare;
    @BindView(R.id.btn_rate)
    RelativeLayout btnRate;
    @BindView(R.id.btn_recommend)
    RelativeLayout btnRecommend;
    @BindView(R.id.btn_abouts)
    RelativeLayout btnAbouts;
    @BindView(R.id.btn_select_tuning)
    RelativeLayout btnSelectTuning;
    @BindView(R.id.switch_left_hand)
    SwitchButton switchLeftHand;
    @BindView(R.id.btn_guitar_headstock)
    RelativeLayout btnGuitarHeadstock;
    @BindView(R.id.btn_select_language)
    RelativeLayout btnSelectLanguage;
    @BindView(R.id.txt_name_language)
    AppCompatTextView txtNameLanguage;
    @BindView(R.id.imv_bg_banner)
    ImageView imvBgBanner;

    @BindView(R.id.btn_up_concert_freq)
    ImageView btnUpConcertFreq;
    @BindView(R.id.btn_down_concert_freq)
    ImageView btnDownConcertFreq;
    @BindView(R.id.txt_concert_freq)
    TextView txtConcertFreq;
    /**
     * Visible only while the stored frequency differs from 440 Hz; updateConcertFreqText decides
     * this.
     */
    @BindView(R.id.btn_reset_concert_freq)
    TextView btnResetConcertFreq;
    @BindView(R.id.switch_pro_accurate)
    SwitchButton switchProAccurate;
    @BindView(R.id.btn_pro_accurate)
    RelativeLayout btnProAccurate;

    @BindView(R.id.txt_note_notation)
    TextView txtNoteNotation;
    @BindView(R.id.btn_note_notation)
    RelativeLayout btnNoteNotation;
    /**
     * Ad area, checked again on every resume against the premium state.
     */
    @BindView(R.id.rl_ad)
    RelativeLayout rlAdContainer;

    @Override
    public int getLayoutId() {
        // Every id bound below must exist in this layout with a matching view class, or binding
        // fails when the view is created.
        return R.layout.frag_settings;
    }

    @Override
    public void initView() {
        // The stored language code is shown by name; with none stored, the device's language.
        txtNameLanguage.setText(LanguageAdapter.displayName(LanguageAdapter.currentCode()));
        // Each switch is set from its stored flag (a missing flag means off) and then tinted to
        // match, so colour and checked state agree from the start.
        switchLeftHand.setChecked(Hawk.get("is_left_hand_mode", false));
        applySwitchColor(switchLeftHand, Hawk.get("is_left_hand_mode", false));

        switchProAccurate.setChecked(Hawk.get("is_pro_accurate", false));
        applySwitchColor(switchProAccurate, Hawk.get("is_pro_accurate", false));

        // Glide.with(this) ties the banner load to this fragment's lifecycle, so the load is
        // dropped if the fragment goes away first.
        Glide.with(this)
                .load(R.drawable.bg_banner_ad)
                .into(imvBgBanner);

        // Shows the stored concert A and hides the reset button while the value is still 440 Hz.
        updateRemoveAdVisibility();
        updateConcertFreqText();
    }

    @Override
    public void bindListeners() {
        // Every row shares this fragment as its listener, so a new clickable row needs both a line
        // here and a case in onClick.
        btnSelectTuning.setOnClickListener(this);
        btnLeftHand.setOnClickListener(this);
        btnGuitarHeadstock.setOnClickListener(this);
        btnPrivacy.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        btnRate.setOnClickListener(this);
        btnRecommend.setOnClickListener(this);
        btnAbouts.setOnClickListener(this);
        btnSelectLanguage.setOnClickListener(this);
        btnUpConcertFreq.setOnClickListener(this);
        btnDownConcertFreq.setOnClickListener(this);
        btnResetConcertFreq.setOnClickListener(this);
        btnProAccurate.setOnClickListener(this);
        btnNoteNotation.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        // These are refreshed here rather than only in initView, so a value stored while another
        // screen was in front is shown on return.
        super.onResume();
        updateNoteNotationText();
        updateAdVisibility();
    }

    private void updateAdVisibility() {
        // GONE rather than INVISIBLE, so the area takes no space for premium users.
        rlAdContainer.setVisibility(Billing.INSTANCE.isPremium() ? View.GONE : View.VISIBLE);
    }

    private void updateNoteNotationText() {
        // With no notation stored yet, the label reads English.
        txtNoteNotation.setText(Hawk.get("name_note_notation", "English"));
    }

    private void updateRemoveAdVisibility() {
        btnRemoveAd.setVisibility(Billing.INSTANCE.isPremium() ? View.GONE : View.VISIBLE);
    }

    private void applySwitchColor(SwitchButton switchButton, boolean isOn) {
        // On maps to the done_string colour and off to activate_string. setBackColor takes a
        // ColorStateList, so the single colour is wrapped with valueOf.
        int colorId = isOn ? R.color.done_string : R.color.activate_string;
        switchButton.setBackColor(ColorStateList.valueOf(getResources().getColor(colorId)));
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; an id with no case does nothing.
        switch (v.getId()) {
            case R.id.btn_select_tuning: {
                // Request code 2 tags this launch so its returned result can be told apart from
                // other started activities.
                startActivityForResult(new Intent(getContext(), SelectActivity.class), 2);
                break;
            }
            case R.id.btn_left_hand: {
                boolean isEnabled = Hawk.get("is_left_hand_mode", false);
                // true ^ isEnabled negates the stored flag, so stored false gives true. The
                // switch, storage and tint are updated in that order, then a RefreshEvent is
                // posted on the default EventBus for any registered subscriber.
                switchLeftHand.setChecked(true ^ isEnabled);
                Hawk.put("is_left_hand_mode", true ^ isEnabled);
                applySwitchColor(switchLeftHand, Hawk.get("is_left_hand_mode", false));
                EventBus.getDefault().post(new RefreshEvent(true));
                break;
            }
            case R.id.btn_guitar_headstock: {
                new HeadstockDialog(getContext()).show();
                break;
            }
            case R.id.btn_privacy: {
                // Any exception from opening the policy is caught and shown as a short Error toast
                // instead of ending the screen.
                try {
                    DimenUtils.openPrivacyPolicy(getContext());
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Error", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                break;
            }
            case R.id.btn_share: {
                String appPackage = getContext().getPackageName();
                // The shared text is a store link built from this app's package name, with a
                // referrer tag marking it as a friend share.
                String message = "https://play.google.com/store/apps/details?id=" + appPackage + "&referrer=share_friends";
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_friend_subject));
                intent.putExtra(Intent.EXTRA_TEXT, message);
                // Wrapping the intent in a chooser lets the user pick the target app each time,
                // under a localised title.
                startActivity(Intent.createChooser(intent, getContext().getResources().getString(R.string.setting_frag_share)));
                break;
            }
            case R.id.btn_rate: {
                RateDialog rateDialog = new RateDialog(getContext());
                // The next-time button is hidden, so only the rate callback can lead anywhere and
                // onNextTimeClick stays empty.
                rateDialog.setNextTimeVisibility(View.GONE);
                rateDialog.setListener(new RateDialog.OnRateActionListener() {
                    @Override
                    public void onRateClick() {
                        rateDialog.dismiss();
                        // handleRateResult reads the rating from this same dialog object after it
                        // has been closed.
                        handleRateResult(rateDialog);
                    }

                    @Override
                    public void onNextTimeClick() {
                    }
                });
                rateDialog.show();
                break;
            }
            case R.id.btn_recommend: {
                openDeveloperPage();
                break;
            }
            case R.id.btn_abouts: {
                AboutDialog aboutDialog = new AboutDialog(getContext());
                aboutDialog.setup();
                aboutDialog.show();
                break;
            }
            case R.id.btn_select_language: {
                new LanguageDialog(getContext()).show();
                break;
            }
            case R.id.btn_up_concert_freq: {
                adjustConcertFreq(true);
                break;
            }
            case R.id.btn_down_concert_freq: {
                adjustConcertFreq(false);
                break;
            }
            case R.id.btn_reset_concert_freq: {
                // Stores 440 and lets updateConcertFreqText redraw. The reset button then hides,
                // since the value now equals 440.
                txtConcertFreq.setText("440 Hz");
                Hawk.put("concert_a_freq", 440);
                updateConcertFreqText();
                break;
            }
            case R.id.btn_pro_accurate: {
                // The hide flag is set on every tap, whether the switch turns on or off.
                Hawk.put("is_hide_pro_accuracy", true);
                boolean isEnabled = !Hawk.get("is_pro_accurate", false);
                switchProAccurate.setChecked(isEnabled);
                Hawk.put("is_pro_accurate", isEnabled);
                applySwitchColor(switchProAccurate, Hawk.get("is_pro_accurate", false));
                // The accuracy dialog appears only when the option has just been turned on.
                if (isEnabled) {
                    new ProAccuracyDialog(getContext()).show();
                }
                break;
            }
            case R.id.btn_note_notation: {
                // The hide flag is stored before NoteNotationActivity opens. The new label is
                // picked up by onResume when this screen returns.
                Hawk.put("is_hide_note_notation", true);
                startActivity(new Intent(getContext(), NoteNotationActivity.class));
                break;
            }
        }
    }

    private void adjustConcertFreq(boolean increase) {
        // Every step, up or down, sets is_hide_celebration.
        Hawk.put("is_hide_celebration", true);
        int currentFreq = Hawk.get("concert_a_freq", 440);
        int newFreq;
        // Concert A is kept within 415..466 Hz
        if (increase) {
            newFreq = currentFreq + 1;
            if (newFreq > 466) {
                newFreq = 466;
            }
        } else {
            newFreq = currentFreq - 1;
            if (newFreq < 415) {
                newFreq = 415;
            }
        }
        // The label is written here and then redrawn from storage by updateConcertFreqText, which
        // also updates the reset button's visibility.
        txtConcertFreq.setText(newFreq + " Hz");
        Hawk.put("concert_a_freq", newFreq);
        updateConcertFreqText();
    }

    private void updateConcertFreqText() {
        // Defaults to 440 Hz when nothing is stored. For example, 441 shows the reset button and
        // 440 hides it.
        int freq = Hawk.get("concert_a_freq", 440);
        txtConcertFreq.setText(freq + " Hz");
        btnResetConcertFreq.setVisibility(freq == 440 ? View.GONE : View.VISIBLE);
    }

    private void openDeveloperPage() {
        // ACTION_VIEW on a web address lets the system choose a store app or a browser to show the
        // developer page.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
        startActivity(intent);
    }

    private void handleRateResult(RateDialog rateDialog) {
        // The rated flag is stored as soon as any rating is given, before the branch on its value.
        Hawk.put("is_rate", true);
        int rating = rateDialog.getRating();
        // Low ratings ask for feedback instead of opening the store
        if (rating <= 3) {
            rateDialog.dismiss();
            FeedbackDialog feedbackDialog = new FeedbackDialog(getContext());
            // The lambda captures rating, so the star value from the rate dialog is sent along
            // with the text read from the feedback dialog when its listener fires.
            feedbackDialog.setListener(() -> handleFeedbackRating(rating, feedbackDialog));
            feedbackDialog.show();
        } else {
            submitRating(rating, "");
            openStorePage();
        }
    }

    private void handleFeedbackRating(int rating, FeedbackDialog feedbackDialog) {
        submitRating(rating, feedbackDialog.getFeedbackText());
    }

    private void openStorePage() {
        String appPackage = getContext().getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Opens this package's store page through ACTION_VIEW, the same way as the developer page.
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackage));
        startActivity(intent);
    }

    private void submitRating(int rating, String feedback) {
    }

}
