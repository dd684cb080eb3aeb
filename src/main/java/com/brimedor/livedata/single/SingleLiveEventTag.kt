/*
 * Log tag for the multiple-observer warning in SingleLiveEvent.
 */
package com.brimedor.livedata.single

val TAG = "SingleLiveEvent"
