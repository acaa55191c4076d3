/*
 * Reads an enum value packed into a bit range of an int flags word. The constructor sizes the
 * range from the entry count, and get extracts the range and finds the matching entry.
 */
package app.metadata;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags;

import kotlin.reflect.jvm.internal.impl.protobuf.Internal;

public final class EnumFlags extends Flags.BooleanFlagField {
    public final Internal.EnumLite[] enumEntries;

    public EnumFlags(int offset, Internal.EnumLite[] enumEntries) {
        super(offset, bitWidthOf(enumEntries));

        this.enumEntries = enumEntries;
    }

    // Number of bits needed to hold the highest entry index.
    private static int bitWidthOf(Internal.EnumLite[] enumEntries) {
        // For example, five entries give 4, whose top set bit is bit 2, so the width is 3; a
        // single entry gives 0 and still takes one bit.
        int length = enumEntries.length - 1;
        if (length == 0) {
            return 1;
        }
        for (int i = 31; i >= 0; i--) {
            if (((1 << i) & length) != 0) {
                return i + 1;
            }
        }
        throw new IllegalStateException("Empty enum: " + enumEntries.getClass());
    }

    public final Object get(int flags) {
        // With offset 3, width 2 and flags 24, the mask is 24 and the value shifted down is 3.
        int value = (flags & (((1 << this.bitWidth) - 1) << this.offset)) >> this.offset;
        for (Internal.EnumLite entry : this.enumEntries) {
            // Matches on getNumber rather than array position; no match returns null.
            if (entry.getNumber() == value) {
                return entry;
            }
        }
        return null;
    }
}
