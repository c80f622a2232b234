/*
 * Inflates the frag_chromatic layout and looks up six child views by id once, in the constructor,
 * storing them in public final fields. inflate always inflates the view unattached, then adds it
 * to the parent itself when asked.
 */
package unnamed;

import com.zenbelio.guitartunerpro.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zenbelio.guitartunerpro.view.layout.HorizontalScroll;

/**
 * View binding of the chromatic tuner page (layout frag_chromatic).
 */
public final class FragChromaticBinding implements ViewBinding {
    public final View root;
    public final LinearLayout linearLayout;
    public final HorizontalScroll horizontalScroll;
    public final TextView centsText;
    public final TextView frequencyText;
    /** "Start playing" hint. */
    public final TextView startPlayingText;
    public final ImageView ruler;

    /**
     * Private, so inflate is the only way to create a binding.
     */
    private FragChromaticBinding(View root) {
        this.root = root;
        // findViewById returns null when no view in the tree has the id, and the field then stays
        // null.
        linearLayout = root.findViewById(R.id.ll_string);
        horizontalScroll = root.findViewById(R.id.scv_string);
        centsText = root.findViewById(R.id.txt_cents);
        frequencyText = root.findViewById(R.id.txt_frequency);
        startPlayingText = root.findViewById(R.id.txt_start_playing);
        ruler = root.findViewById(R.id.imv_ruler);
    }

    public static FragChromaticBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attach stays false so the view is added at
        // most once.
        View view = inflater.inflate(R.layout.frag_chromatic, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(view);
        }
        return new FragChromaticBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
