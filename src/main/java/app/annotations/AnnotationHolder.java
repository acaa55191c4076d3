/*
 * Declares read access to four properties: a KotlinType, a raw Map of value arguments, an FqName
 * and a SourceElement.
 */
package app.annotations;

import java.util.Map;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public interface AnnotationHolder {
    KotlinType getType();
    
    Map getAllValueArguments();
    
    FqName getFqName();

    SourceElement getSource();

}
