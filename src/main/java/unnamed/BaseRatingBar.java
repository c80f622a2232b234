/*
 * Lays out five StarViews in a row and keeps a float rating that setRating clamps to 0 through the
 * star count. setRating ignores unchanged values, repaints through fillStars and tells the
 * listener whether the user caused it. Touches pick the rightmost star whose left edge is at or
 * before the finger. Each StarView paints itself from its filled flag.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Star rating bar: five stars, whole-star steps, set by touching or dragging along it. Reports
 * each change to its OnRatingChangeListener.
 */
public class BaseRatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    /**
     * Kept in child order; fillStars and the touch mapping index into it.
     */
    public final List<View> stars = new ArrayList<>();
    /**
     * Starts at 0, so setRating(0) on a new bar changes nothing and fires no callback.
     */
    private float rating = 0;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int size = DimenUtils.dp(40);
        for (int i = 0; i < 5; i++) {
            StarView star = new StarView(context);
            addView(star, new LayoutParams(size, size));
            stars.add(star);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float value, boolean fromUser) {
        // Clamps to the range: 7 becomes 5 and -1 becomes 0. Fractions are kept, so 2.5 fills
        // stars 0, 1 and 2 (i < 2.5).
        value = Math.max(0, Math.min(stars.size(), value));
        // Dragging within one star keeps producing the same value, and this early return stops
        // repeated callbacks.
        if (value == rating) {
            return;
        }
        rating = value;
        fillStars(rating);
        if (listener != null) {
            listener.onRatingChange(this, rating, fromUser);
        }
    }

    /** Shows the first rating stars filled. */
    public void fillStars(float rating) {
        for (int i = 0; i < stars.size(); i++) {
            ((StarView) stars.get(i)).setFilled(i < rating);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A width of 0 means no layout yet; returning false declines the gesture.
        if (!isEnabled() || getWidth() == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE
                || event.getAction() == MotionEvent.ACTION_UP) {
            // Scans right to left for the first star starting at or before the touch x.
            for (int i = stars.size() - 1; i >= 0; i--) {
                if (event.getX() >= stars.get(i).getLeft()) {
                    setRating(i + 1, true);
                    return true;
                }
            }
            // A touch left of the first star still yields 1, so touch never sets 0.
            setRating(1, true);
        }
        // Consumes every event while enabled; claiming ACTION_DOWN keeps MOVE and UP arriving.
        return true;
    }

    /** One five-pointed star, gold when filled and grey when empty. */
    static class StarView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private boolean filled;

        StarView(Context context) {
            super(context);
        }

        void setFilled(boolean filled) {
            this.filled = filled;
            invalidate();
        }

        boolean isFilled() {
            return filled;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            // Outer radius is 90% of half the smaller side; the inner radius is 45% of that.
            float outer = Math.min(cx, cy) * 0.9f;
            path.reset();
            for (int i = 0; i < 10; i++) {
                // Ten vertices 36° apart, starting straight up at -π/2; even ones are the star's
                // points and odd ones the inner corners.
                double angle = Math.PI / 5 * i - Math.PI / 2;
                float r = i % 2 == 0 ? outer : outer * 0.45f;
                float x = cx + (float) (r * Math.cos(angle));
                float y = cy + (float) (r * Math.sin(angle));
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            paint.setColor(filled ? Color.rgb(255, 193, 7) : Color.rgb(120, 124, 132));
            canvas.drawPath(path, paint);
        }
    }
}
