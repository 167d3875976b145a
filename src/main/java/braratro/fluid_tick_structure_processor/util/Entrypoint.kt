/*
 * Declares lifecycle hooks that default to no-ops; the companion implements them too, so calling a
 * hook on it fans out to all providers.
 */
package braratro.fluid_tick_structure_processor.util

import java.util.ServiceLoader

interface Entrypoint {
    fun construct() {}

    fun init() {}

    fun clientInit() {}

    /**
     * Runs each hook on every entrypoint that the service loader finds.
     */
    companion object : Entrypoint {
        /**
         * Resolved once, on first use of the companion.
         */
        private val entrypoints = ServiceLoader.load(Entrypoint::class.java).toList()

        override fun construct() = entrypoints.forEach { it.construct() }

        override fun init() = entrypoints.forEach { it.init() }

        override fun clientInit() = entrypoints.forEach { it.clientInit() }
    }
}
