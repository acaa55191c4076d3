/*
 * A stateless class with one shared instance and no members.
 */
package types.context;

public final class EmptyTypeRegistry {
    public static final EmptyTypeRegistry INSTANCE = new EmptyTypeRegistry();
}
