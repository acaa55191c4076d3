/*
 * Exposes one static LazySingletonHolder, created with argument 1 when this class loads.
 */
package app.store;

public abstract class ContextAwareDefaults {
    public static final androidx.activity.contextaware.LazySingletonHolder contextAware =
            new androidx.activity.contextaware.LazySingletonHolder(1);
}
