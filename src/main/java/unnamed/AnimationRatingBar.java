/*
 * Base for rating bars that run work on a Handler at a time measured on the uptime clock. Each
 * post is tagged with a random token that belongs to this instance.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;

import java.util.UUID;

public abstract class AnimationRatingBar extends BaseRatingBar {

    public Runnable pendingTask;
    public Handler handler;
    public String token = UUID.randomUUID().toString();

    public AnimationRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHandler();
    }

    public final void initHandler() {
        // The no-argument Handler binds to the Looper of the thread that creates it, so
        // construction must run on a thread that has a Looper.
        this.handler = new Handler();
    }

    public void scheduleDelayed(Runnable task, long delay) {
        if (handler == null) {
            initHandler();
        }

        // postAtTime takes a time on the uptimeMillis clock, so the delay is added to the current
        // uptime and not to wall-clock time.
        long timeToExec = SystemClock.uptimeMillis() + delay;
        handler.postAtTime(task, token, timeToExec);
    }
}
