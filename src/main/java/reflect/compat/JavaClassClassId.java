package reflect.compat;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class JavaClassClassId {
    /**
     * Built once when the class loads and shared by all callers.
     */
    public static final FqName javaLangClassId = new FqName("java.lang.Class");
}
