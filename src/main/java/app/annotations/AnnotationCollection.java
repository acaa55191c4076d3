package app.annotations;

import markers.AnnotationIterable;

import names.FqName;

/**
 * Annotations that can be iterated and looked up or tested by FqName.
 */
public interface AnnotationCollection extends Iterable, AnnotationIterable {

    AnnotationHolder findAnnotation(FqName fqName);

    boolean isEmpty();

    boolean hasAnnotation(FqName fqName);

}
