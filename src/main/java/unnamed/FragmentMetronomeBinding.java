/*
 * Gives typed access to the views of the frag_metronome layout. inflate builds the layout without
 * attaching it, adds it to the parent only when asked, and then passes it to bind. bind looks up
 * each required child by id in a fixed order and, once all are found, casts the root and hands
 * everything to the constructor. The first id that cannot be found ends the lookups, and bind
 * throws a NullPointerException naming that resource. Instances are immutable holders of the root
 * and the eighteen child views.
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
import com.andexert.library.RippleView;
import com.zenbelio.guitartunerpro.view.layout.SwipeHorizontalView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed access to the metronome page layout (frag_metronome, the same layout MetronomeFrag binds).
 */
public final class FragmentMetronomeBinding implements ViewBinding {
  /**
   * Filled from the view passed to bind, cast to RelativeLayout only after every child has been
   * found, so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView tempoUpButton;

  @NonNull
  public final ImageView tempoDownButton;

  @NonNull
  public final TextView tempoText;

  @NonNull
  public final LinearLayout tickContainer;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final RelativeLayout playPauseButton;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final SwipeHorizontalView tempoDial;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final ImageView pauseIcon;

  @NonNull
  public final LinearLayout beatContainer;

  @NonNull
  public final RelativeLayout bottomPanel;

  @NonNull
  public final View resetButton;

  @NonNull
  public final TextView beatText;

  @NonNull
  public final RippleView tapButton;

  @NonNull
  public final RelativeLayout topPanel;

  @NonNull
  public final View closeButton;

  /**
   * Only stores its arguments and checks nothing, so views found by bind are what make the
   * non-null annotations hold.
   */
  public FragmentMetronomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView tempoUpButton, @NonNull ImageView tempoDownButton, @NonNull TextView tempoText, @NonNull LinearLayout tickContainer, @NonNull ImageView playIcon, @NonNull RelativeLayout playPauseButton, @NonNull ImageView leftIcon, @NonNull SwipeHorizontalView tempoDial, @NonNull ImageView rightIcon, @NonNull ImageView centerIcon, @NonNull ImageView pauseIcon, @NonNull LinearLayout beatContainer, @NonNull RelativeLayout bottomPanel, @NonNull View resetButton, @NonNull TextView beatText, @NonNull RippleView tapButton, @NonNull RelativeLayout topPanel, @NonNull View closeButton) {
    this.rootView = rootView;
    this.tempoUpButton = tempoUpButton;
    this.tempoDownButton = tempoDownButton;
    this.tempoText = tempoText;
    this.tickContainer = tickContainer;
    this.playIcon = playIcon;
    this.playPauseButton = playPauseButton;
    this.leftIcon = leftIcon;
    this.tempoDial = tempoDial;
    this.rightIcon = rightIcon;
    this.centerIcon = centerIcon;
    this.pauseIcon = pauseIcon;
    this.beatContainer = beatContainer;
    this.bottomPanel = bottomPanel;
    this.resetButton = resetButton;
    this.beatText = beatText;
    this.tapButton = tapButton;
    this.topPanel = topPanel;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout type rather than the plain View that ViewBinding declares, so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentMetronomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while a
    // non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.frag_metronome, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing view is named in the NullPointerException.
   */
  @NonNull
  public static FragmentMetronomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // A break from this labeled block skips the return and falls through to the exception below,
    // so the order of lookups decides which missing id gets reported.
    missingId: {
      id = R.id.btn_up;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // matches.
      ImageView tempoUpButton = ViewBindings.findChildViewById(rootView, id);
      if (tempoUpButton == null) {
        break missingId;
      }

      id = R.id.btn_down;
      ImageView tempoDownButton = ViewBindings.findChildViewById(rootView, id);
      if (tempoDownButton == null) {
        break missingId;
      }

      id = R.id.txt_tempo;
      TextView tempoText = ViewBindings.findChildViewById(rootView, id);
      if (tempoText == null) {
        break missingId;
      }

      id = R.id.ll_music_rhythm;
      LinearLayout tickContainer = ViewBindings.findChildViewById(rootView, id);
      if (tickContainer == null) {
        break missingId;
      }

      id = R.id.imv_play;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.btn_play;
      RelativeLayout playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      // The pairing of field to id is fixed here, so leftIcon reads imv_play_bg, and a renamed
      // layout id needs the constant changed in this method.
      id = R.id.imv_play_bg;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.imv_slide;
      SwipeHorizontalView tempoDial = ViewBindings.findChildViewById(rootView, id);
      if (tempoDial == null) {
        break missingId;
      }

      id = R.id.imv_tap_bg;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.imv_select_bg;
      ImageView centerIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      id = R.id.imv_pause;
      ImageView pauseIcon = ViewBindings.findChildViewById(rootView, id);
      if (pauseIcon == null) {
        break missingId;
      }

      id = R.id.ll_beat_container;
      LinearLayout beatContainer = ViewBindings.findChildViewById(rootView, id);
      if (beatContainer == null) {
        break missingId;
      }

      id = R.id.rl_beat;
      RelativeLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.btn_choose_beat;
      // Typed as plain View, so a view of any class carrying btn_choose_beat binds without a cast
      // check.
      View resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.txt_beat;
      TextView beatText = ViewBindings.findChildViewById(rootView, id);
      if (beatText == null) {
        break missingId;
      }

      id = R.id.btn_tap;
      RippleView tapButton = ViewBindings.findChildViewById(rootView, id);
      if (tapButton == null) {
        break missingId;
      }

      id = R.id.rl_beat_container;
      RelativeLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.view_out_side_beat;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The argument order must match
      // the constructor's parameter order, because several parameters share a type and a swap
      // would still compile.
      return new FragmentMetronomeBinding((RelativeLayout) rootView, tempoUpButton, tempoDownButton, tempoText, tickContainer, playIcon, playPauseButton, leftIcon, tempoDial, rightIcon, centerIcon, pauseIcon, beatContainer, bottomPanel, resetButton, beatText, tapButton, topPanel, closeButton);
    }
    // getResourceName gives the full name with package, type and entry, for example ending in
    // "id/btn_tap" when btn_tap is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
