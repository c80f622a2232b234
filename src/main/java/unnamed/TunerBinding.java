/*
 * Holds the views of the frag_tuner layout: the instrument area and marker container, the needle
 * and its label, the too-low and too-high arrows, two progress bars, the note and frequency
 * labels, and the select and auto buttons. inflate inflates the layout unattached, adds it to the
 * parent only when asked, and hands it to the private constructor. The constructor finds each view
 * by id, then sets the maximum of both progress bars from DimenUtils.getStableThreshold. The
 * layout's root must be a RelativeLayout, or the cast in inflate throws.
 */
package unnamed;

import com.zenbelio.guitartunerpro.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the instrument tuner page (layout frag_tuner).
 */
public final class TunerBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout tuningContainer;
    public final View upperPanel;
    public final View lowerPanel;
    public final RelativeLayout markerContainer;
    public final TextView feedbackView;
    public final ImageView needleBar;
    public final ImageView stableIndicator;
    public final TextView centsLabel;
    public final View needle;
    public final View arrowLow;
    public final View arrowHigh;
    public final ProgressBar progressLeft;
    public final ProgressBar progressRight;
    public final TextView noteNameLabel;
    public final TextView frequencyLabel;
    public final View selectButton;
    public final ImageView instrumentImage;
    public final ImageView autoButton;
    public final TextView typeLabel;
    public final RelativeLayout noteBubble;
    public final View rightBound;

    /**
     * A missing id leaves its field null, except for the two progress bars: setMax on them throws
     * if pgb_name_string1 or pgb_name_string2 is absent.
     */
    private TunerBinding(RelativeLayout root) {
        this.root = root;
        tuningContainer = root.findViewById(R.id.rl_musical_container);
        upperPanel = root.findViewById(R.id.view_bg_one);
        lowerPanel = root.findViewById(R.id.view_bg_two);
        markerContainer = root.findViewById(R.id.layout_chart_container);
        feedbackView = root.findViewById(R.id.txt_wrong_string);
        needleBar = root.findViewById(R.id.imv_chord);
        stableIndicator = root.findViewById(R.id.imv_tick);
        centsLabel = root.findViewById(R.id.txt_chord);
        needle = root.findViewById(R.id.rl_chord);
        arrowLow = root.findViewById(R.id.txt_too_low);
        arrowHigh = root.findViewById(R.id.txt_too_high);
        progressLeft = root.findViewById(R.id.pgb_name_string1);
        progressRight = root.findViewById(R.id.pgb_name_string2);
        noteNameLabel = root.findViewById(R.id.txt_name_string);
        frequencyLabel = root.findViewById(R.id.txt_freq_detected);
        selectButton = root.findViewById(R.id.btn_select_tuning);
        instrumentImage = root.findViewById(R.id.imv_select_tuning);
        autoButton = root.findViewById(R.id.btn_auto_tuner);
        typeLabel = root.findViewById(R.id.txt_name_musical);
        noteBubble = root.findViewById(R.id.rl_tune_done);
        rightBound = root.findViewById(R.id.view_right_bound);
        // The bars fill up to the time a string must stay in tune before it counts as done.
        progressLeft.setMax(DimenUtils.getStableThreshold(root.getContext()));
        // Both bars share this one maximum, so the progress values callers set must be on the same
        // scale as the threshold.
        progressRight.setMax(DimenUtils.getStableThreshold(root.getContext()));
    }

    public static TunerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.frag_tuner, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Throws ClassCastException if the root of frag_tuner is not a RelativeLayout.
        return new TunerBinding((RelativeLayout) view);
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
