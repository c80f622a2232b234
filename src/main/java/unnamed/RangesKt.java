/*
 * Range helpers: clamp an int or long to a lower bound, an upper bound or a closed range, and
 * build Kotlin progressions that count down, use a changed step, or exclude their end.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
public abstract class RangesKt {

    public static final int coerceAtLeast(int value, int minimumValue) {
        return value < minimumValue ? minimumValue : value;
    }

    public static final int coerceAtMost(int value, int maximumValue) {
        return value > maximumValue ? maximumValue : value;
    }

    public static final long coerceAtMost(long value, long maximumValue) {
        return value > maximumValue ? maximumValue : value;
    }

    /**
     * Throws if the range is empty, that is, if min is greater than max. For example, coerceIn(15,
     * 0, 10) returns 10 and coerceIn(-3, 0, 10) returns 0.
     */
    public static final int coerceIn(int value, int minimumValue, int maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
        } else if (value < minimumValue) {
            return minimumValue;
        } else {
            return value > maximumValue ? maximumValue : value;
        }
    }

    /**
     * Same rules as the int version, applied to longs.
     */
    public static final long coerceIn(long value, long minimumValue, long maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
        } else if (value < minimumValue) {
            return minimumValue;
        } else {
            return value > maximumValue ? maximumValue : value;
        }
    }

    /**
     * Counts down by 1 with both ends included; downTo(3, 1) yields 3, 2, 1, and from less than to
     * gives an empty progression.
     */
    public static final IntProgression downTo(int from, int to) {
        return IntProgression.Companion.fromClosedRange(from, to, -1);
    }

    /**
     * Keeps first and last and replaces the step size while keeping the direction. For example, 10
     * downTo 1 with step 3 becomes step -3 and yields 10, 7, 4, 1. A zero or negative step throws.
     */
    public static final IntProgression step(IntProgression progression, int step) {
        Intrinsics.checkNotNullParameter(progression, "<this>");
        kotlin.ranges.RangesKt.checkStepIsPositive(step > 0, step);
        IntProgression.Companion companion = IntProgression.Companion;
        int first = progression.getFirst();
        int last = progression.getLast();
        int newStep;
        if (progression.getStep() > 0) {
            newStep = step;
        } else {
            newStep = -step;
        }

        return companion.fromClosedRange(first, last, newStep);
    }

    /**
     * The end is excluded: until(0, 3) is 0..2. When to is Integer.MIN_VALUE, to - 1 would
     * overflow, so the empty range is returned instead.
     */
    public static final IntRange until(int from, int to) {
        if (to <= Integer.MIN_VALUE) {
            return IntRange.Companion.getEMPTY();
        } else {
            return new IntRange(from, to - 1);
        }
    }
}
