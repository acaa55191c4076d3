/*
 * Declares a collection that can be iterated, checked for emptiness, and searched by FqName for an
 * AnnotationHolder.
 */
package app.annotations;

import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public interface AnnotationCollection extends Iterable, KMappedMarker {

    AnnotationHolder findAnnotation(FqName fqName);

    boolean isEmpty();

    boolean hasAnnotation(FqName fqName);

}
