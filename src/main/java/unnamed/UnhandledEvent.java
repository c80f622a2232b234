package unnamed;

/**
 * Event type the tuner page subscribes to; nothing posts it.
 */
public class UnhandledEvent {
}
