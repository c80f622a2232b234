/*
 * Builds a chord diagram as an abstract RelativeLayout from chordGrid, whose rows are grid rows
 * and whose columns are strings; subclasses supply the string, label and finger views and the
 * layout. Attaching to a window adds the string lines and the open or muted markers, then one
 * finger view per finger per row, and applies the stored "chords_eyes" and "chords_rotate"
 * preferences. While attached, the view listens on the default EventBus so that FingerEvent and
 * ChordRotationEvent apply those preferences again. fingerCounts and fingerPositions are scratch
 * arrays shared by layoutFingers and clearFingerCounts.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.app.Activity;
import com.github.florent37.viewanimator.ViewAnimator;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class ChordDiagramView extends RelativeLayout{
    public Integer[][] chordGrid;
    public int heightBasis, firstFret;
    public int[] fingerCounts, fingerPositions;
    public float spacing;
    public List<FingerView> fingerViews;
    public List<TextView> stringLabels;

    /**
     * chordGrid must have at least one row, because initArrays sizes its arrays from
     * chordGrid[0].length.
     */
    public ChordDiagramView(Context context, Integer[][] chordGrid, int firstFret, int heightBasis) {
        super(context);
        this.chordGrid = chordGrid;
        this.heightBasis = heightBasis;
        this.firstFret = firstFret;
        initArrays();
        initAttributes();
    }

    /**
     * Returns 0 without a context; any context that is not an Activity makes the cast throw.
     */
    public int getScreenHeight() {
        if (getContext() == null) {
            return 0;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    // -2 marks a muted string ("x"), -1 an open string ("o")
    public final void drawMarkers() {
        // For each string, rows are scanned top-down and the first -2 or -1 decides the label, so
        // a later marker in the same column is ignored; a column with neither keeps the label as
        // createLabelView made it.
        for (int i = 0; i < this.chordGrid[0].length; i++) {
            ImageView stringView = createStringView(i);
            TextView labelView = createLabelView(i);
            Integer[][] rows = this.chordGrid;
            int length = rows.length;
            int row = 0;
            while (true) {
                if (row < length) {
                    int fret = rows[row][i].intValue();
                    if (fret != -2) {
                        if (fret == -1) {
                            labelView.setText("o");
                            labelView.setTextColor(getResources().getColor(AppColors.openString));
                            break;
                        }
                        row++;
                    } else {
                        labelView.setText("x");
                        labelView.setTextColor(getResources().getColor(AppColors.mutedString));
                        // A muted string also has its line faded to 20% opacity.
                        stringView.setAlpha(0.2f);
                        break;
                    }
                } else {
                    break;
                }
            }
            // Labels are kept so that animateRotation can rotate them later.
            this.stringLabels.add(labelView);
            addView(stringView);
            addView(labelView);
        }
    }

    /**
     * For each row, counts the cells held by each finger number and records the last column each
     * finger reaches, then adds one FingerView per finger used in that row; a finger in several
     * rows gets one view per row.
     */
    public final void layoutFingers() {
        clearFingerCounts();
        for (int row = 0; row < this.chordGrid.length; row++) {
            int fingerRow = 0;
            int column = 0;
            while (true) {
                Integer[][] grid = this.chordGrid;
                if (column >= grid[0].length) {
                    break;
                }
                // Cells holding 0 or a negative marker are skipped; only positive finger numbers
                // produce finger views.
                if (grid[row][column].intValue() > 0) {
                    if (fingerRow == 0) {
                        fingerRow = row;
                    }
                    int[] counts = this.fingerCounts;
                    Integer[][] currentGrid = this.chordGrid;
                    int finger = currentGrid[row][column].intValue();
                    // Finger numbers index the arrays directly, so each must be at most the number
                    // of strings or the access throws ArrayIndexOutOfBoundsException.
                    counts[finger] = counts[finger] + 1;
                    // Stored as column + 1, so that subtracting the count gives the start column,
                    // e.g. finger 2 in columns 3 and 4 gives position 5, count 2 and start column
                    // 3.
                    this.fingerPositions[this.chordGrid[row][column].intValue()] = column + 1;
                }
                column++;
            }
            int finger = 0;
            while (true) {
                int[] counts = this.fingerCounts;
                if (finger < counts.length) {
                    if (counts[finger] > 0) {
                        FingerView fingerView = createFingerView(finger, counts[finger], fingerRow, this.fingerPositions[finger] - this.fingerCounts[finger]);
                        addView(fingerView);
                        this.fingerViews.add(fingerView);
                    }
                    finger++;
                } else {
                    // Counts are reset after each row so the next row starts from zero;
                    // fingerPositions is only read where the count is positive, so it was written
                    // in the same row.
                    clearFingerCounts();
                    break;
                }
            }
        }
    }

    public final void initArrays() {
        // One slot more than the number of strings, so finger numbers 1..n can be used as indices
        // directly; slot 0 stays unused because only positive cells are counted.
        this.fingerCounts = new int[(this.chordGrid[0].length + 1)];
        this.fingerPositions = new int[(this.chordGrid[0].length + 1)];
        this.fingerViews = new ArrayList();
        this.stringLabels = new ArrayList();
    }

    public final void clearFingerCounts() {
        int i = 0;
        while (true) {
            int[] counts = this.fingerCounts;
            if (i < counts.length) {
                counts[i] = 0;
                i++;
            } else {
                return;
            }
        }
    }

    public final void animateRotation(long duration) {
        // Each label animates from its current rotation to 90 degrees when "chords_rotate" is set
        // and back to 0 otherwise; a duration of 0 applies the angle at once.
        boolean rotated = Hawk.get("chords_rotate", false);
        for (int i = 0; i < this.stringLabels.size(); i++) {
            if (rotated) {
                ViewAnimator.animate(this.stringLabels.get(i)).rotation(this.stringLabels.get(i).getRotation(), 90.0f).duration(duration).start();
            } else {
                ViewAnimator.animate(this.stringLabels.get(i)).rotation(this.stringLabels.get(i).getRotation(), 0.0f).duration(duration).start();
            }
        }
    }

    public final void updateFingerBackgrounds() {
        // "chords_eyes" defaults to true when nothing is stored.
        boolean fingerBackground = Hawk.get("chords_eyes", true);
        for (int i = 0; i < this.fingerViews.size(); i++) {
            this.fingerViews.get(i).setBackgroundFinger(fingerBackground);
        }
    }

    /**
     * Works like getScreenHeight but returns the width in pixels: 0 with no context, and a cast
     * failure when the context is not an Activity.
     */
    public int getScreenWidth() {
        if (getContext() == null) {
            return 0;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // initLayout runs before the markers and fingers are added, and the preferences are
        // applied only once the finger views and labels exist.
        initLayout();
        drawMarkers();
        layoutFingers();
        updateFingerBackgrounds();
        animateRotation(0);
        // Registration comes last so that event handlers only ever run against the filled
        // fingerViews and stringLabels lists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        // Unregisters before the superclass detach, matching the registration in
        // onAttachedToWindow.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    public abstract FingerView createFingerView(int finger, int fingerCount, int row, int startColumn);

    public abstract TextView createLabelView(int stringIndex);

    public abstract ImageView createStringView(int stringIndex);

    public abstract void initAttributes();

    public abstract void initLayout();

    /**
     * ThreadMode.MAIN delivers these events on the main thread, where changes to views must
     * happen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverEventBus(FingerEvent fingerEvent) {
        updateFingerBackgrounds();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverEventBus(ChordRotationEvent flag) {
        // A rotation event animates over 250 ms, unlike the instant snap applied on attach.
        animateRotation(250);
    }
}
