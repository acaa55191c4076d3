/*
 * Abstract destination that receives text output one line per printLine call.
 */
package util.printing;

public abstract class LineSink {
    public abstract void printLine(String line);
}
