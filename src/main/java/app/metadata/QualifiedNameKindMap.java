/*
 * Maps each QualifiedName Kind ordinal to a small case number: CLASS 1, PACKAGE 2, LOCAL 3, and 0
 * for any other kind.
 */
package app.metadata;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public abstract class QualifiedNameKindMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$QualifiedNameTable$QualifiedName$Kind;

    static {
        int[] ordinals = new int[ProtoBuf.QualifiedNameTable.QualifiedName.Kind.values().length];
        // Each store sits in its own try, so a constant absent at run time leaves its slot at 0
        // rather than failing class initialization.
        try {
            ordinals[ProtoBuf.QualifiedNameTable.QualifiedName.Kind.CLASS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProtoBuf.QualifiedNameTable.QualifiedName.Kind.PACKAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProtoBuf.QualifiedNameTable.QualifiedName.Kind.LOCAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$QualifiedNameTable$QualifiedName$Kind = ordinals;
    }
}
