/*
 * Builds a strip of chord labels from a grid and keeps it turned to match a stored setting. The
 * constructor runs initView, which calls the subclass's setupLabels. addLabelRow builds one column
 * of labels through createLabel. While attached, the view listens on EventBus for
 * ChordRotationEvent and animates itself and its labels according to the "chords_rotate" Hawk
 * value.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.florent37.viewanimator.ViewAnimator;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A horizontal strip of label columns built from chords. Each row's first entry becomes a label;
 * getFretGrid returns the remaining entries.
 */
public abstract class ChordsView extends LinearLayout {
    public Integer[][] chords;
    public List<TextView> chordLabels;

    /**
     * chords is assigned before initView so setupLabels can read it. setupLabels runs from this
     * constructor, before any subclass field initializers have run.
     */
    public ChordsView(Context context, Integer[][] chords) {
        super(context);
        this.chords = chords;
        this.initView();
    }

    /**
     * chordLabels is created before setupLabels because addLabelRow appends to it.
     */
    public final void initView() {
        this.chordLabels = new ArrayList();
        this.setGravity(Gravity.CENTER);
        this.setOrientation(HORIZONTAL);
        this.setupLabels();
    }

    public abstract void setupLabels();

    /**
     * Adds one vertical column with one label per chord row; each label's text is that row's first
     * entry. createLabel receives a 1-based index and the scale rate. Nothing is added when there
     * is no context.
     */
    public void addLabelRow(int heightBasis) {
        Context context = this.getContext();
        if (context == null) return;
        // Scale relative to 650, e.g. heightBasis 325 gives rate 0.5.
        final float rate = heightBasis / 650f;
        LinearLayout labelRow = new LinearLayout(this.getContext());
        LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, DimenUtils.dpToPx(6), DimenUtils.dpToPx(12), 0);
        labelRow.setOrientation(LinearLayout.VERTICAL);
        // The weight sum equals the number of chords, giving one unit of weight per label.
        labelRow.setWeightSum((float) this.chords.length);
        labelRow.setLayoutParams(lp);
        labelRow.setGravity(Gravity.CENTER);

        for (int i = 0; i < this.chords.length; i++) {
            TextView labelText = this.createLabel(i + 1, rate);
            labelText.setText(String.valueOf(this.chords[i][0]));
            this.chordLabels.add(labelText);
            labelRow.addView(labelText);
        }

        this.addView(labelRow);
    }

    public abstract TextView createLabel(int index, float scale);

    /**
     * Each animation starts from the current rotation, so an event arriving mid-animation
     * continues from where the view is. The strip turns to -90 while every label turns to +90, so
     * the labels end upright on screen.
     */
    public void rotateChords(long animationTime) {
        boolean isRotated = Hawk.get("chords_rotate", false);
        if (isRotated) {
            ViewAnimator.animate(this).rotation(this.getRotation(), -90f).duration(animationTime).start();
        } else {
            ViewAnimator.animate(this).rotation(this.getRotation(), 0f).duration(animationTime).start();
        }

        this.rotateLabels(isRotated, animationTime);
    }

    public final void rotateLabels(boolean isRotated, long animationTime) {
        for (int i = 0; i < this.chordLabels.size(); i++) {
            if (isRotated) {
                ViewAnimator.animate(this.chordLabels.get(i))
                        .rotation(this.chordLabels.get(i).getRotation(), 90f)
                        .duration(animationTime)
                        .start();
            } else {
                ViewAnimator.animate(this.chordLabels.get(i))
                        .rotation(this.chordLabels.get(i).getRotation(), 0f)
                        .duration(animationTime).start();
            }
        }
    }

    /**
     * Drops column 0, which holds the label, from every row; for example {{3,0,2},{5,1,1}} gives
     * {{0,2},{1,1}}. The width is taken from row 0, so every row is read as if it were as long as
     * row 0. An empty chords array throws ArrayIndexOutOfBoundsException.
     */
    public Integer[][] getFretGrid() {
        Integer[][] arr2 = new Integer[this.chords.length][this.chords[0].length - 1];

        for (int i = 0; i < arr2.length; i++) {
            for (int j = 0; j < arr2[0].length; j++) {
                arr2[i][j] = this.chords[i][j + 1];
            }
        }

        return arr2;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered only while attached, so a detached view receives no ChordRotationEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        // Unregisters before super, so no event arrives while the view is being detached.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onReceiverEventBus(ChordRotationEvent event) {
        this.rotateChords(250L);
    }
}
