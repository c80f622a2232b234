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
public final class TunerViewBinding implements ViewBinding {
    public final View root;
    public final LinearLayout linearLayout;
    public final HorizontalScroll horizontalScroll;
    /** Cents. */
    public final TextView textView1;
    /** Frequency. */
    public final TextView textView2;
    /** "Start playing" hint. */
    public final TextView textView3;
    /** Ruler. */
    public final ImageView imageView;

    private TunerViewBinding(View root) {
        this.root = root;
        linearLayout = root.findViewById(R.id.ll_string);
        horizontalScroll = root.findViewById(R.id.scv_string);
        textView1 = root.findViewById(R.id.txt_cents);
        textView2 = root.findViewById(R.id.txt_frequency);
        textView3 = root.findViewById(R.id.txt_start_playing);
        imageView = root.findViewById(R.id.imv_ruler);
    }

    public static TunerViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.frag_chromatic, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new TunerViewBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
