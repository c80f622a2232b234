/*
 * Binds the dialog_feedback layout: an edit field, the container around it and a submit button,
 * each found by id in the private constructor after inflate. A missing id leaves its field null
 * rather than throwing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.zenbelio.guitartunerpro.R;

/** View binding for R.layout.dialog_feedback. */
public final class ShareDialogBinding implements ViewBinding {

    private final View root;
    public final RelativeLayout copyButton;
    public final EditText textField;
    public final RelativeLayout doneButton;

    private ShareDialogBinding(View root) {
        this.root = root;
        this.copyButton = root.findViewById(R.id.rlFeedbackEdt);
        this.textField = root.findViewById(R.id.edtFeedback);
        this.doneButton = root.findViewById(R.id.btnFeedbackSubmit);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ShareDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShareDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that root is the layout's own view; it is added to
        // parent only when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ShareDialogBinding(root);
    }
}
