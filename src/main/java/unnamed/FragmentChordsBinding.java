/*
 * Binds the frag_chord layout to 26 typed child views plus the root, and bind returns a binding
 * only when every id is found. inflate creates the view tree unattached, adds it to the parent
 * when asked, then passes it to bind. bind sets the current id before each lookup inside a
 * labelled block, so the first null breaks out with that id still set. The root given to bind must
 * be a RelativeLayout, because the constructor call casts it.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;
import com.zenbelio.guitartunerpro.view.Indicator;
import com.zenbelio.guitartunerpro.view.SnapCenterScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed access to the chord-book page layout (frag_chord); the ids are those ChordFrag_ViewBinding names.
 */
public final class FragmentChordsBinding implements ViewBinding {
  /**
   * The inflated root itself rather than a child; bind obtains it by casting the view it was
   * given.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Indicator pageIndicator;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final LinearLayout layoutKeys;

  @NonNull
  public final LinearLayout layoutChords;

  @NonNull
  public final SnapCenterScrollView scrollKeys;

  @NonNull
  public final SnapCenterScrollView scrollChords;

  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final ImageView imageEyes;

  @NonNull
  public final TextView textEyes;

  @NonNull
  public final RelativeLayout btnEyes;

  @NonNull
  public final ImageView imageRotate;

  @NonNull
  public final TextView textRotate;

  @NonNull
  public final RelativeLayout btnRotate;

  /**
   * Filled from the view with id imv_hand_color.
   */
  @NonNull
  public final ImageView viewEyes;

  /**
   * Filled from the view with id rl_prev.
   */
  @NonNull
  public final RelativeLayout arrowRight;

  /**
   * Filled from the view with id rl_next.
   */
  @NonNull
  public final RelativeLayout arrowLeft;

  @NonNull
  public final ImageView imageInstrument;

  /**
   * Typed as AppCompatTextView, so the layout's txt_select_musical view must be that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatTextView textInstrument;

  /**
   * Filled from btn_select_musical and typed only as View.
   */
  @NonNull
  public final View btnHelp;

  @NonNull
  public final ViewPager pagerGuitar;

  @NonNull
  public final ViewPager pagerUkulele;

  @NonNull
  public final TextView textSharp;

  @NonNull
  public final RelativeLayout btnSharp;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView imageBackground;

  public FragmentChordsBinding(@NonNull RelativeLayout rootView, @NonNull Indicator pageIndicator, @NonNull ImageView btnPrevious, @NonNull ImageView btnNext, @NonNull LinearLayout layoutKeys, @NonNull LinearLayout layoutChords, @NonNull SnapCenterScrollView scrollKeys, @NonNull SnapCenterScrollView scrollChords, @NonNull RelativeLayout layoutContainer, @NonNull ImageView imageEyes, @NonNull TextView textEyes, @NonNull RelativeLayout btnEyes, @NonNull ImageView imageRotate, @NonNull TextView textRotate, @NonNull RelativeLayout btnRotate, @NonNull ImageView viewEyes, @NonNull RelativeLayout arrowRight, @NonNull RelativeLayout arrowLeft, @NonNull ImageView imageInstrument, @NonNull AppCompatTextView textInstrument, @NonNull View btnHelp, @NonNull ViewPager pagerGuitar, @NonNull ViewPager pagerUkulele, @NonNull TextView textSharp, @NonNull RelativeLayout btnSharp, @NonNull ImageView btnPlay, @NonNull ImageView imageBackground) {
    this.rootView = rootView;
    this.pageIndicator = pageIndicator;
    this.btnPrevious = btnPrevious;
    this.btnNext = btnNext;
    this.layoutKeys = layoutKeys;
    this.layoutChords = layoutChords;
    this.scrollKeys = scrollKeys;
    this.scrollChords = scrollChords;
    this.layoutContainer = layoutContainer;
    this.imageEyes = imageEyes;
    this.textEyes = textEyes;
    this.btnEyes = btnEyes;
    this.imageRotate = imageRotate;
    this.textRotate = textRotate;
    this.btnRotate = btnRotate;
    this.viewEyes = viewEyes;
    this.arrowRight = arrowRight;
    this.arrowLeft = arrowLeft;
    this.imageInstrument = imageInstrument;
    this.textInstrument = textInstrument;
    this.btnHelp = btnHelp;
    this.pagerGuitar = pagerGuitar;
    this.pagerUkulele = pagerUkulele;
    this.textSharp = textSharp;
    this.btnSharp = btnSharp;
    this.btnPlay = btnPlay;
    this.imageBackground = imageBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns RelativeLayout, narrowing the View return type of ViewBinding, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentChordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attach stays false so the view is added at most once
    // below.
    View root = inflater.inflate(R.layout.frag_chord, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // When attachToParent is true and bind throws, the view has already been added to the parent
    // and stays there.
    return bind(root);
  }

  /**
   * The first missing view is named in the NullPointerException.
   */
  @NonNull
  public static FragmentChordsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the id of the failed lookup survives the break.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this order is reported.
      id = R.id.indicator;
      // findChildViewById searches the descendants of rootView, not rootView itself; its generic
      // result is cast to the declared type, so a view of the wrong class throws
      // ClassCastException instead of the missing-view error.
      Indicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        // Leaves the block without reaching the return and continues at the exception below.
        break missingId;
      }

