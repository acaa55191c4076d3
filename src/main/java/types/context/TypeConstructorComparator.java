/*
 * A single-method contract that decides whether two TypeConstructor objects count as equal.
 */
package types.context;

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

public interface TypeConstructorComparator {
    boolean areTypeConstructorsEqual(TypeConstructor first, TypeConstructor second);
}
