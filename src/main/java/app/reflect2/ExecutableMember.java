/*
 * Base for Invocable wrappers around a reflected Member. It stores the member and return type,
 * builds the parameter type list and offers argument and receiver checks, leaving call to
 * subclasses.
 */
package app.reflect2;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.SpreadBuilder;

import kotlin.reflect.jvm.internal.calls.CallerKt;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class ExecutableMember implements Invocable {
    public final Class declaringClass;
    public final List parameterTypes;

    public final Member member;
    public final Type returnType;

    public ExecutableMember(Member member, Type returnType, Class declaringClass, Type[] argumentTypes) {
        this.member = member;
        this.returnType = returnType;
        this.declaringClass = declaringClass;
        List list;
        // A non-null declaringClass becomes a leading parameter: with declaringClass Foo and
        // argument types int and String the list is Foo, int, String, and with null it is just
        // int, String.
        if (declaringClass != null) {
            // Capacity 2 covers the single class plus the one spread array.
            SpreadBuilder builder = new SpreadBuilder(2);
            builder.add(declaringClass);
            builder.addSpread(argumentTypes);
            list = CollectionsKt.listOf(builder.toArray(new Type[builder.size()]));
            // Only when listOf returns null does the list fall back to the bare argument types.
            if (list == null) {
                list = ArraysKt.toList(argumentTypes);
            }
        } else {
            list = ArraysKt.toList(argumentTypes);
        }
        this.parameterTypes = list;
    }

    @Override
    public final List getParameterTypes() {
        return this.parameterTypes;
    }

    @Override
    public final Member getMember() {
        return this.member;
    }

    public void checkArguments(Object[] args) {
        CallerKt.checkArguments(this, args);
    }

    /**
     * Checks against the member's own declaring class, which need not be the declaringClass field;
     * null always fails.
     */
    public final void checkReceiver(Object obj) {
        if (obj == null || !this.member.getDeclaringClass().isInstance(obj)) {
            throw new IllegalArgumentException("An object member requires the object instance passed as the first argument.");
        }
    }

    @Override
    public final Type getReturnType() {
        return this.returnType;
    }
}
