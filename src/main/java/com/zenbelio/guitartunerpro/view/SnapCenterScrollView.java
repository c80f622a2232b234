/*
 * Horizontal scroller that snaps the nearest item to the screen centre when a drag ends. Items are
 * assumed to share one width, set through setItemWidth. Padding views half a screen minus half an
 * item wide let the first and last items reach the centre. On finger up or cancel it picks the
 * item under the centre, animates scrollX there and reports start and end through SnapCallback.
 */
package com.zenbelio.guitartunerpro.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

public class SnapCenterScrollView extends HorizontalScrollView {

    /**
     * Kept so a new snap can cancel one that is still running.
     */
    public ObjectAnimator scrollAnimator;


    public SnapCenterScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attachTouchListener();
    }

    private boolean snapOnTouch(View v, MotionEvent event) {
        // commit snap on swipe action is finished or cancelled
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {

            //determine closest snap pos
            int activePosition = (getScrollX() - getPaddingItemWidth() + getScreenHalf()) / getItemWidth();
            // Example with a 1080 px wide screen and itemWidth 200: half is 540 and padding 440,
            // so scrollX 650 gives position (650 - 440 + 540) / 200 = 3 and a target of 600 - 540
            // + 440 + 100 = 600, which is position times itemWidth when the width is even.
            int snapScrollX = activePosition * getItemWidth() - getScreenHalf() + getPaddingItemWidth() + getItemWidth() / 2;

            // stop previous animaton
            if (scrollAnimator != null) scrollAnimator.cancel();

            // animate to snap pos
            scrollAnimator = ObjectAnimator.ofInt(this, "scrollX", snapScrollX).setDuration(180);
            // Cancelling a running animator also delivers onAnimationEnd to its listener, so the
            // earlier target is reported as ended just before this new one starts.
            scrollAnimator.addListener(new SnapAnimationListener(this, activePosition));
            scrollAnimator.start();

            notifySnapStart(activePosition);
            // Returning true consumes the up or cancel event, so HorizontalScrollView's own fling
            // does not fight the snap animation.
            return true;
        }

        return false;
    }


    /**
     * Manually inject padding in the ViewGroup that is added into the scroll.
     */
    public void addPaddingViews(ViewGroup container) {
        // The left view goes in at index 0 and the right one is appended, each
        // getPaddingItemWidth() wide, so they bracket the items only if the items are added before
        // this call.
        View leftPaddingView = new View(getContext());
        container.addView(leftPaddingView, 0, new ViewGroup.LayoutParams(getPaddingItemWidth(), container.getHeight()));

        View rightPaddingView = new View(getContext());
        container.addView(rightPaddingView, new ViewGroup.LayoutParams(getPaddingItemWidth(), container.getHeight()));
    }


    public final void attachTouchListener() {
        setOnTouchListener(SnapCenterScrollView.this::snapOnTouch);
    }


    public SnapCallback callback;

    public void notifySnapEnd(int position) {
        if (callback != null) callback.onSnapEnd(position);
    }

    public void notifySnapStart(int position) {
        if (callback != null) callback.onSnapStart(position);
    }

    /**
     * Uses the same target formula as the snap but scrolls without notifying the callback.
     */
    public void smoothScrollToPosition(int position) {
        int scrollX = position * getItemWidth() - getScreenHalf() + getPaddingItemWidth() + getItemWidth() / 2;
        smoothScrollTo(scrollX, 0);
    }

    //------------------------------------
    // general
    //------------------------------------


    public int getActivePosition() {
        try {
            // The catch covers an itemWidth of 0 before setItemWidth runs, where the division
            // throws ArithmeticException and 0 is returned instead.
            return (getScrollX() - getPaddingItemWidth() + getScreenHalf()) / getItemWidth();
        } catch (Exception ignored) {
        }
        return 0;
    }

    public int getPaddingItemWidth() {
        return getScreenHalf() - getItemWidth() / 2;
    }


    public int itemWidth;

    private int getItemWidth() {
        return itemWidth;
    }

    public int getScreenHalf() {
        // Uses the whole display width from system metrics, not this view's own width, so centring
        // assumes the scroller spans the screen.
        return Resources.getSystem().getDisplayMetrics().widthPixels / 2;
    }

    //------------------------------------
    // setters / getters
    //------------------------------------


    public void setCallback(SnapCallback callback) {
        this.callback = callback;
    }

    public void setItemWidth(int itemWidth) {
        // Widths below 2 are stored as 1, which keeps the divisions in the position math away from
        // zero.
        if (itemWidth > 1) this.itemWidth = itemWidth;
        else this.itemWidth = 1;
    }

    public interface SnapCallback {
        void onSnapStart(int position);

        void onSnapEnd(int position);
    }

}
