/*
 * Binds one tuning row of layout_item_musical: the name text, the container of note cells, the
 * premium hint and the two note rows, each found by id after inflating. A missing id leaves its
 * field null.
 */
package unnamed;

import com.zenbelio.guitartunerpro.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of a tuning row (layout layout_item_musical).
 */
public final class TuningItemBinding implements ViewBinding {
    public final View root;
    public final View row;
    public final TextView nameText;
    /** The note cells (both rows). */
    public final View icon;
    /** The premium hint shown instead of the notes. */
    public final View chevron;
    public final LinearLayout notesLeft;
    public final LinearLayout notesRight;

    private TuningItemBinding(View root) {
        this.root = root;
        // row and root point to the same inflated view, so a listener set on row applies to the
        // whole item.
        row = root;
        nameText = root.findViewById(R.id.txt_name_type);
        icon = root.findViewById(R.id.ll_container);
        chevron = root.findViewById(R.id.ll_ad_unlock);
        notesLeft = root.findViewById(R.id.ll_note_1);
        notesRight = root.findViewById(R.id.ll_note_2);
    }

    public static TuningItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added to parent only when asked, and then parent
        // must not be null.
        View view = inflater.inflate(R.layout.layout_item_musical, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new TuningItemBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
