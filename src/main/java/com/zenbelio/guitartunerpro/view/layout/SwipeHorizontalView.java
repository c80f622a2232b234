/*
 * Image view that turns horizontal drags into SwipeListener calls, passing the distance from the
 * touch-down point and that distance as a percentage of the view width.
 */
package com.zenbelio.guitartunerpro.view.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class SwipeHorizontalView extends ImageView {
    /**
     * Must be set through setOnSwipe before the first move or up event, since both call it without
     * a null check.
     */
    public SwipeListener listener;
    public float startX;
    public float currentX;
    public float swipePercent;

    public SwipeHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public final void init(){

    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()){
            case MotionEvent.ACTION_DOWN: //DOWN PRESS ON SWIPE FUNCTION
                startX= event.getX();
                currentX= 0;
                swipePercent= 0;
                break;

            case MotionEvent.ACTION_MOVE: //ACTIVATE SWIPE FUNCTION
                currentX= event.getX()-startX;
                // Example: on a 400 px wide view, a finger 100 px right of where it went down
                // gives currentX 100 and percent 25; leftward drags give negative values.
                swipePercent= (currentX/getWidth())*100;
                listener.onSwipe(currentX,swipePercent,false);

                break;

            case MotionEvent.ACTION_UP: //UP PRESS ON SWIPE FUNCTION
                // Sends the last MOVE values of this gesture (0 for a plain tap). CANCEL never
                // reports isTouchUp.
                listener.onSwipe(currentX,swipePercent,true);

                break;
        }

        // Returning true for every event, including DOWN, keeps the later MOVE and UP events of
        // the gesture coming to this view.
        return true;
    }
    public void setOnSwipe(SwipeListener swipeListener){
            listener = swipeListener;
    }

    public interface SwipeListener{
        void onSwipe(float distance, float percent,boolean isTouchUp);
    }

}
