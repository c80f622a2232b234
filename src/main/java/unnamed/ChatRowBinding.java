/*
 * Binds the chat row layout to typed fields. inflate inflates LayoutRes.chatRow and may attach it
 * to a parent. bind then looks up nine required children by ID and wraps them together with the
 * root ConstraintLayout. A missing child ends the lookup at once with a NullPointerException that
 * names the resource ID not found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatRowBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView descriptionText;

    public final TextView valueText;

    public final ImageView iconImage;

    public final View topDivider;

    public final View bottomDivider;

    public final TextView captionText;

    public final View footerDivider;

    /**
     * Stores the views as given, with no lookup or null check. Callers other than bind must pass
     * views that really belong to this row.
     */
    public ChatRowBinding(ConstraintLayout root, TextView titleText, TextView subtitleText, TextView descriptionText, TextView valueText, ImageView iconImage, View topDivider, View bottomDivider, TextView captionText, View footerDivider) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.valueText = valueText;
        this.iconImage = iconImage;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.captionText = captionText;
        this.footerDivider = footerDivider;
    }

    /**
     * Looks up the children in a fixed order and reassigns id before every lookup. When a lookup
     * returns null, id therefore still holds the one that failed. Example: if the title and
     * subtitle exist but rowDescription is missing, the message names rowDescription. The root is
     * cast to ConstraintLayout, so a view of any other class throws ClassCastException.
     */
    public static ChatRowBinding bind(View view) {
        int id = IdRes.rowTitle;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            id = IdRes.rowSubtitle;
            TextView subtitleText = ViewBindings.findChildViewById(view, id);
            if (subtitleText != null) {
                id = IdRes.rowDescription;
                TextView descriptionText = ViewBindings.findChildViewById(view, id);
                if (descriptionText != null) {
                    id = IdRes.rowValue;
                    TextView valueText = ViewBindings.findChildViewById(view, id);
                    if (valueText != null) {
                        id = IdRes.rowIcon;
                        ImageView iconImage = ViewBindings.findChildViewById(view, id);
                        if (iconImage != null) {
                            id = IdRes.rowTopDivider;
                            View topDivider = ViewBindings.findChildViewById(view, id);
                            if (topDivider != null) {
                                id = IdRes.rowBottomDivider;
                                View bottomDivider = ViewBindings.findChildViewById(view, id);
                                if (bottomDivider != null) {
                                    id = IdRes.rowCaption;
                                    TextView captionText = ViewBindings.findChildViewById(view, id);
                                    if (captionText != null) {
                                        id = IdRes.rowFooterDivider;
                                        View footerDivider = ViewBindings.findChildViewById(view, id);
                                        if (footerDivider != null) {
                                            return new ChatRowBinding((ConstraintLayout) view, titleText, subtitleText, descriptionText, valueText, iconImage, topDivider, bottomDivider, captionText, footerDivider);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null. getResourceName turns the integer ID back
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ChatRowBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so the returned view is the row itself rather than the
     * parent, which bind needs as its root. viewGroup still supplies the layout params. When z is
     * true the row is added to viewGroup by hand, which needs a non-null viewGroup.
     */
    public static ChatRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutRes.chatRow, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }

        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
