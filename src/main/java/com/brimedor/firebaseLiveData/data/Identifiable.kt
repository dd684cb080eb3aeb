/*
 * Contract for objects that expose a string id.
 */
package com.brimedor.firebaseLiveData.data

interface Identifiable {
    val id: String
}
