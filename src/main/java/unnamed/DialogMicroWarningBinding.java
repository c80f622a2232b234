/*
 * Inflates dialog_micro_warning and holds its exit and try-again RippleViews. The one-argument
 * inflate passes no parent and does not attach.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.andexert.library.RippleView;
import com.zenbelio.guitartunerpro.R;

/** View binding for R.layout.dialog_micro_warning. */
public final class DialogMicroWarningBinding implements ViewBinding {

    private final View root;
    public final RippleView closeRipple;
    public final RippleView confirmRipple;

    private DialogMicroWarningBinding(View root) {
        this.root = root;
        this.closeRipple = root.findViewById(R.id.btn_micro_warning_exit);
        this.confirmRipple = root.findViewById(R.id.btn_micro_warning_try_again);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DialogMicroWarningBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogMicroWarningBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root's layout params be built for it, while attach stays false
        // here.
        View root = inflater.inflate(R.layout.dialog_micro_warning, parent, false);
        // The root is added by hand only when asked, so parent may be null only when
        // attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return new DialogMicroWarningBinding(root);
    }
}
