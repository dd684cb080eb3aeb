/*
 * Shortcut that spreads the given sources into a FirstNonNullLiveData.
 */
package com.brimedor.livedata.extensions

import android.arch.lifecycle.LiveData
import com.galmerex.data.livedata3.FirstNonNullLiveData

fun <T> firstNonNull(vararg dataSource: LiveData<T>) = FirstNonNullLiveData(*dataSource)
