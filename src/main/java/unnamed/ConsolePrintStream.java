/*
 * A print stream over PDJSystem.out, with autoflush turned on so each println is flushed at once.
 */
package unnamed;

import com.e1.pdj.PDJSystem;

import java.io.PrintStream;

public class ConsolePrintStream extends PrintStream {
    public ConsolePrintStream() {
        super(PDJSystem.out, true);
    }
}
