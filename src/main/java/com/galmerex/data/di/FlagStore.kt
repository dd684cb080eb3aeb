/*
 * Holds a single mutable boolean shared through one singleton instance.
 */
package com.galmerex.data.di

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FlagStore @Inject constructor() {
    var flag: Boolean = false
}
