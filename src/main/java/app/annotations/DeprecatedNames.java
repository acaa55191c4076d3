package app.annotations;

import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Name constants built once through Name.identifier and shared wherever these argument names are looked
 * up.
 */
public abstract class DeprecatedNames {
    public static final Name MESSAGE = Name.identifier("message");
    public static final Name REPLACE_WITH = Name.identifier("replaceWith");
    public static final Name LEVEL = Name.identifier("level");

    public static final Name EXPRESSION = Name.identifier("expression");
    public static final Name IMPORTS = Name.identifier("imports");
}
