// Stand-in for huseyinozer's TooltipIndicator (not served by any registry here): one dot per
// page of the pager it is set up with, the current page's dot larger and highlighted.
package me.huseyinozer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Draws nothing until setupViewPager supplies a pager with an adapter; a page listener then tracks
 * the current dot, drawn half again larger, with dots four radii apart and centred.
 */
public class TooltipIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int current;

    public TooltipIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupViewPager(ViewPager pager) {
        viewPager = pager;
        current = pager.getCurrentItem();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                invalidate();
            }
        });
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        float radius = getHeight() / 4f;
        float gap = radius * 4;
        float start = getWidth() / 2f - gap * (count - 1) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? 0xFF4CAF50 : 0xFF9E9E9E);
            canvas.drawCircle(start + i * gap, getHeight() / 2f, i == current ? radius * 1.5f : radius, paint);
        }
    }
}
