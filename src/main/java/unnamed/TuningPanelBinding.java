/*
 * Binds the tuning panel layout. inflate inflates LayoutRes.tuningPanel and may attach it to a
 * parent. bind resolves two LinearLayout panels and two TextViews by ID and throws, naming the
 * first missing ID, if any is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TuningPanelBinding implements ViewBinding {

    public final RelativeLayout root;

    public final LinearLayout leftPanel;

    public final LinearLayout rightPanel;

    public final TextView titleText;

    public final TextView subtitleText;

    public TuningPanelBinding(RelativeLayout root, LinearLayout leftPanel, LinearLayout rightPanel, TextView titleText, TextView subtitleText) {
        this.root = root;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * id is reassigned before each lookup, so it names the view that failed. If leftPanel and
     * rightPanel exist but panelTitle does not, the message names panelTitle. The root must be a
     * RelativeLayout, or the cast throws.
     */
    public static TuningPanelBinding bind(View view) {
        int id = IdRes.leftPanel;
        LinearLayout leftPanel = ViewBindings.findChildViewById(view, id);
        if (leftPanel != null) {
            id = IdRes.rightPanel;
            LinearLayout rightPanel = ViewBindings.findChildViewById(view, id);
            if (rightPanel != null) {
                id = IdRes.panelTitle;
                TextView title = ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    id = IdRes.panelSubtitle;
                    // The view found under panelSubtitle is stored as subtitleText.
                    TextView value = ViewBindings.findChildViewById(view, id);
                    if (value != null) {
                        return new TuningPanelBinding((RelativeLayout) view, leftPanel, rightPanel, title, value);
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static TuningPanelBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating with attach false returns the panel itself as bind's root while viewGroup still
     * supplies the layout params. When z is true, viewGroup must be non-null.
     */
    public static TuningPanelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutRes.tuningPanel, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }

        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
