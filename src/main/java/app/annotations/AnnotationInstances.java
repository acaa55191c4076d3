/*
 * Holds one shared AnnotationsImpl, created at class initialization, as a public constant.
 */
package app.annotations;

public final class AnnotationInstances {
    public static final AnnotationsImpl INSTANCE = new AnnotationsImpl();
}
