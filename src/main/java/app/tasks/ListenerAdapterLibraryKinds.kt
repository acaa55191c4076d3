// Moved out of app/tasks/ListenerAdapter.kt (lines kept verbatim): library code merged by the
// shrinker into ListenerAdapter - kotlin-reflect internals (the KotlinJvmBinaryClass
// AnnotationArgumentVisitor methods C/p/q/R/I/f, the LazyJavaPackageFragment constructor and
// toString of kind 9, the supertypes-neighbours function c of tf.a_2, the descriptors interface
// xd.n0_2) and a TextView wrapper of kind 22 (x0.g_2, identity unclear). No app code constructs
// ListenerAdapter(textView) or ListenerAdapter(packageFragment) nor calls these members; they use
// obfuscated, non-public kotlin-reflect members. Not built.
import android.widget.TextView
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor

import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor

import kotlin.reflect.jvm.internal.impl.name.ClassId

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

import kotlin.reflect.jvm.internal.impl.name.Name

import kotlin.reflect.jvm.internal.impl.types.KotlinType


        xd.n0_2,

        KotlinJvmBinaryClass.AnnotationArgumentVisitor,

        tf.a_2,

    constructor(textView: TextView) :
            this(
                    x0.g_2(textView), 22
            )

    constructor(packageFragment: LazyJavaPackageFragment) :
            this(
                    packageFragment, 9
            )

    override fun toString(): String = when(kind){
        // Prints the fragment followed only by the keys of its map.
        9 -> {
            val fragment = target as LazyJavaPackageFragment
            "$fragment: ${(l_2.m(fragment.w, LazyJavaPackageFragment.B[0]) as Map<*, *>).keys}"
        }
        else -> super.toString()
    }

    override fun C(name: Name, value: ClassLiteralValue) {

    }


    override fun p(name: Name, classId: ClassId, entryName: Name) {}

    override fun q(name: Name, value: Any?) {
    }


    override fun R(classId: ClassId, name: Name): KotlinJvmBinaryClass.AnnotationArgumentVisitor? = null

    override fun I(name: Name): KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor? = if ("b" == name.b()) pe.c_2(this, 2) else null

    override fun f() {}

    /**
     * Entries whose classifier is not an ClassDescriptor, or for which owner.f returns null, are left out of
     * the result.
     */
    override fun c(t: Any?): Iterable<Any?>  {
        val descriptor: ClassifierDescriptor = t as ClassDescriptor
        val owner = target as wd.m_2
        val list = ArrayList<Any?>()
        for (v in descriptor.q().j() as Iterable<KotlinType>) {
            val classifier = v.w0().i()
            val a = classifier?.a()
            val b = if (a is ClassDescriptor) a else null
            var d: LazyJavaClassDescriptor? = null
            if (b != null) {
                d = owner.f(b)
            }
            if (d != null) {
                list.add(d)
            }
        }
        return list
    }

