/*
 * Static logging facade that forwards every call to the replaceable logger field, which starts as
 * DefaultLogger. warning passes a null cause, while warningWithCause passes the given one.
 */
package unnamed;

public abstract class Log {
    public static AppLogger logger = new DefaultLogger();

    public static void info(String message) {
        logger.logInfo(message);
    }

    public static void error(String message, Throwable exception) {
        logger.logError(message, exception);
    }

    public static void warning(String message) {
        logger.logWarning(message, null);
    }

    public static void warningWithCause(String message, Throwable exception) {
        logger.logWarning(message, exception);
    }
}
