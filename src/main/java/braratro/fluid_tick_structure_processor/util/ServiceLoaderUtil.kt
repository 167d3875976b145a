package braratro.fluid_tick_structure_processor.util

import org.apache.logging.log4j.Logger
import java.util.ServiceLoader

object ServiceLoaderUtil {
    /**
     * Set by the root object's init; a lookup that runs before it has no logger.
     */
    var defaultLogger: Logger? = null

    fun <T : Any> findService(type: Class<T>, loader: ServiceLoader<T>, logger: Logger?): T {
        // Only the first implementation is used; finding none throws IllegalStateException naming
        // the type.
        val service = loader.firstOrNull() ?: error("No implementation of ${type.name} found by the service loader")
        logger?.info("Using {} for {}", service::class.java.name, type.name)
        return service
    }
}
