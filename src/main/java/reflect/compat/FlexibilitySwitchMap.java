/*
 * Builds a table from JavaTypeFlexibility ordinals to the case numbers 1–3, for use in switch
 * statements over that enum.
 */
package reflect.compat;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility;

public abstract class FlexibilitySwitchMap {

    public static final int[] WhenMappings;

    static {
        // Sized to the runtime enum's value count; any constant given no entry keeps the value 0.
        int[] mapping = new int[JavaTypeFlexibility.values().length];
        try {
            // The NoSuchFieldError is caught, so a runtime enum that lacks a constant leaves that
            // entry out instead of failing class initialization.
            mapping[JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[JavaTypeFlexibility.FLEXIBLE_UPPER_BOUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[JavaTypeFlexibility.INFLEXIBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        WhenMappings = mapping;
    }
}
