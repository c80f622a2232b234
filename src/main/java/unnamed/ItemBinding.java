/*
 * Holds typed references to the views of one list-item layout. bind looks up the icon, title,
 * subtitle and divider by ID, in that order. If any of them is missing it throws
 * NullPointerException naming the first missing ID. The inflate overloads inflate the layout and
 * then bind it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBinding implements ViewBinding {

    public final RelativeLayout root;

    /**
     * Refers to the same view object as root, since both are cast from rootView.
     */
    public final RelativeLayout container;

    public final ImageView icon;

    public final TextView subtitle;

    public final View divider;


    public ItemBinding(RelativeLayout root, RelativeLayout container,
                       ImageView icon, TextView title, TextView subtitle,
                       View divider) {
        this.root = root;
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.divider = divider;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public final TextView title;

    public static ItemBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the item is not attached anywhere.
        return inflate(inflater, null, false);
    }


    public static ItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Always inflates without attaching and adds the view by hand afterwards. A non-null
        // parent is still passed so the inflater can use it when building the root, and when
        // attachToParent is true the parent must be non-null.
        View root = inflater.inflate(LayoutRes.item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    public static ItemBinding bind(View rootView) {
        int id;
        // Each lookup writes its ID into id before checking, so breaking out of this block leaves
        // the ID of the first missing view for the error message.
        missingId:
        {
            // rootView must be a RelativeLayout; any other view type throws ClassCastException
            // here.
            RelativeLayout container = (RelativeLayout) rootView;
            id = IdRes.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = IdRes.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = IdRes.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = IdRes.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            return new ItemBinding((RelativeLayout) rootView, container, icon, title, subtitle,
                    divider);
        }
        // The ID is turned into its resource name to make the exception readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
