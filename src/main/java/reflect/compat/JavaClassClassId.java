package reflect.compat;

public abstract class JavaClassClassId {
    /**
     * Built once when the class loads and shared by all callers.
     */
    public static final ve.c_2 javaLangClassId = new ve.c_2("java.lang.Class");
}
