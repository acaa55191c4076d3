package app.annotations;

import java.util.Map;

import types.TypeRef;

import source.SourceElement;

import names.FqName;

/**
 * One annotation, exposed as its type, FqName, source element and value arguments.
 */
public interface AnnotationHolder {
    TypeRef getType();
    
    Map getAllValueArguments();
    
    FqName getFqName();

    SourceElement getSource();

}
