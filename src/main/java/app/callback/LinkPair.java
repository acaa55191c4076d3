/*
 * Holds two mutable string fields and has no behavior.
 */
package app.callback;

public final class LinkPair {
    public String first;
    public String second;
}
