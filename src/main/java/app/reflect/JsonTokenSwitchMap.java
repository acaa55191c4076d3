/*
 * Maps each Moshi JsonReader.Token ordinal to a small case number so a switch over tokens can use
 * fixed labels: BEGIN_ARRAY is 1 through NULL at 6, and every other token is left at 0.
 */
package app.reflect;

import com.squareup.moshi.JsonReader;

public abstract class JsonTokenSwitchMap {
    /**
     * Sized from Token.values(), so the table follows the library's enum rather than a fixed
     * length.
     */
    public static final int[] $SwitchMap$com$squareup$moshi$JsonReader$Token = new int[JsonReader.Token.values().length];

    static {
        // Each catch keeps class setup going if the running library lacks that constant, leaving
        // its slot at 0.
        try {
            $SwitchMap$com$squareup$moshi$JsonReader$Token[JsonReader.Token.BEGIN_ARRAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$squareup$moshi$JsonReader$Token[JsonReader.Token.BEGIN_OBJECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$squareup$moshi$JsonReader$Token[JsonReader.Token.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$squareup$moshi$JsonReader$Token[JsonReader.Token.NUMBER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$squareup$moshi$JsonReader$Token[JsonReader.Token.BOOLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$squareup$moshi$JsonReader$Token[JsonReader.Token.NULL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
    }
}
