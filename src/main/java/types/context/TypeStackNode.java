package types.context;

import kf.a0_2;

/**
 * Immutable linked stack cell; pushing builds a new head that shares the existing tail.
 */
public final class TypeStackNode {
    public final a0_2 argument;
    public final TypeStackNode next;

    public TypeStackNode(a0_2 typeRef, TypeStackNode typeStackNode) {
        this.argument = typeRef;
        this.next = typeStackNode;
    }
}
