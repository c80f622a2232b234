/*
 * Binds the splash layout. inflate creates the tree, and bind resolves five required children one
 * by one, throwing with the resource name of the first absent id. The constructor is public, so a
 * binding can also be built from views obtained elsewhere.
 */
package unnamed;

import com.zenbelio.guitartunerpro.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed access to R.layout.activity_splash: logo, loading area, and the start group with the start
 * button and the privacy link.
 */
public final class ActivitySplashBinding implements ViewBinding {
  public final RelativeLayout rootView;
  public final ImageView imgLogo;
  public final RelativeLayout loadingView;
  public final LinearLayout layoutStart;
  public final RelativeLayout btnStart;
  public final TextView btnPrivacy;

  public ActivitySplashBinding(RelativeLayout rootView, ImageView imgLogo, RelativeLayout loadingView,
      LinearLayout layoutStart, RelativeLayout btnStart, TextView btnPrivacy) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.loadingView = loadingView;
    this.layoutStart = layoutStart;
    this.btnStart = btnStart;
    this.btnPrivacy = btnPrivacy;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; the explicit addView below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySplashBinding bind(View rootView) {
    int id;
    // In this labelled block, each failed lookup breaks out with id still holding the id that
    // failed. Only a full success returns from inside the block.
    missingId: {
      // id is reassigned before each lookup. For example, if layout_process is absent, id is
      // R.id.layout_process after the break, and the later ids are never tried.
      id = R.id.imv_bg;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }
      id = R.id.layout_process;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      id = R.id.ll_splash_start;
      LinearLayout layoutStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutStart == null) {
        break missingId;
      }
      id = R.id.btn_start;
      RelativeLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }
      id = R.id.btn_policy;
      TextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }
      // The layout's root element must be a RelativeLayout for this cast.
      return new ActivitySplashBinding((RelativeLayout) rootView, imgLogo, loadingView, layoutStart,
          btnStart, btnPrivacy);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
