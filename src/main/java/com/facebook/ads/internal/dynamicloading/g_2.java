/*
 * Implements a dynamic-proxy InvocationHandler whose behaviour depends on the mode passed at
 * construction. In mode 0 it records each invoked Method on the h_2 target and returns null. In
 * any other mode it forwards the call by reflection to the Dispatcher target, and exceptions
 * thrown by the target reach the caller unwrapped.
 */
package com.facebook.ads.internal.dynamicloading;

import app.dispatch3.Dispatcher;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class g_2 implements InvocationHandler {
    public final Object b;
    public final int a;

    public g_2(Object target, int mode) {
        this.a = mode;
        this.b = target;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Only mode 0 records calls; every other mode value takes the delegating branch.
        switch (this.a){
            case 0:
                // A toString call on the proxy leaves the recorded method unchanged, but it still
                // returns null like every other call in this mode.
                if (!"toString".equals(method.getName())) {
                    ((h_2) this.b).a = method;
                }
                return null;
            default:
                Dispatcher dispatcher = (Dispatcher) this.b;
                ClassLoader classLoader = Dispatcher.class.getClassLoader();
                try {
                    // The interface is looked up again by name through Dispatcher's class loader,
                    // so the method invoked belongs to the class visible to that loader.
                    // getDeclaredMethod finds only methods declared directly on that class.
                    return Class.forName(method.getDeclaringClass().getName(), true, classLoader).getDeclaredMethod(method.getName(), method.getParameterTypes()).invoke(dispatcher, args);
                } catch (InvocationTargetException e2) {
                    // Unwrapping means callers see the target's own exception rather than
                    // InvocationTargetException.
                    throw e2.getTargetException();
                } catch (ReflectiveOperationException e3) {
                    // Class lookup, missing method or access failures become an unchecked
                    // exception.
                    throw new RuntimeException("Reflection failed for method " + method, e3);
                }
        }
    }
}
