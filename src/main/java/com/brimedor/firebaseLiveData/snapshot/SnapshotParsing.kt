/*
 * Builds objects from a Firebase snapshot by filling the target class's primary constructor one
 * parameter at a time. parseWith takes a per-parameter value getter: the defaults getter reads the
 * child named after the parameter, while the mappers getter also honours ChildPath and
 * UseSnapshotKey. Both hand the child to parseByType, and nested objects recurse with the same
 * getter, so one strategy holds for the whole tree.
 */
package com.brimedor.firebaseLiveData.snapshot

import android.util.Log
import com.google.firebase.database.DataSnapshot
import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.KParameter
import kotlin.reflect.full.isSubclassOf
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.jvmErasure

private const val TAG = "FirebaseParsing"

private fun getDefaultValue(snapshot: DataSnapshot, parameter: KParameter): Any? =
    parseNamedChild(snapshot, parameter)

private fun getMappedValue(snapshot: DataSnapshot, parameter: KParameter): Any? =
    getValueOrKey(snapshot, parameter)

internal fun <T : Any> DataSnapshot.parseWithDefaults(kClass: KClass<T>): T? =
    parseWith(kClass, ::getDefaultValue)

internal fun <T : Any> DataSnapshot.parseWithMappers(kClass: KClass<T>) =
    parseWith(kClass, ::getMappedValue)

/**
 * Returns null when the class has no primary constructor, a required value is missing, or anything
 * during collection or construction throws.
 */
internal fun <T : Any> DataSnapshot.parseWith(
    kClass: KClass<T>,
    valueGetter: (DataSnapshot, KParameter) -> Any?
): T? {
    // Collects the argument map for callBy; stringClass appears only in log messages.
    fun <T> collectArguments(
        function: KFunction<T>,
        snapshot: DataSnapshot,
        stringClass : String?,
        valueGetter: (DataSnapshot, KParameter) -> Any?
    ): Map<KParameter, Any?>? {
        val parametersWithValues = mutableMapOf<KParameter, Any?>()
        for (parameter in function.parameters) {
            val value = valueGetter.invoke(snapshot, parameter)
            when {
                value != null -> parametersWithValues[parameter] = value
                // Checked before nullability, so an omitted optional parameter, even a nullable
                // one, gets its constructor default from callBy.
                parameter.isOptional -> {
                    logMissing("optional", parameter, stringClass, snapshot,Log.DEBUG)
                    continue
                }
                // A non-optional parameter must be present for callBy, so null is passed
                // explicitly.
                parameter.type.isMarkedNullable -> {
                    logMissing("nullable", parameter, stringClass, snapshot,Log.DEBUG)
                    parametersWithValues[parameter] = null
                }
                else -> {
                    logMissing("obligatory", parameter, stringClass, snapshot,Log.WARN)
                    return null //couldn't find obligatory value
                }
            }
        }
        return parametersWithValues
    }

    return try {
        kClass.primaryConstructor?.let { constructor ->
            collectArguments(constructor, this,kClass.simpleName, valueGetter)
                ?.let(constructor::callBy)
        }
    } catch (e: Throwable) {
        null
    }
}

private fun logMissing(
    reason : String, parameter: KParameter,
    className: String?,
    snapshot: DataSnapshot,level : Int
) {
    Log.println(level,TAG,"Couldn't find value for $reason parameter: ${parameter.name} in $className.\nSnapshot: $snapshot")
}

/**
 * Parses the child named after the parameter by the parameter's type.
 */
private fun parseNamedChild(snapshot: DataSnapshot, parameter: KParameter): Any? {
    val name = parameter.name ?: return null
    val childSnapshot = snapshot.child(name)
    return parseByType(childSnapshot, parameter) { snap, childObjectClass ->
        snap?.parseWithDefaults(childObjectClass)
    }
}

