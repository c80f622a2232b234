package unnamed;

/**
 * Asks MainActivity to restart the app through SplashActivity when the value is true.
 */
public class RestartAppEvent {
    private final boolean value;

    public RestartAppEvent(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
}
