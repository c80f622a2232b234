/*
 * Inflates layout_tuner_success and looks up its OK, close, logo and list views once, exposing
 * them as final fields. getRoot returns the inflated root.
 */
package unnamed;

import com.zenbelio.guitartunerpro.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the tuning-complete dialog (layout layout_tuner_success).
 */
public final class DialogBinding implements ViewBinding {
    public final View root;
    public final View confirmButton;
    public final View cancelButton;
    public final ImageView instrumentImage;
    public final RecyclerView instrumentList;

    private DialogBinding(View root) {
        this.root = root;
        confirmButton = root.findViewById(R.id.btn_ok);
        cancelButton = root.findViewById(R.id.btn_close);
        instrumentImage = root.findViewById(R.id.imv_logo);
        instrumentList = root.findViewById(R.id.rcv_tuning_mode);
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not applied at inflate time; they
        // take effect only once the caller attaches the root.
        return new DialogBinding(inflater.inflate(R.layout.layout_tuner_success, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
