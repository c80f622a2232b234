/*
 * Wires an ItemTabMain's annotated fields to the views in its inflated layout, and clears them
 * again on unbind. The constructor looks up each id under source and stores the view in the
 * matching field. A lookup that finds no view, or a view of the wrong type, throws, and the quoted
 * field name is used in the error message. Because unbind sets target to null before anything
 * else, a second call throws instead of running again.
 */
package com.zenbelio.guitartunerpro.view.layout;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.zenbelio.guitartunerpro.R;


public class ItemTabMain_ViewBinding implements Unbinder {
    private ItemTabMain target;

    public ItemTabMain_ViewBinding(ItemTabMain target, View source) {
        this.target = target;

        target.imvIcon = Utils.findRequiredViewAsType(source, R.id.imv_icon, "field 'imvIcon'", ImageView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", AppCompatTextView.class);
        target.imvBg = Utils.findRequiredViewAsType(source, R.id.imv_bg, "field 'imvBg'", ImageView.class);
        // These three fields are plain Views, so no type check is done, unlike the ImageView and
        // AppCompatTextView lookups.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.whatNew = Utils.findRequiredView(source, R.id.what_new, "field 'whatNew'");
        target.imvLock = Utils.findRequiredViewAsType(source, R.id.imv_lock, "field 'imvLock'", ImageView.class);
        target.bgLockDim = Utils.findRequiredView(source, R.id.bg_lock_dim, "field 'bgLockDim'");
    }

    @Override
    public void unbind() {
        ItemTabMain target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes unbind a one-time operation. The field nulling that follows
        // drops the tab's references to its child views.
        this.target = null;

        target.imvIcon = null;
        target.txtName = null;
        target.imvBg = null;
        target.viewLine = null;
        target.whatNew = null;
        target.imvLock = null;
        target.bgLockDim = null;
    }
}
