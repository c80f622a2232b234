/*
 * Enum with one constant, tuner_done, whose getValue returns the identical string "tuner_done".
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Событие тюнера.
 */
public enum TunerEvent {

    tuner_done("tuner_done");

    @NotNull
    private final String value;

    TunerEvent(@NotNull String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
