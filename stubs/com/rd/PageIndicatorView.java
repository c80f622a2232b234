// Stand-in for com.romandanylyk:pageindicatorview's PageIndicatorView (not served here): a centred
// row of dots, one per page of the ViewPager that shares its parent, the selected one drawn white.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

/**
 * Counts pages on each draw from the first sibling ViewPager that has an adapter, drawing nothing
 * if none, and centres dots one quarter of the height in radius, spaced three radii apart.
 */
public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selected;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelected(int position) {
        selected = position;
        invalidate();
    }

    private int pageCount() {
        if (getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (child instanceof ViewPager && ((ViewPager) child).getAdapter() != null) {
                    return ((ViewPager) child).getAdapter().getCount();
                }
            }
        }
        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = pageCount();
        float radius = getHeight() / 4f;
        float step = radius * 3;
        float x = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++, x += step) {
            paint.setColor(i == selected ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(x, getHeight() / 2f, radius, paint);
        }
    }
}
