/*
 * Tells whether a class is read straight from a snapshot value: string, char, number or boolean.
 */
package com.brimedor.firebaseLiveData.snapshot

import kotlin.reflect.KClass
import kotlin.reflect.full.isSubclassOf

internal fun KClass<*>.isSimpleType() =
    isSubclassOf(String::class) || isSubclassOf(Char::class) ||
            isSubclassOf(Number::class) || isSubclassOf(Boolean::class)
