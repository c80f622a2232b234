/*
 * Inflates the note cell and resolves its text and background views once, so callers read them as
 * fields.
 */
package unnamed;

import com.zenbelio.guitartunerpro.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of one note cell of a tuning row (layout layout_item_string).
 */
public final class NoteItemBinding implements ViewBinding {
    public final View root;
    public final TextView noteText;
    public final View noteBackground;

    private NoteItemBinding(View root) {
        this.root = root;
        // findViewById gives null for an id absent from the layout.
        noteText = root.findViewById(R.id.txt_item_type_char);
        noteBackground = root.findViewById(R.id.bg_item);
    }

    public static NoteItemBinding inflate(LayoutInflater inflater) {
        // A null parent drops the root's XML layout params until a container adds it.
        return new NoteItemBinding(inflater.inflate(R.layout.layout_item_string, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