      // Each step stores the id before looking it up, so id names the view being checked whenever
      // the break happens.
      id = R.id.btn_prev;
      ImageView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ll_notes;
      LinearLayout layoutKeys = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeys == null) {
        break missingId;
      }

      id = R.id.ll_chords;
      LinearLayout layoutChords = ViewBindings.findChildViewById(rootView, id);
      if (layoutChords == null) {
        break missingId;
      }

      id = R.id.scroll_notes;
      SnapCenterScrollView scrollKeys = ViewBindings.findChildViewById(rootView, id);
      if (scrollKeys == null) {
        break missingId;
      }

      id = R.id.scroll_chords;
      SnapCenterScrollView scrollChords = ViewBindings.findChildViewById(rootView, id);
      if (scrollChords == null) {
        break missingId;
      }

      id = R.id.rl_chord_string;
      RelativeLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.imv_eyes;
      ImageView imageEyes = ViewBindings.findChildViewById(rootView, id);
      if (imageEyes == null) {
        break missingId;
      }

      id = R.id.txt_eyes;
      TextView textEyes = ViewBindings.findChildViewById(rootView, id);
      if (textEyes == null) {
        break missingId;
      }

      id = R.id.btn_eyes;
      RelativeLayout btnEyes = ViewBindings.findChildViewById(rootView, id);
      if (btnEyes == null) {
        break missingId;
      }

      id = R.id.imv_rotate;
      ImageView imageRotate = ViewBindings.findChildViewById(rootView, id);
      if (imageRotate == null) {
        break missingId;
      }

      id = R.id.txt_rotate;
      TextView textRotate = ViewBindings.findChildViewById(rootView, id);
      if (textRotate == null) {
        break missingId;
      }

      id = R.id.btn_rotate;
      RelativeLayout btnRotate = ViewBindings.findChildViewById(rootView, id);
      if (btnRotate == null) {
        break missingId;
      }

      id = R.id.imv_hand_color;
      ImageView viewEyes = ViewBindings.findChildViewById(rootView, id);
      if (viewEyes == null) {
        break missingId;
      }

      id = R.id.rl_prev;
      RelativeLayout arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.rl_next;
      RelativeLayout arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.imv_select_musical;
      ImageView imageInstrument = ViewBindings.findChildViewById(rootView, id);
      if (imageInstrument == null) {
        break missingId;
      }

      id = R.id.txt_select_musical;
      AppCompatTextView textInstrument = ViewBindings.findChildViewById(rootView, id);
      if (textInstrument == null) {
        break missingId;
      }

      id = R.id.btn_select_musical;
      // The View type accepts any view class, so this lookup fails only when the id is absent.
      View btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.vpg_guitar_chord;
      // Both pagers are required; a layout missing either one fails bind.
      ViewPager pagerGuitar = ViewBindings.findChildViewById(rootView, id);
      if (pagerGuitar == null) {
        break missingId;
      }

      id = R.id.vpg_uku_chord;
      ViewPager pagerUkulele = ViewBindings.findChildViewById(rootView, id);
      if (pagerUkulele == null) {
        break missingId;
      }

      id = R.id.txt_flat_sharp;
      TextView textSharp = ViewBindings.findChildViewById(rootView, id);
      if (textSharp == null) {
        break missingId;
      }

      id = R.id.btn_flat_sharp;
      RelativeLayout btnSharp = ViewBindings.findChildViewById(rootView, id);
      if (btnSharp == null) {
        break missingId;
      }

      id = R.id.btn_on_sound;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      // The last lookup: if only this view is missing, the exception names bg_select_musical.
      id = R.id.bg_select_musical;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new FragmentChordsBinding((RelativeLayout) rootView, pageIndicator, btnPrevious, btnNext, layoutKeys, layoutChords, scrollKeys, scrollChords, layoutContainer, imageEyes, textEyes, btnEyes, imageRotate, textRotate, btnRotate, viewEyes, arrowRight, arrowLeft, imageInstrument, textInstrument, btnHelp, pagerGuitar, pagerUkulele, textSharp, btnSharp, btnPlay, imageBackground);
    }
    // getResourceName returns the full package:type/entry form, so a missing btn_next is reported
    // with its package followed by id/btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
