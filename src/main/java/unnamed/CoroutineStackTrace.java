/*
 * Builds a synthetic stack frame that marks a coroutine boundary, borrowing the file and line of
 * an exception's top frame. coroutineStackTrace only forwards to createStackTraceElement.
 */
package unnamed;

public abstract class CoroutineStackTrace {
   public static final String COROUTINE_NAME = "_COROUTINE";

   public static final StackTraceElement coroutineStackTrace(Throwable exception, String name) {
      return createStackTraceElement(exception, name);
   }

   public static final StackTraceElement createStackTraceElement(Throwable exception, String name) {
      // Only the first frame is read, so an exception with an empty stack trace throws
      // ArrayIndexOutOfBoundsException here.
      StackTraceElement element = exception.getStackTrace()[0];
      // For the name "main", the frame's class is "_COROUTINE.main" and its method is "_". File
      // and line come from the exception's top frame.
      return new StackTraceElement(COROUTINE_NAME + '.' + name, "_", element.getFileName(), element.getLineNumber());
   }

   public static final String getCoroutineName() {
      return COROUTINE_NAME;
   }
}
