/*
 * Binds the main screen's layout. inflate builds the view tree, and bind looks up five required
 * children by id and fails fast if any is missing. The result holds the root and those children as
 * final fields for the activity to use.
 */
package unnamed;

import com.zenbelio.guitartunerpro.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenbelio.guitartunerpro.view.NonSwipeViewPager;

/**
 * Typed access to activity_main: page pager, tab bar, menu button, flash overlay and banner
 * container.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NonSwipeViewPager viewPager;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final LottieAnimationView btnMenu;

  @NonNull
  public final RelativeLayout flashView;

  @NonNull
  public final RelativeLayout adContainer;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull NonSwipeViewPager viewPager,
      @NonNull LinearLayout tabContainer, @NonNull LottieAnimationView btnMenu,
      @NonNull RelativeLayout flashView, @NonNull RelativeLayout adContainer) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.tabContainer = tabContainer;
    this.btnMenu = btnMenu;
    this.flashView = flashView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than the
    // parent; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // ViewBindings.findChildViewById searches the root's descendants. Ids and field names differ:
    // vpg_container becomes viewPager, btn_trigger becomes btnMenu, and rl_metronome_anim_tap
    // becomes flashView.
    NonSwipeViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.vpg_container);
    LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, R.id.ll_navigation_bar);
    LottieAnimationView btnMenu = ViewBindings.findChildViewById(rootView, R.id.btn_trigger);
    RelativeLayout flashView = ViewBindings.findChildViewById(rootView, R.id.rl_metronome_anim_tap);
    RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, R.id.ad_banner_container);
    // All five lookups run before this single check, so the message does not say which view was
    // absent.
    if (viewPager == null || tabContainer == null || btnMenu == null || flashView == null
        || adContainer == null) {
      throw new NullPointerException("Missing required view in activity_main");
    }
    // The layout's root element must be a RelativeLayout, or the cast throws ClassCastException.
    return new ActivityMainBinding((RelativeLayout) rootView, viewPager, tabContainer, btnMenu,
        flashView, adContainer);
  }
}
