/*
 * Shared start entry point for the season and team sync sources.
 */
package com.galmerex.sync

interface Synchronizable {

    fun start()
}
