/*
 * Declares a single start entry point for maintenance status checking.
 */
package com.galmerex.maintenance

interface MaintenanceChecker {

    fun start()
}
