/*
 * Connects TunerFrag to its inflated layout. The constructor finds each id in the source view with
 * findRequiredViewAsType, checks it against the stated class and stores it in the fragment's field
 * of the same name. unbind sets each of those fields back to null. A missing id or a wrong view
 * class throws while binding, and unbind may run only once per binding. Field names and types here
 * have to match TunerFrag's declarations, including the two RoundedHorizontalProgressBar fields
 * and the AppCompatTextView fields.
 */
package com.zenbelio.guitartunerpro.ui.frags;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.zenbelio.guitartunerpro.R;
import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;


public class TunerFrag_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, so a second unbind throws IllegalStateException.
     */
    private TunerFrag target;

    /**
     * Called with the fragment and its root view. Every field is set before this returns, so the
     * fragment can use them as soon as binding completes.
     */
    public TunerFrag_ViewBinding(TunerFrag target, View source) {
        this.target = target;

        target.rlMusicalContainer = Utils.findRequiredViewAsType(source, R.id.rl_musical_container, "field 'rlMusicalContainer'", RelativeLayout.class);
        target.viewBgOne = Utils.findRequiredViewAsType(source, R.id.view_bg_one, "field 'viewBgOne'", LinearLayout.class);
        target.viewBgTwo = Utils.findRequiredViewAsType(source, R.id.view_bg_two, "field 'viewBgTwo'", LinearLayout.class);
        target.layoutChartContainer = Utils.findRequiredViewAsType(source, R.id.layout_chart_container, "field 'layoutChartContainer'", RelativeLayout.class);
        target.txtWrongString = Utils.findRequiredViewAsType(source, R.id.txt_wrong_string, "field 'txtWrongString'", TextView.class);
        target.imvChord = Utils.findRequiredViewAsType(source, R.id.imv_chord, "field 'imvChord'", ImageView.class);
        target.imvTick = Utils.findRequiredViewAsType(source, R.id.imv_tick, "field 'imvTick'", ImageView.class);
        target.txtChord = Utils.findRequiredViewAsType(source, R.id.txt_chord, "field 'txtChord'", TextView.class);
        target.rlChord = Utils.findRequiredViewAsType(source, R.id.rl_chord, "field 'rlChord'", RelativeLayout.class);
        target.txtTooLow = Utils.findRequiredViewAsType(source, R.id.txt_too_low, "field 'txtTooLow'", TextView.class);
        target.txtTooHigh = Utils.findRequiredViewAsType(source, R.id.txt_too_high, "field 'txtTooHigh'", TextView.class);
        // Both progress bars are bound as RoundedHorizontalProgressBar, so the layout must declare
        // these ids with that class or the type check fails.
        target.pgbNameString1 = Utils.findRequiredViewAsType(source, R.id.pgb_name_string1, "field 'pgbNameString1'", RoundedHorizontalProgressBar.class);
        target.pgbNameString2 = Utils.findRequiredViewAsType(source, R.id.pgb_name_string2, "field 'pgbNameString2'", RoundedHorizontalProgressBar.class);
        target.txtNameString = Utils.findRequiredViewAsType(source, R.id.txt_name_string, "field 'txtNameString'", AppCompatTextView.class);
        target.txtSharp = Utils.findRequiredViewAsType(source, R.id.txt_sharp, "field 'txtSharp'", TextView.class);
        target.txtFreqDetected = Utils.findRequiredViewAsType(source, R.id.txt_freq_detected, "field 'txtFreqDetected'", TextView.class);
        target.btnSelectTuning = Utils.findRequiredViewAsType(source, R.id.btn_select_tuning, "field 'btnSelectTuning'", RelativeLayout.class);
        target.imvSelectTuning = Utils.findRequiredViewAsType(source, R.id.imv_select_tuning, "field 'imvSelectTuning'", ImageView.class);
        // btnAutoTuner is bound as an ImageView while btnSelectTuning is a RelativeLayout. The
        // class given for each id must match what the layout declares.
        target.btnAutoTuner = Utils.findRequiredViewAsType(source, R.id.btn_auto_tuner, "field 'btnAutoTuner'", ImageView.class);
        target.txtNameMusical = Utils.findRequiredViewAsType(source, R.id.txt_name_musical, "field 'txtNameMusical'", AppCompatTextView.class);
        target.rlTuneDone = Utils.findRequiredViewAsType(source, R.id.rl_tune_done, "field 'rlTuneDone'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local first, so its fields can be cleared after the binding
        // has been marked as cleared.
        TunerFrag target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field leaves the fragment with no references to the old view tree once
        // its layout is gone.
        target.rlMusicalContainer = null;
        target.viewBgOne = null;
        target.viewBgTwo = null;
        target.layoutChartContainer = null;
        target.txtWrongString = null;
        target.imvChord = null;
        target.imvTick = null;
        target.txtChord = null;
        target.rlChord = null;
        target.txtTooLow = null;
        target.txtTooHigh = null;
        target.pgbNameString1 = null;
        target.pgbNameString2 = null;
        target.txtNameString = null;
        target.txtSharp = null;
        target.txtFreqDetected = null;
        target.btnSelectTuning = null;
        target.imvSelectTuning = null;
        target.btnAutoTuner = null;
        target.txtNameMusical = null;
        target.rlTuneDone = null;
    }
}
