/*
 * Pairs a KeyDescriptor with a PromotionHolder; the constructor sets both final fields once and
 * accepts nulls unchecked.
 */
package app.data;

import app.descriptors.KeyDescriptor;

import app.ui.buffer.PromotionHolder;

public final class KeyValuePair {
    public final KeyDescriptor key;
    public final PromotionHolder value;

    public KeyValuePair(KeyDescriptor key, PromotionHolder value) {
        this.key = key;
        this.value = value;
    }
}
