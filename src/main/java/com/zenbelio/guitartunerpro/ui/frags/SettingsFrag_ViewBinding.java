/*
 * Connects SettingsFrag to its inflated layout. The constructor looks up each id in the source
 * view and writes the result straight into the fragment's matching field, and unbind clears those
 * same fields. Lookups use findRequiredViewAsType, which throws if an id is absent or the view is
 * not of the stated class, naming the field in its message. A binding is used once: after unbind
 * has run, a second call throws. A field added to SettingsFrag with @BindView needs a matching
 * line both in the constructor and in unbind.
 */
package com.zenbelio.guitartunerpro.ui.frags;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.andexert.library.RippleView;
import com.zenbelio.guitartunerpro.R;
import com.kyleduo.switchbutton.SwitchButton;


public class SettingsFrag_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private SettingsFrag target;

    /**
     * source is the root view of the inflated layout, and every id below must be found inside it.
     */
    public SettingsFrag_ViewBinding(SettingsFrag target, View source) {
        this.target = target;

        // The quoted field description is used only in the error message when the lookup fails.
        target.btnLeftHand = Utils.findRequiredViewAsType(source, R.id.btn_left_hand, "field 'btnLeftHand'", RelativeLayout.class);
        target.btnRemoveAd = Utils.findRequiredViewAsType(source, R.id.btn_ads_remove, "field 'btnRemoveAd'", RippleView.class);
        target.btnPrivacy = Utils.findRequiredViewAsType(source, R.id.btn_privacy, "field 'btnPrivacy'", RelativeLayout.class);
        target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", RelativeLayout.class);
        target.btnRate = Utils.findRequiredViewAsType(source, R.id.btn_rate, "field 'btnRate'", RelativeLayout.class);
        target.btnRecommend = Utils.findRequiredViewAsType(source, R.id.btn_recommend, "field 'btnRecommend'", RelativeLayout.class);
        target.btnAbouts = Utils.findRequiredViewAsType(source, R.id.btn_abouts, "field 'btnAbouts'", RelativeLayout.class);
        target.btnSelectTuning = Utils.findRequiredViewAsType(source, R.id.btn_select_tuning, "field 'btnSelectTuning'", RelativeLayout.class);
        target.switchLeftHand = Utils.findRequiredViewAsType(source, R.id.switch_left_hand, "field 'switchLeftHand'", SwitchButton.class);
        target.btnGuitarHeadstock = Utils.findRequiredViewAsType(source, R.id.btn_guitar_headstock, "field 'btnGuitarHeadstock'", RelativeLayout.class);
        target.btnSelectLanguage = Utils.findRequiredViewAsType(source, R.id.btn_select_language, "field 'btnSelectLanguage'", RelativeLayout.class);
        target.txtNameLanguage = Utils.findRequiredViewAsType(source, R.id.txt_name_language, "field 'txtNameLanguage'", AppCompatTextView.class);
        target.imvBgBanner = Utils.findRequiredViewAsType(source, R.id.imv_bg_banner, "field 'imvBgBanner'", ImageView.class);
        target.btnUpConcertFreq = Utils.findRequiredViewAsType(source, R.id.btn_up_concert_freq, "field 'btnUpConcertFreq'", ImageView.class);
        target.btnDownConcertFreq = Utils.findRequiredViewAsType(source, R.id.btn_down_concert_freq, "field 'btnDownConcertFreq'", ImageView.class);
        target.txtConcertFreq = Utils.findRequiredViewAsType(source, R.id.txt_concert_freq, "field 'txtConcertFreq'", TextView.class);
        target.btnResetConcertFreq = Utils.findRequiredViewAsType(source, R.id.btn_reset_concert_freq, "field 'btnResetConcertFreq'", TextView.class);
        target.switchProAccurate = Utils.findRequiredViewAsType(source, R.id.switch_pro_accurate, "field 'switchProAccurate'", SwitchButton.class);
        target.btnProAccurate = Utils.findRequiredViewAsType(source, R.id.btn_pro_accurate, "field 'btnProAccurate'", RelativeLayout.class);
        target.txtNoteNotation = Utils.findRequiredViewAsType(source, R.id.txt_note_notation, "field 'txtNoteNotation'", TextView.class);
        target.btnNoteNotation = Utils.findRequiredViewAsType(source, R.id.btn_note_notation, "field 'btnNoteNotation'", RelativeLayout.class);
        target.rlAdContainer = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'rlAdContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local first, so its fields can still be cleared after
        // this.target is set to null.
        SettingsFrag target = this.target;
        // A second unbind finds the target already null and stops here with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field stops the fragment from holding views of a layout that is no longer
        // in use. Later access through these fields then fails with a NullPointerException.
        target.btnLeftHand = null;
        target.btnRemoveAd = null;
        target.btnPrivacy = null;
        target.btnShare = null;
        target.btnRate = null;
        target.btnRecommend = null;
        target.btnAbouts = null;
        target.btnSelectTuning = null;
        target.switchLeftHand = null;
        target.btnGuitarHeadstock = null;
        target.btnSelectLanguage = null;
        target.txtNameLanguage = null;
        target.imvBgBanner = null;
        target.btnUpConcertFreq = null;
        target.btnDownConcertFreq = null;
        target.txtConcertFreq = null;
        target.btnResetConcertFreq = null;
        target.switchProAccurate = null;
        target.btnProAccurate = null;
        target.txtNoteNotation = null;
        target.btnNoteNotation = null;
        target.rlAdContainer = null;
    }
}
