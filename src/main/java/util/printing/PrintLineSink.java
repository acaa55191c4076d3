/*
 * Adapts a PrintStream or a PrintWriter to the line-sink interface, chosen by a numeric kind.
 */
package util.printing;

import java.io.PrintStream;
import java.io.PrintWriter;

public final class PrintLineSink extends LineSink {
    /**
     * 0 casts target to PrintStream and any other value to PrintWriter; a mismatched pair throws
     * ClassCastException on the first printLine.
     */
    public final int kind;
    public final Object target;

    public PrintLineSink(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void printLine(String str) {
        switch (kind) {
            case 0:
                ((PrintStream) target).println((Object) str);
                break;
            default:
                ((PrintWriter) target).println((Object) str);
                break;
        }
    }
}
