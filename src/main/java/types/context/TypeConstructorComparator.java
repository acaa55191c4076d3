package types.context;

import kf.r0_2;

public interface TypeConstructorComparator {
    /**
     * Has a single method, so a lambda or method reference can supply the comparison.
     */
    boolean areTypeConstructorsEqual(r0_2 first, r0_2 second);
}
