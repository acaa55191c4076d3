/*
 * Holds the name java.lang.Class as one shared FqName constant.
 */
package reflect.compat;

public abstract class JavaClassClassId {
    public static final kotlin.reflect.jvm.internal.impl.name.FqName javaLangClassId = new kotlin.reflect.jvm.internal.impl.name.FqName("java.lang.Class");
}
