package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

import com.zenbelio.guitartunerpro.R;

/**
 * A finger on a chord diagram: a round dot, or a bar when it spans several strings (a barre),
 * labelled with the finger number. With finger colours on, each finger has its own colour.
 */
public class FingerView extends TextView {
    private static final int[] FINGER_COLORS = {R.color.chord_finger_1, R.color.chord_finger_2,
            R.color.chord_finger_3, R.color.chord_finger_4};
    private final int finger;

    public FingerView(Context context, int finger) {
        super(context);
        this.finger = finger;
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setText(String.valueOf(finger));
    }

    public void setBackgroundFinger(boolean colored) {
        int color = colored ? FINGER_COLORS[(finger - 1) % FINGER_COLORS.length] : R.color.chord_finger_plain;
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(1000);
        shape.setColor(getResources().getColor(color));
        setBackground(shape);
    }
}
