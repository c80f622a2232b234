/*
 * ViewPager whose touch paging can be switched off. With swipeable false, both touch hooks return
 * false, so drags are neither intercepted nor turned into page moves, while pages can still be
 * changed from code.
 */
package com.zenbelio.guitartunerpro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NonSwipeViewPager extends ViewPager {
    public boolean swipeable = false;

    public NonSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swipeable ? super.onInterceptTouchEvent(ev) : false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swipeable ? super.onTouchEvent(ev) : false;
    }
    public void setSwipeable(boolean swipeable){
        this.swipeable = swipeable;

    }
}
