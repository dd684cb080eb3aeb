/*
 * Marker interface with no members, implemented by the wrapper and the query live data.
 */
package com.brimedor.firebaseLiveData.data.liveObject

interface LiveObject
