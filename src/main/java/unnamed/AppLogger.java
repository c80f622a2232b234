/*
 * Logging contract with debug and info levels, plus warning and error levels that carry a
 * throwable.
 */
package unnamed;

public interface AppLogger {
    void logDebug(String message);
    void logInfo(String message);
    void logWarning(String message, Throwable throwable);
    void logError(String message, Throwable throwable);
}
