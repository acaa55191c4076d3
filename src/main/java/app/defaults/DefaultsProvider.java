/*
 * Gives every implementing type a constant that points at the shared Defaults instance.
 */
package app.defaults;

public interface DefaultsProvider {
    Defaults defaults = Defaults.instance;
}
