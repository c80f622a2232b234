/*
 * View binding for the list_item layout: holds the root RelativeLayout and its container, footer
 * and label children. inflate builds the layout and passes it to bind, which looks up each
 * required child by id. If one is missing, bind fails with that id's resource name.
 */
package unnamed;

import com.zenbelio.guitartunerpro.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout root;
   @NonNull
   public final RelativeLayout container;
   @NonNull
   public final LinearLayout footer;
   @NonNull
   public final TextView label;

   public ListItemBinding(@NonNull RelativeLayout root,
                           @NonNull RelativeLayout container, @NonNull LinearLayout footer,
                           @NonNull TextView label) {
      this.root = root;
      this.container = container;
      this.footer = footer;
      this.label = label;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return this.root;
   }

   @NonNull
   public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater never attaches the view; attaching happens below, so bind always receives the
      // inflated root itself.
      View root = inflater.inflate(R.layout.list_item, parent, false);
      if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ListItemBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
         // id is updated before each lookup, so after a break it names the first child that was
         // not found.
         id = R.id.container;
         RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
         if (container == null) {
            break missingId;
         }

         id = R.id.footer;
         LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
         if (footer == null) {
            break missingId;
         }

         id = R.id.label;
         TextView label = ViewBindings.findChildViewById(rootView, id);
         if (label == null) {
            break missingId;
         }

         // The root must itself be a RelativeLayout, or the cast throws ClassCastException.
         return new ListItemBinding((RelativeLayout) rootView, container, footer,
                 label);
      }
      // Example: with no footer child, the lookups stop there and the message ends with the
      // footer's full resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
