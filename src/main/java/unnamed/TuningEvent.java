package unnamed;

/**
 * Event type the chromatic page subscribes to; nothing posts it.
 */
public class TuningEvent {
}
