package com.brimedor.firebaseLiveData.snapshot

import kotlin.reflect.KClass

/**
 * enumConstants is null for a class that is not an enum, and parse then returns null.
 */
internal object EnumValueParser {

    /** The constant of the enum [enumClass] named [name], or null if it has none. */
    fun parse(enumClass: KClass<*>, name: String): Any? =
        enumClass.java.enumConstants?.firstOrNull { (it as Enum<*>).name == name }
}
