/*
 * HorizontalScrollView that ignores user touch unless scrollEnabled is true, and offers a stepwise
 * scroll for motion driven from code.
 */
package com.zenbelio.guitartunerpro.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class HorizontalScroll extends HorizontalScrollView {
    public boolean scrollEnabled= false;

    public HorizontalScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public void animateScrollStep(int toX ,int toY){

        float gap= Math.abs(getScrollX()-toX);
        // Moves a tenth of the remaining gap per call, e.g. from 0 toward 100 it goes to 10, then
        // 19; once the gap is under 10 the step is 0 and it stops short, so callers repeat it per
        // frame.
        int step=  (int)gap/10;
        if (getScrollX()<toX){
            scrollTo(getScrollX()+step, toY);
        }
        if (getScrollX()>toX){
            scrollTo(getScrollX()-step, toY);

        }
    }
    //CANCEL SCROLL FUNCTION

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollEnabled ? super.onInterceptTouchEvent(ev):false;
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollEnabled ? super.onTouchEvent(ev):false;
    }

}
