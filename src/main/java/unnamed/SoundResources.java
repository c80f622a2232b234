package unnamed;

import com.zenbelio.guitartunerpro.R;

/**
 * Raw sound ids. HIGH_TICK is the accented first beat of a bar, LOW_TICK every other beat.
 */
public class SoundResources {
    public static int HIGH_TICK = R.raw.metronome_first;
    public static int LOW_TICK = R.raw.metronome_loop;
}
