/*
 * Returns a new, empty PlaybackMetrics.Builder on each call, so callers never share builder state.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;

import org.jetbrains.annotations.NotNull;

public abstract class PlaybackMetricsBuilders {
   @NotNull
    public static PlaybackMetrics.Builder newBuilder() {
       return new PlaybackMetrics.Builder();
    }
}