private fun parseByType(
    childSnapshot: DataSnapshot,
    parameter: KParameter,
    objectParser: (DataSnapshot?, KClass<*>) -> Any?
): Any? {
    // Erasure drops nullability and type arguments, so String? is handled as String and List<T> as
    // List.
    val childObjectClass = parameter.type.jvmErasure
    return when {
        // Simple types and enums are matched before the registry, so a mapper registered for
        // String or any enum class is never consulted.
        childObjectClass.isSimpleType() -> convertNumber(childSnapshot,parameter)
        childObjectClass.isSubclassOf(Enum::class) -> EnumValueParser.parse(childObjectClass,"${childSnapshot.value}")
        MapperRegistry.containsKey(childObjectClass) -> MapperRegistry[childObjectClass]!!.map(childSnapshot)
        else -> objectParser(childSnapshot, childObjectClass)
    }
}

/**
 * Snapshot numbers may not match the parameter's numeric class, so they are converted: a Long 5
 * for an Int parameter becomes 5, and a Double 3.7 becomes 3. A non-number value for a numeric
 * parameter throws ClassCastException, which parseWith turns into null.
 */
private fun convertNumber(snapshot: DataSnapshot?,parameter: KParameter) : Any? {
    var value = snapshot?.value
    val expectedType = parameter.type.jvmErasure
    if(value != null && !value::class.isSubclassOf(expectedType))
        if(expectedType.isSubclassOf(Number::class)) {
            value = when {
                expectedType.isSubclassOf(Long::class) -> (value as Number).toLong()
                expectedType.isSubclassOf(Int::class) ->(value as Number).toInt()
                expectedType.isSubclassOf(Float::class) -> (value as Number).toFloat()
                expectedType.isSubclassOf(Double::class) -> (value as Number).toDouble()
                expectedType.isSubclassOf(Byte::class) -> (value as Number).toByte()
                expectedType.isSubclassOf(Short::class) -> (value as Number).toShort()
                else -> value
            }
        }
    return value
}


private val KParameter.hasUseKeyAnnotation
    get() = annotations.any { it is UseSnapshotKey }

/**
 * The snapshot's own key is used only when the child value is null and the parameter has
 * UseSnapshotKey; e.g. at users/alice with no id child, an annotated id becomes "alice".
 */
private fun getValueOrKey(snapshot: DataSnapshot, parameter: KParameter): Any? =
    getChildValue(snapshot, parameter) ?: parameter
        .takeIf { param -> param.hasUseKeyAnnotation }
        ?.let { snapshot.key }


/**
 * Takes the child named after the parameter or found at its [ChildPath] and parses it by the parameter's type.
 * Returns null if no such child snapshot is found.
 */
private fun getChildValue(
    snapshot: DataSnapshot,
    parameter: KParameter
): Any? {
    // A missing child is treated as no value, so getValueOrKey can still fall back to the key.
    val childSnapshot = findChildSnapshot(snapshot, parameter)
        ?: run {
            Log.w(TAG,"Couldn't find child snapshot for ${parameter.name}")
            return null
        }
    return parseByType(childSnapshot, parameter) { snap, childObjectClass ->
        snap?.parseWithMappers(childObjectClass)
    }
}

private fun findChildSnapshot(snapshot: DataSnapshot, parameter: KParameter) : DataSnapshot? {
    // Only the first ChildPath counts, and it fully replaces the name lookup; its path is resolved
    // from the current snapshot.
    val childPathAnnotation = parameter.annotations.filterIsInstance<ChildPath>().firstOrNull()
    if (childPathAnnotation != null)
        return getSnapshotAtPath(childPathAnnotation.path, snapshot)
    return parameter.name?.let(snapshot::child)
}

/**
 * Walks the slash-separated path segment by segment, e.g. "a/b" reads child a then its child b,
 * and returns null once a step gives a snapshot without a key.
 */
internal fun getSnapshotAtPath(path: String, dataSnapshot: DataSnapshot): DataSnapshot? {
    //root/root2/root3
    var current = dataSnapshot
    path.split('/').forEach { child ->
        current = current.child(child)
        // This return leaves getSnapshotAtPath itself, since forEach is inline.
        if (current.key == null) {
            Log.w(TAG,"Couldn't find child $child for path $path")
            return null
        }
    }
    return current
}
