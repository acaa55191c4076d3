/*
 * Concrete cache that adds no members, joining the AbstractCache state with the ObservableValue
 * type.
 */
package app.store;

public final class ObservableCache extends AbstractCache implements ObservableValue {
}
