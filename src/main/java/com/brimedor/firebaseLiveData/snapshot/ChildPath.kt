package com.brimedor.firebaseLiveData.snapshot

/**
 * Specify path of child to properly parse it into variable.
 */
annotation class ChildPath(val path: String)
