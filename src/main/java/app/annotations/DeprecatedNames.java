package app.annotations;

import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Name constants built once through Name.of and shared wherever these argument names are looked
 * up.
 */
public abstract class DeprecatedNames {
    public static final Name MESSAGE = Name.of("message");
    public static final Name REPLACE_WITH = Name.of("replaceWith");
    public static final Name LEVEL = Name.of("level");

    public static final Name EXPRESSION = Name.of("expression");
    public static final Name IMPORTS = Name.of("imports");
}
