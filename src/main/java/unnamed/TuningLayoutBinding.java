/*
 * View binding for the tuning layout. inflate builds the layout and hands it to bind, which looks
 * up ten required children by id and wraps them with the root RoundableLayout. Lookups run in a
 * fixed order, and the first missing child stops binding with a NullPointerException naming its
 * id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andexert.library.RippleView;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public final class TuningLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to this type, so the layout root must be a
     * RoundableLayout.
     */
    public final RoundableLayout rootView;
    public final RippleView rippleFirst;
    public final RippleView rippleSecond;
    /**
     * There are four string images but only three string labels; no tvString4 exists in this
     * layout.
     */
    public final ImageView ivString1;
    public final ImageView ivString2;
    public final ImageView ivString3;
    public final ImageView ivString4;
    public final TextView tvString1;
    public final TextView tvString2;
    public final TextView tvString3;
    public final View divider;

    public TuningLayoutBinding(RoundableLayout rootView, RippleView rippleFirst, RippleView rippleSecond, ImageView ivString1,
                                ImageView ivString2, ImageView ivString3, ImageView ivString4, TextView tvString1, TextView tvString2,
                                TextView tvString3, View divider) {
        // The constructor only stores references; null checks happen in bind.
        this.rootView = rootView;
        this.rippleFirst = rippleFirst;
        this.rippleSecond = rippleSecond;
        this.ivString1 = ivString1;
        this.ivString2 = ivString2;
        this.ivString3 = ivString3;
        this.ivString4 = ivString4;
        this.tvString1 = tvString1;
        this.tvString2 = tvString2;
        this.tvString3 = tvString3;
        this.divider = divider;
    }

    public static TuningLayoutBinding bind(View rootView) {
        // id always holds the id being looked up, so when one lookup returns null the message
        // below names that id.
        int id = IdRes.rippleFirst;
        RippleView rippleFirst = ViewBindings.findChildViewById(rootView, id);
        // Each level continues only if the previous view was found; the first null falls through
        // to the exception.
        if (rippleFirst != null) {
            id = IdRes.rippleSecond;
            RippleView rippleSecond = ViewBindings.findChildViewById(rootView, id);
            if (rippleSecond != null) {
                id = IdRes.ivString1;
                ImageView ivString1 = ViewBindings.findChildViewById(rootView, id);
                if (ivString1 != null) {
                    id = IdRes.ivString2;
                    ImageView ivString2 = ViewBindings.findChildViewById(rootView, id);
                    if (ivString2 != null) {
                        id = IdRes.ivString3;
                        ImageView ivString3 = ViewBindings.findChildViewById(rootView, id);
                        if (ivString3 != null) {
                            id = IdRes.ivString4;
                            ImageView ivString4 = ViewBindings.findChildViewById(rootView, id);
                            if (ivString4 != null) {
                                id = IdRes.tvString1;
                                TextView tvString1 = ViewBindings.findChildViewById(rootView, id);
                                if (tvString1 != null) {
                                    id = IdRes.tvString2;
                                    TextView tvString2 = ViewBindings.findChildViewById(rootView, id);
                                    if (tvString2 != null) {
                                        id = IdRes.tvString3;
                                        TextView tvString3 = ViewBindings.findChildViewById(rootView, id);
                                        if (tvString3 != null) {
                                            id = IdRes.divider;
                                            View divider = ViewBindings.findChildViewById(rootView, id);
                                            if (divider != null) {
                                                // Only reached with all ten children present; a root
                                                // of another type throws ClassCastException here
                                                // instead.
                                                return new TuningLayoutBinding((RoundableLayout) rootView, rippleFirst, rippleSecond,
                                                        ivString1, ivString2, ivString3, ivString4, tvString1, tvString2, tvString3,
                                                        divider);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the full package:type/name string of the missing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TuningLayoutBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    public static TuningLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root; a non-null
        // parent still supplies its layout params.
        View root = inflater.inflate(LayoutRes.tuningLayout, parent, false);
        if (attachToParent) {
            // Attaching by hand requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        // Binding runs after attachment, so a missing child throws with the root already added to
        // parent.
        return bind(root);
    }

    @Override
    public RoundableLayout getRoot() {
        return rootView;
    }
}
