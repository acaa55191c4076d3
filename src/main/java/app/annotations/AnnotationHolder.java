package app.annotations;

import java.util.Map;

import types.TypeRef;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

import kotlin.reflect.jvm.internal.impl.name.FqName;

/**
 * One annotation, exposed as its type, FqName, source element and value arguments.
 */
public interface AnnotationHolder {
    TypeRef getType();
    
    Map getAllValueArguments();
    
    FqName getFqName();

    SourceElement getSource();

}
