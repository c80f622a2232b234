package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbelio.guitartunerpro.R;

/**
 * The fretboard of one voicing: open/muted markers on top, then one row per fret with the strings
 * across them, and the fingers placed on the rows. Sizes are in 1/650 of the height basis, the
 * unit the fret labels beside it use, and the rows are as tall as those labels
 * (GuitarChordView.ITEM_HEIGHTS); the nut is drawn when the first row is fret 1.
 */
public class FretboardView extends ChordDiagramView {
    // Set in initAttributes, which the super constructor calls before field initializers would run.
    private float unit;
    private int markerHeight, stringGap;

    public FretboardView(Context context, Integer[][] stringGrid, int firstFret, int heightBasis) {
        super(context, stringGrid, firstFret, heightBasis);
    }

    @Override
    public void initAttributes() {
        unit = heightBasis / 650f;
        markerHeight = (int) (40 * unit);
        stringGap = (int) (70 * unit);
    }

    @Override
    public void initLayout() {
        // Narrower strings when the page leaves too little room beside the fret labels (16 + 12 dp).
        int room = ((android.view.View) getParent()).getWidth() - DimenUtils.dpToPx(28);
        if (room > 0) {
            stringGap = Math.min(stringGap, room / chordGrid[0].length);
        }
        int rows = chordGrid.length;
        int width = stringGap * chordGrid[0].length;
        setLayoutParams(new LinearLayout.LayoutParams(width, rowTop(rows)));
        ImageView board = new ImageView(getContext());
        board.setBackgroundColor(getResources().getColor(R.color.chord_board));
        addView(board, params(width - stringGap, rowTop(rows) - markerHeight, stringGap / 2, markerHeight));
        for (int r = 0; r <= rows; r++) {
            ImageView fret = new ImageView(getContext());
            fret.setBackgroundColor(getResources().getColor(R.color.gray3));
            int thickness = (r == 0 && firstFret == 1) ? (int) (12 * unit) : Math.max(1, (int) (3 * unit));
            addView(fret, params(width - stringGap, thickness, stringGap / 2, rowTop(r)));
        }
    }

    @Override
    public ImageView createStringView(int stringIndex) {
        ImageView string = new ImageView(getContext());
        string.setImageResource(R.drawable.chord_string);
        string.setScaleType(ImageView.ScaleType.FIT_XY);
        int w = Math.max(2, (int) (5 * unit));
        string.setLayoutParams(params(w, rowTop(chordGrid.length) - markerHeight, stringGap * stringIndex + (stringGap - w) / 2, markerHeight));
        return string;
    }

    @Override
    public TextView createLabelView(int stringIndex) {
        TextView label = new TextView(getContext());
        label.setGravity(Gravity.CENTER);
        label.setTextSize(12);
        label.setLayoutParams(params(stringGap, markerHeight, stringGap * stringIndex, 0));
        return label;
    }

    @Override
    public FingerView createFingerView(int finger, int fingerCount, int row, int startColumn) {
        FingerView view = new FingerView(getContext(), finger);
        int dot = (int) (56 * unit);
        view.setLayoutParams(params(stringGap * (fingerCount - 1) + dot, dot,
                stringGap * startColumn + (stringGap - dot) / 2, (rowTop(row) + rowTop(row + 1) - dot) / 2));
        return view;
    }

    /** Top of row r: the marker band, then the rows above it. */
    private int rowTop(int r) {
        float top = 0;
        for (int i = 0; i < r; i++) {
            top += GuitarChordView.ITEM_HEIGHTS[i];
        }
        return markerHeight + (int) (top * unit);
    }

    private static LayoutParams params(int width, int height, int left, int top) {
        LayoutParams lp = new LayoutParams(width, height);
        lp.leftMargin = left;
        lp.topMargin = top;
        return lp;
    }
}
