/*
 * Encodes a duration into one long raw value whose lowest bit selects the unit: 0 for nanoseconds,
 * 1 for milliseconds, with the amount shifted one bit above it. Small enough inputs are stored as
 * nanoseconds; larger ones are converted to milliseconds and clamped. Every result is passed to
 * Duration.fromRawValue. The access methods forward unchanged to the matching helpers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class DurationKt {
   public static final long accessRawDuration(long value, int unitDiscriminator) {
      return rawDuration(value, unitDiscriminator);
   }

   public static final long accessRawMillisDuration(long millis) {
      return rawMillisDuration(millis);
   }

   public static final long accessDurationOfMillis(long millis) {
      return durationOfMillis(millis);
   }

   public static final long accessRawNanosDuration(long nanos) {
      return rawNanosDuration(nanos);
   }

   public static final long accessDurationOfNanos(long nanos) {
      return durationOfNanos(nanos);
   }

   public static final long accessMillisToNanos(long millis) {
      return millisToNanos(millis);
   }

   public static final long accessNanosToMillis(long nanos) {
      return nanosToMillis(nanos);
   }

   public static final long rawDuration(long value, int unitDiscriminator) {
      // Shifts the amount up one bit and adds the discriminator, so value 3 with discriminator 1
      // gives raw 7.
      return Duration.fromRawValue((value << 1) + unitDiscriminator);
   }

   public static final long rawMillisDuration(long millis) {
      // For 5 millis the raw value is (5 << 1) + 1 = 11; the set low bit marks milliseconds.
      return Duration.fromRawValue((millis << 1) + 1L);
   }

   // Millis that fit into the nanosecond range are stored as nanos, others are clamped and stored as millis.
   public static final long durationOfMillis(long millis) {
      // Example: 5 millis is in range, so it becomes 5,000,000 nanos and raw 10,000,000. A value
      // outside the range is clamped by coerceIn to the given bounds and stored as millis.
      return new LongRange(-4611686018426L, 4611686018426L).contains(millis)
              ? rawNanosDuration(millisToNanos(millis))
              : rawMillisDuration(RangesKt.coerceIn(millis, -4611686018427387903L, 4611686018427387903L));
   }

   public static final long rawNanosDuration(long nanos) {
      // The low bit stays 0, marking nanoseconds, so 7 nanos give raw 14.
      return Duration.fromRawValue(nanos << 1);
   }

   public static final long durationOfNanos(long nanos) {
      // Nanos outside the range are divided into millis with truncation, so their sub-millisecond
      // part is dropped.
      return new LongRange(-4611686018426999999L, 4611686018426999999L).contains(nanos)
              ? rawNanosDuration(nanos)
              : rawMillisDuration(nanosToMillis(nanos));
   }

   public static final long millisToNanos(long millis) {
      // Plain multiplication with no overflow check; durationOfMillis calls it only for values
      // inside its range.
      return millis * 1000000;
   }

   public static final long nanosToMillis(long nanos) {
      // Integer division truncates toward zero, so 1,999,999 nanos give 1 milli and -1,999,999
      // give -1.
      return nanos / 1000000;
   }

   public static final long toDuration(int value, @NotNull DurationUnit unit) {
      Intrinsics.checkNotNullParameter(unit, "unit");
      // Units ordered at or before SECONDS are converted straight to nanoseconds. Larger units go
      // through the long overload, which can fall back to milliseconds.
      return unit.compareTo(DurationUnit.SECONDS) <= 0
              ? rawNanosDuration(DurationUnitKt.convertDurationUnitOverflow(value, unit, DurationUnit.NANOSECONDS))
              : toDuration((long) value, unit);
   }

   public static final long toDuration(long value, @NotNull DurationUnit unit) {
      Intrinsics.checkNotNullParameter(unit, "unit");
      DurationUnit nanoseconds = DurationUnit.NANOSECONDS;
      // Converts the nanosecond bound into the target unit, giving the largest magnitude that can
      // still be stored as nanoseconds.
      long maxNanosInUnit = DurationUnitKt.convertDurationUnitOverflow(4611686018426999999L, nanoseconds, unit);
      if (new LongRange(-maxNanosInUnit, maxNanosInUnit).contains(value)) {
         return rawNanosDuration(DurationUnitKt.convertDurationUnitOverflow(value, unit, nanoseconds));
      }
      // Values beyond that bound are converted to milliseconds and clamped before being stored
      // with the millisecond marker.
      return rawMillisDuration(RangesKt.coerceIn(DurationUnitKt.convertDurationUnit(value, unit, DurationUnit.MILLISECONDS),
              -4611686018427387903L, 4611686018427387903L));
   }
}
