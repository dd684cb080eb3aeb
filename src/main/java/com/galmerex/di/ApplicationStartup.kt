/*
 * Holds the app's startup tasks in three lists that only its builder can fill, and on initialize
 * runs them in a fixed order: initializers first, then maintenance checkers, then sync tasks.
 */
package com.galmerex.di

import com.galmerex.sdk.init.Initializer
import com.galmerex.maintenance.MaintenanceChecker
import com.galmerex.sync.Synchronizable
import javax.inject.Singleton

@Singleton
class ApplicationStartup private constructor() {

    private val initializers = ArrayList<Initializer>()
    private val cachers = ArrayList<Synchronizable>()
    private val apiCheckers = ArrayList<MaintenanceChecker>()

    /**
     * Each call runs every task again; nothing records that startup already happened.
     */
    fun initialize() {
        initializers.forEach {
            it.initialize()
        }
        apiCheckers.forEach {
            it.start()
        }
        cachers.forEach {
            it.start()
        }
    }

    class ApplicationStartupBuilder {

        /**
         * One instance per builder; build returns it directly, so later add calls still change the
         * startup already handed out.
         */
        private val startup = ApplicationStartup()

        fun add(vararg startupInitializers: Initializer): ApplicationStartupBuilder {
            startup.initializers.addAll(startupInitializers)
            return this
        }

        fun add(vararg startupApiCheckers: MaintenanceChecker): ApplicationStartupBuilder {
            startup.apiCheckers.addAll(startupApiCheckers)
            return this
        }

        fun add(vararg startupCachers: Synchronizable): ApplicationStartupBuilder {
            startup.cachers.addAll(startupCachers)
            return this
        }

        fun build(): ApplicationStartup {
            return startup
        }
    }
}
