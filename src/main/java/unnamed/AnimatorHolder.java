/*
 * Thin wrapper that builds one AnimatorCore from the indicator and listener. It forwards start,
 * stop and progress calls to that core and skips each call while the public animator field is
 * null.
 */
package unnamed;

public class AnimatorHolder {

    public AnimatorCore animator;

    public AnimatorHolder(PageIndicatorData indicator, PageIndicatorAnimators.Listener listener) {
        animator = new AnimatorCore(indicator, listener);
    }

    /**
     * Calls stop before start, so any animation already running is stopped before the new one
     * begins.
     */
    public void start() {
        if (animator != null) {
            animator.stop();
            animator.start();
        }
    }

    public void stop() {
        if (animator != null) {
            animator.stop();
        }
    }

    public void setProgress(float progress) {
        if (animator != null) {
            animator.setProgress(progress);
        }
    }
}
