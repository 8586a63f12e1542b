/*
 * Maps a Kotlin type to a Java Type, using g7.x_2.f when javaType is null.
 */
package app.reflect

import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlin.reflect.jvm.internal.KTypeImpl

fun JavaTypeUtils(bound: KType): Type {
    return (bound as KTypeImpl).javaType ?: g7.x_2.f(bound)
}
