/*
 * Declares the type-system queries used over the type model of Kotlin reflection. They narrow
 * markers to concrete types, read the bounds of flexible types, read arguments and parameters by
 * index, test constructors and change nullability. The methods work as groups: a size or count
 * query has a matching accessor by index, and a constructor builds what a reader method takes
 * apart.
 */
package types.context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.DefinitelyNotNullType;
import kotlin.reflect.jvm.internal.impl.types.DynamicType;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedType;
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor;

import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

/**
 * Every query takes the model types (types.model markers), so callers do not depend on one concrete type
 * implementation.
 */
public interface TypeSystemContext {

    /**
     * upperBoundOf and lowerBoundOf (504) take a concrete FlexibleType. simpleUpperBoundOf and
     * simpleLowerBoundOf take any KotlinTypeMarker instead.
     */
    SimpleType upperBoundOf(FlexibleType flexible);

    /**
     * Pairs with argumentFromList (428), which reads one entry of the same TypeArgumentListMarker
     * by index.
     */
    int argumentListSize(TypeArgumentListMarker arguments);

    NewCapturedTypeConstructor capturedConstructorOf(CapturedTypeMarker captured);

    boolean hasNullableMark(SimpleTypeMarker simpleType);

    SimpleType simpleLowerBoundOf(KotlinTypeMarker type);

    /**
     * Like asDynamic, asSimple, asCaptured and asNeverNull, this narrows a marker to the concrete
     * type named in its return type.
     */
    FlexibleType asFlexible(KotlinTypeMarker type);

    boolean isStarArgument(TypeArgumentMarker argument);

    boolean isErroneous(KotlinTypeMarker type);

    boolean isStub(SimpleTypeMarker simpleType);

    TypeVariance parameterVariance(TypeParameterDescriptor parameter);

    boolean hasSingleClassifier(SimpleTypeMarker simpleType);

    TypeArgumentMarker argumentFromList(TypeArgumentListMarker arguments, int index);

    DynamicType asDynamic(KotlinTypeMarker type);

    boolean isPrimitive(SimpleTypeMarker simpleType);

    boolean isNullableType(KotlinTypeMarker type);

    CapturedTypeMarker asCaptured(SimpleTypeMarker simpleType);

    boolean isClassConstructor(TypeConstructorMarker constructor);

    boolean isIntersectionConstructor(TypeConstructorMarker constructor);

    /**
     * Like the other ensure methods, this returns void, so it can report a mismatch only by
     * throwing.
     */
    void ensureConstructorMatches(SimpleTypeMarker simpleType, TypeConstructorMarker constructor);

    TypeConstructor constructorOf(SimpleTypeMarker simpleType);

    /**
     * Takes a raw ArrayList, so the compiler does not check the element type; callers must pass
     * types the implementation accepts.
     */
    UnwrappedType intersect(ArrayList types);

    UnwrappedType unwrapped(KotlinTypeMarker type);

    /**
     * Returns a raw Set, so callers must cast its elements.
     */
    Set integerLiteralTypes(SimpleTypeMarker simpleType);

    TypeArgumentMarker argumentAt(SimpleTypeMarker simpleType, int index);

    boolean isIntegerLiteralConstructor(TypeConstructorMarker constructor);

    UnwrappedType typeOfArgument(TypeArgumentMarker argument);

    KotlinTypeMarker nullableFormOf(KotlinTypeMarker type);

    boolean isInferenceStub(SimpleTypeMarker simpleType);

    Collection supertypesOf(TypeConstructorMarker constructor);

    void ensureSimpleType(SimpleTypeMarker simpleType);

    boolean isDenotableConstructor(TypeConstructorMarker constructor);

    /**
     * Takes an explicit nullable flag and a SimpleTypeMarker, whereas nullableFormOf (458) takes
     * any KotlinTypeMarker and has no flag.
     */
    SimpleType withNullableMark(SimpleTypeMarker simpleType, boolean nullable);

    boolean hasNotNullProjection(CapturedTypeMarker captured);

    TypeParameterDescriptor parameterAt(TypeConstructorMarker constructor, int index);

    /**
     * One of the few methods here bound to a concrete class, CapturedTypeConstructor, instead of a
     * marker.
     */
    TypeProjection projectionOf(CapturedTypeConstructor source);

    TypeConstructor constructorOfType(KotlinTypeMarker type);

    boolean isNeverNull(SimpleTypeMarker simpleType);

    CaptureStatus captureStatusOf(CapturedTypeMarker captured);

    void ensureNotStub(SimpleTypeMarker simpleType);

    TypeVariance argumentVariance(TypeArgumentMarker argument);

    /**
     * Compares markers. TypeConstructorComparator offers the same kind of check for concrete
     * TypeConstructor objects.
     */
    boolean constructorsEqual(TypeConstructorMarker first, TypeConstructorMarker second);

    SimpleType simpleUpperBoundOf(KotlinTypeMarker type);

    TypeArgumentMarker argumentOfType(KotlinTypeMarker type, int index);

    void ensureKotlinType(KotlinTypeMarker type);

    /**
     * Pairs with parameterAt (472), which reads one parameter of the same constructor by index.
     */
    int parameterCount(TypeConstructorMarker constructor);

    boolean parameterHasConstructorBound(TypeParameterDescriptor parameter, TypeConstructorMarker constructor);

    boolean isAnyConstructor(TypeConstructorMarker constructor);

    /**
     * Pairs with argumentOfType (490). argumentAt (452) reads arguments by index from a
     * SimpleTypeMarker instead.
     */
    int argumentCount(KotlinTypeMarker type);

    boolean isNothingConstructor(TypeConstructorMarker constructor);

    SimpleType lowerBoundOf(FlexibleType flexible);

    SimpleType asSimple(KotlinTypeMarker type);

    /**
     * Takes the same CaptureStatus enum that captureStatusOf (480) returns.
     */
    SimpleType captureArguments(SimpleTypeMarker simpleType, CaptureStatus status);

    boolean isErrorLike(UnwrappedType type);

    DefinitelyNotNullType asNeverNull(SimpleTypeMarker simpleType);

    boolean argumentsIdentical(SimpleTypeMarker first, SimpleTypeMarker second);

    NewCapturedType toCapturedType(SimpleTypeMarker simpleType);

    /**
     * Takes two simple-type markers, the lower bound first and the upper bound second.
     */
    UnwrappedType createFlexible(SimpleTypeMarker lower, SimpleTypeMarker upper);

    UnwrappedType lowerTypeOf(CapturedTypeMarker captured);

    boolean isFinalClass(TypeConstructorMarker constructor);

    SimpleTypeMarker unwrapNeverNull(SimpleTypeMarker simpleType);

    TypeArgumentListMarker argumentListOf(SimpleTypeMarker simpleType);

    boolean isOldStyleCaptured(CapturedTypeMarker captured);

    /**
     * Takes a concrete DefinitelyNotNullType and returns a SimpleType; unwrapNeverNull (524) does
     * the same job on markers.
     */
    SimpleType originalOf(DefinitelyNotNullType type);
}
