/*
 * Wraps either a no-argument constructor or a static method together with a Class, and call()
 * performs that reflective call. The kind field, set by whichever constructor is used, picks the
 * path.
 */
package app.reflect;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public final class ReflectiveInvoker extends ReflectiveCall {
    public final Class type;
    public final AccessibleObject member;
    public final int kind;

    public ReflectiveInvoker(Constructor constructor, Class clazz) {
        this.kind = 0;
        this.member = constructor;
        this.type = clazz;
    }

    @Override
    public final Object call() {
        try {
            switch (kind) {
                case 0:
                    // Kind 0: a null argument array is accepted for a constructor without
                    // parameters.
                    return ((Constructor) member).newInstance(null);
                default:
                    // Kind 1: the method is called with no receiver and with type and Object.class
                    // as its arguments.
                    return ((Method) member).invoke(null, new Object[]{(Object) type, Object.class});
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public final String toString() {
        // Both kinds describe themselves by the wrapped class name.
        switch (kind) {
            case 0:
                return type.getName();
            default:
                return type.getName();
        }
    }

    public ReflectiveInvoker(Method method, Class clazz) {
        this.kind = 1;
        this.member = method;
        this.type = clazz;
    }

    // Rethrows checked exceptions from reflection without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
