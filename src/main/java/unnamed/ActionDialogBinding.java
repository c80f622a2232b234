/*
 * Inflates the dialog layout and wraps its root together with the view whose id is btn_allow,
 * exposed as btnClose.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zenbelio.guitartunerpro.R;

/** View binding for R.layout.dialog_micro_permission. */
public final class ActionDialogBinding implements ViewBinding {

    private final View root;
    public final TextView btnClose;

    private ActionDialogBinding(View root) {
        this.root = root;
        this.btnClose = root.findViewById(R.id.btn_allow);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActionDialogBinding inflate(LayoutInflater inflater) {
        // The one-argument form inflates with no parent and leaves attaching to the caller.
        return inflate(inflater, null, false);
    }

    public static ActionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below, and only when
        // asked.
        View root = inflater.inflate(R.layout.dialog_micro_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActionDialogBinding(root);
    }
}
