/*
 * Finds the JVM erasure of a Kotlin classifier. A class erases to itself. A type parameter erases
 * through its bounds: first its first class bound, then its first bound of any kind, and Any when
 * it has no bound. The two functions call each other, so a parameter bounded by another parameter
 * resolves through that one.
 */
package app.reflect

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import org.jetbrains.kotlin.descriptors.ClassDescriptor
import org.jetbrains.kotlin.descriptors.ClassKind

fun KTypeErasure(classifier: KClassifier): KClass<*> {
    return when (classifier) {
        is KClass<*> -> classifier
        is KTypeParameter -> {
            val upperBounds = classifier.upperBounds
            // Prefer a bound that is a class, not an interface or annotation.
            val classBound = upperBounds.firstOrNull { (it as KTypeImpl).type.constructor.declarationDescriptor.let { cls ->
                cls is ClassDescriptor && cls.kind != ClassKind.INTERFACE && cls.kind != ClassKind.ANNOTATION_CLASS
            } }
            // For T : Comparable<T> no class bound exists, so the first bound is used and T erases
            // to Comparable.
            val bound = classBound ?: upperBounds.firstOrNull()
            bound?.let { KTypeErasureOfUpperBound(it) } ?: Any::class
        }
        else -> throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $classifier")
    }
}

fun KTypeErasureOfUpperBound(bound: KType): KClass<*> {
    // A bound with no classifier cannot be erased and throws.
    return bound.classifier?.let { KTypeErasure(it) } ?: throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $bound")
}
