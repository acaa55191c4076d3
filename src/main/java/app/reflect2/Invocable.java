/*
 * Describes a callable reflected member: its Member, its parameter and return types, and call,
 * which runs it on an argument array and may throw reflection exceptions.
 */
package app.reflect2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface Invocable {
    List getParameterTypes();

    Member getMember();

    Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;

    Type getReturnType();
}
