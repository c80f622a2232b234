/*
 * Times nested sections on a stack of at most 20. beginSection records the name and start time and
 * opens a platform trace section; endSection checks the name against the innermost one, closes it
 * and returns elapsed milliseconds. Both arrays must hold 20 slots before enabled is set.
 */
package unnamed;

import androidx.core.os.TraceCompat;

public abstract class TraceSections {

    public static boolean debugEnabled;
    public static boolean enabled;
    private static final int TRACE_DEPTH_MAX = 20;
    public static String[] sectionNames;
    public static long[] sectionStartNanos;
    public static int depth = 0;
    // Sections begun beyond the maximum depth are only counted here.
    public static int skippedDepth = 0;


    public static void beginSection(String section) {
        if (!enabled) {
            return;
        }
        if (depth == TRACE_DEPTH_MAX) {
            skippedDepth++;
            return;
        }
        sectionNames[depth] = section;
        sectionStartNanos[depth] = System.nanoTime();
        TraceCompat.beginSection(section);
        depth++;
    }


    public static float endSection(String section) {
        // Overflow sections are settled first, even while tracing is disabled, and they return 0
        // without a name check.
        if (skippedDepth > 0) {
            skippedDepth--;
            return 0.0f;
        }
        if (!enabled) {
            return 0.0f;
        }
        depth--;
        if (depth == -1)
            throw new IllegalStateException("Can't end trace section. There are none.");
        if (!section.equals(sectionNames[depth])) {
            throw new IllegalStateException(
                    "Unbalanced trace call " + section + ". Expected " + sectionNames[depth] + ".");
        }
        TraceCompat.endSection();
        // Converts nanoseconds to milliseconds, e.g. 2,500,000 ns gives 2.5.
        return (System.nanoTime() - sectionStartNanos[depth]) / 1000000.0f;
    }
}
