/*
 * Global table of custom snapshot mappers, looked up by target class.
 */
package com.brimedor.firebaseLiveData.snapshot

import kotlin.reflect.KClass

internal object MapperRegistry :
    HashMap<KClass<*>, SnapshotMapper<Any?>>()
