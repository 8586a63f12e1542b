/*
 * Turns a lambda or function object back into a reflected KFunction by reading the Kotlin metadata
 * stored on its class. The metadata's string table and function proto become a descriptor, which
 * is then wrapped as a function that has no owning container.
 */
package app.reflect

import kotlin.reflect.KFunction
import kotlin.reflect.jvm.internal.EmptyContainerForLocal
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.deserializeToDescriptor
import org.jetbrains.kotlin.metadata.deserialization.TypeTable
import org.jetbrains.kotlin.metadata.jvm.deserialization.JvmMetadataVersion
import org.jetbrains.kotlin.metadata.jvm.deserialization.JvmProtoBufUtil
import org.jetbrains.kotlin.serialization.deserialization.MemberDeserializer

// Builds a reflected function from the Kotlin metadata on the lambda's class; null when there is none.
fun <R> FunctionReflector(function: Function<R>): KFunction<R>? {
    val metadata = function.javaClass.getAnnotation(Metadata::class.java) ?: return null
    // Classes whose metadata holds no function data give null as well.
    val data = metadata.data1.takeIf { it.isNotEmpty() } ?: return null
    val (nameResolver, proto) = JvmProtoBufUtil.readFunctionDataFrom(data, metadata.data2)
    // The flag taken from extraInt (bit value 8) is passed as the version's strictness setting.
    val metadataVersion = JvmMetadataVersion(metadata.metadataVersion, metadata.extraInt and 8 != 0)
    val typeTable = proto.typeTable
    val descriptor = deserializeToDescriptor(function.javaClass, proto, nameResolver, TypeTable(typeTable), metadataVersion, MemberDeserializer::loadFunction)
    // Lambdas and local functions belong to no class or package, so an empty container is used.
    // The cast is unchecked against R.
    return KFunctionImpl(EmptyContainerForLocal, descriptor) as KFunction<R>
}
