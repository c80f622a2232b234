/*
 * A PrintStream that writes to PDJSystem.err and flushes automatically.
 */
package unnamed;

import com.e1.pdj.PDJSystem;

import java.io.PrintStream;

public class ErrorPrintStream extends PrintStream {

    public ErrorPrintStream() {
        super(PDJSystem.err, true);
    }
}
