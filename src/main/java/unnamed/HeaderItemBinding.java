/*
 * Holds the inflated group header row and looks up its two text views once, so callers can set the
 * title and count without further findViewById calls.
 */
package unnamed;

import com.zenbelio.guitartunerpro.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of a group header row of the tuning list (layout layout_group_musical).
 */
public final class HeaderItemBinding implements ViewBinding {
    public final View root;
    public final TextView title;
    public final TextView count;

    /**
     * Neither lookup is null-checked, so if the layout lacks an id the field stays null and fails
     * only when it is used.
     */
    private HeaderItemBinding(View root) {
        this.root = root;
        title = root.findViewById(R.id.txt_name);
        count = root.findViewById(R.id.txt_size);
    }

    public static HeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_group_musical, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new HeaderItemBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
