/*
 * Inflates dialog_rate and keeps three of its views as final fields. The one-argument inflate
 * passes no parent and does not attach.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.willy.ratingbar.ScaleRatingBar;
import com.zenbelio.guitartunerpro.R;

/** View binding for R.layout.dialog_rate. */
public final class DialogRatingBinding implements ViewBinding {

    private final View root;
    public final RelativeLayout container;
    public final TextView titleText;
    public final ScaleRatingBar ratingBar;

    private DialogRatingBinding(View root) {
        this.root = root;
        // container is bound to btnRateGiveUs and titleText to btnRateNextTime; callers use the
        // field names, so these ids decide which views they get.
        this.container = root.findViewById(R.id.btnRateGiveUs);
        this.titleText = root.findViewById(R.id.btnRateNextTime);
        this.ratingBar = root.findViewById(R.id.rating_bar);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DialogRatingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogRatingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root's layout params be built for it, while attach stays false
        // here.
        View root = inflater.inflate(R.layout.dialog_rate, parent, false);
        // The root is added by hand only when asked, so parent may be null only when
        // attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return new DialogRatingBinding(root);
    }
}
