package types.context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kf.f1_2;
import kf.g0_2;
import kf.l0_2;
import kf.r0_2;
import kf.v0_2;

import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

import xd.q0_2;

/**
 * Every query takes the nf model types, so callers do not depend on one concrete type
 * implementation.
 */
public interface TypeSystemContext {

    g0_2 upperBoundOf(kf.t_2 flexible);

    int argumentListSize(nf.d_2 arguments);

    CapturedTypeConstructor capturedConstructorOf(nf.a_2 captured);

    boolean hasNullableMark(nf.c_2 simpleType);

    g0_2 simpleLowerBoundOf(nf.b_2 type);

    kf.t_2 asFlexible(nf.b_2 type);

    boolean isStarArgument(nf.e argument);

    boolean isErroneous(nf.b_2 type);

    boolean isStub(nf.c_2 simpleType);

    TypeVariance parameterVariance(q0_2 parameter);

    boolean hasSingleClassifier(nf.c_2 simpleType);

    nf.e argumentFromList(nf.d_2 arguments, int index);

    l0_2 asDynamic(nf.b_2 type);

    boolean isPrimitive(nf.c_2 simpleType);

    boolean isNullableType(nf.b_2 type);

    nf.a_2 asCaptured(nf.c_2 simpleType);

    boolean isClassConstructor(nf.f_2 constructor);

    boolean isIntersectionConstructor(nf.f_2 constructor);

    /**
     * Returning nothing, the ensure methods can report a failed check only by throwing.
     */
    void ensureConstructorMatches(nf.c_2 simpleType, nf.f_2 constructor);

    r0_2 constructorOf(nf.c_2 simpleType);

    /**
     * A raw list, so element types are not checked by the compiler.
     */
    f1_2 intersect(ArrayList types);

    f1_2 unwrapped(nf.b_2 type);

    /**
     * Raw set; callers must cast its elements.
     */
    Set integerLiteralTypes(nf.c_2 simpleType);

    nf.e argumentAt(nf.c_2 simpleType, int index);

    boolean isIntegerLiteralConstructor(nf.f_2 constructor);

    f1_2 typeOfArgument(nf.e argument);

    nf.b_2 nullableFormOf(nf.b_2 type);

    boolean isInferenceStub(nf.c_2 simpleType);

    /**
     * Raw collection; callers must cast its elements.
     */
    Collection supertypesOf(nf.f_2 constructor);

    void ensureSimpleType(nf.c_2 simpleType);

    boolean isDenotableConstructor(nf.f_2 constructor);

    /**
     * Takes the flag, so one call can either add or drop the nullable mark.
     */
    g0_2 withNullableMark(nf.c_2 simpleType, boolean nullable);

    boolean hasNotNullProjection(nf.a_2 captured);

    q0_2 parameterAt(nf.f_2 constructor, int index);

    v0_2 projectionOf(ye.b_2 source);

    r0_2 constructorOfType(nf.b_2 type);

    boolean isNeverNull(nf.c_2 simpleType);

    CaptureStatus captureStatusOf(nf.a_2 captured);

    void ensureNotStub(nf.c_2 simpleType);

    TypeVariance argumentVariance(nf.e argument);

    boolean constructorsEqual(nf.f_2 first, nf.f_2 second);

    g0_2 simpleUpperBoundOf(nf.b_2 type);

    nf.e argumentOfType(nf.b_2 type, int index);

    void ensureKotlinType(nf.b_2 type);

    int parameterCount(nf.f_2 constructor);

    boolean parameterHasConstructorBound(q0_2 parameter, nf.f_2 constructor);

    boolean isAnyConstructor(nf.f_2 constructor);

    int argumentCount(nf.b_2 type);

    boolean isNothingConstructor(nf.f_2 constructor);

    g0_2 lowerBoundOf(kf.t_2 flexible);

    g0_2 asSimple(nf.b_2 type);

    g0_2 captureArguments(nf.c_2 simpleType, CaptureStatus status);

    boolean isErrorLike(f1_2 type);

    kf.p_2 asNeverNull(nf.c_2 simpleType);

    boolean argumentsIdentical(nf.c_2 first, nf.c_2 second);

    CapturedType toCapturedType(nf.c_2 simpleType);

    /**
     * Lower bound comes first; both parameters share a type, so swapped arguments still compile.
     */
    f1_2 createFlexible(nf.c_2 lower, nf.c_2 upper);

    f1_2 lowerTypeOf(nf.a_2 captured);

    boolean isFinalClass(nf.f_2 constructor);

    nf.c_2 unwrapNeverNull(nf.c_2 simpleType);

    nf.d_2 argumentListOf(nf.c_2 simpleType);

    boolean isOldStyleCaptured(nf.a_2 captured);

    g0_2 originalOf(kf.p_2 type);
}
