/*
 * An immutable node that pairs a KotlinType with a link to another node, so that nodes can be
 * chained into a stack.
 */
package types.context;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class TypeStackNode {
    public final KotlinType argument;
    public final TypeStackNode next;

    public TypeStackNode(KotlinType typeRef, TypeStackNode typeStackNode) {
        this.argument = typeRef;
        this.next = typeStackNode;
    }
}
