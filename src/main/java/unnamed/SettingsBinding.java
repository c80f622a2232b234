/*
 * Holds references to the views of the frag_settings layout: the language, concert A and note
 * notation texts, two SwitchButtons, the header image, the row buttons, the concert-frequency up,
 * down and reset controls, and two banners. inflate inflates the layout unattached, adds it to the
 * parent only when asked, and the private constructor looks up every field by id. A missing id
 * leaves its field null instead of throwing, so the absence shows only on first use. Field names
 * and ids differ in places: feedbackButton is read from btn_select_language and languageButton
 * from btn_select_tuning, so layout changes must follow the ids.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.andexert.library.RippleView;
import com.kyleduo.switchbutton.SwitchButton;
import com.zenbelio.guitartunerpro.R;

/** View binding for R.layout.frag_settings. */
public final class SettingsBinding implements ViewBinding {

    /**
     * This is the inflated layout itself, and getRoot returns it rather than any parent it was
     * added to.
     */
    private final View root;
    public final TextView languageText;
    public final SwitchButton leftHandSwitch;
    public final SwitchButton proAccuracySwitch;
    public final ImageView headerImage;
    public final RelativeLayout languageButton;
    public final RelativeLayout leftHandButton;
    public final RelativeLayout infoButton;
    public final RelativeLayout externalLinkButton;
    public final RelativeLayout shareButton;
    public final RelativeLayout rateButton;
    public final RelativeLayout developerButton;
    public final RelativeLayout aboutButton;
    public final RelativeLayout feedbackButton;
    public final ImageView increaseButton;
    public final ImageView decreaseButton;
    public final TextView resetButton;
    public final RelativeLayout proAccuracyButton;
    public final RelativeLayout noteNotationButton;
    public final TextView concertAText;
    public final TextView noteNotationText;
    public final RelativeLayout proBanner;
    public final RippleView adBanner;

    /**
     * Each findViewById result is cast to the field's type on assignment, so a view of the wrong
     * class under one of these ids throws ClassCastException here, while a missing id just leaves
     * the field null.
     */
    private SettingsBinding(View root) {
        this.root = root;
        this.languageText = root.findViewById(R.id.txt_name_language);
        this.leftHandSwitch = root.findViewById(R.id.switch_left_hand);
        this.proAccuracySwitch = root.findViewById(R.id.switch_pro_accurate);
        this.headerImage = root.findViewById(R.id.imv_bg_banner);
        this.languageButton = root.findViewById(R.id.btn_select_tuning);
        this.leftHandButton = root.findViewById(R.id.btn_left_hand);
        this.infoButton = root.findViewById(R.id.btn_guitar_headstock);
        this.externalLinkButton = root.findViewById(R.id.btn_privacy);
        this.shareButton = root.findViewById(R.id.btn_share);
        this.rateButton = root.findViewById(R.id.btn_rate);
        this.developerButton = root.findViewById(R.id.btn_recommend);
        this.aboutButton = root.findViewById(R.id.btn_abouts);
        this.feedbackButton = root.findViewById(R.id.btn_select_language);
        this.increaseButton = root.findViewById(R.id.btn_up_concert_freq);
        this.decreaseButton = root.findViewById(R.id.btn_down_concert_freq);
        this.resetButton = root.findViewById(R.id.btn_reset_concert_freq);
        this.proAccuracyButton = root.findViewById(R.id.btn_pro_accurate);
        this.noteNotationButton = root.findViewById(R.id.btn_note_notation);
        this.concertAText = root.findViewById(R.id.txt_concert_freq);
        this.noteNotationText = root.findViewById(R.id.txt_note_notation);
        this.proBanner = root.findViewById(R.id.rl_ad);
        this.adBanner = root.findViewById(R.id.btn_ads_remove);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SettingsBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the root gets no parent layout params and is not added anywhere.
        return inflate(inflater, null, false);
    }

    public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that root stays the layout's own view; attaching is
        // done by hand only when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.frag_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SettingsBinding(root);
    }
}
