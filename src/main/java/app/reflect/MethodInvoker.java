/*
 * Wraps a reflected Method, a receiver and a Class so that call() invokes the method on the
 * receiver with the Class as its only argument.
 */
package app.reflect;

import java.lang.reflect.Method;

public final class MethodInvoker extends ReflectiveCall {
    public final Object receiver;
    public final Class type;
    public final Method method;

    public MethodInvoker(Method method, Object receiver, Class clazz) {
        this.method = method;
        this.receiver = receiver;
        this.type = clazz;
    }

    @Override
    public final Object call() {
        try {
            // Any throwable, including the InvocationTargetException that wraps the method's own
            // exception, is rethrown unchanged through rethrow.
            return method.invoke(receiver, new Object[]{(Object) type});
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public final String toString() {
        return type.getName();
    }

    // Rethrows checked exceptions from reflection without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
