/*
 * Holds the mod ID and logger, and turns paths into resource locations under that ID through
 * MinecraftAdapter.
 */
package braratro.fluid_tick_structure_processor

import net.minecraft.resources.ResourceLocation
import org.apache.logging.log4j.LogManager
import org.apache.logging.log4j.Logger
import braratro.fluid_tick_structure_processor.util.MinecraftAdapter
import braratro.fluid_tick_structure_processor.util.ServiceLoaderUtil

object FluidTickStructureProcessor {
    const val ID = "fluid_tick_structure_processor"
    val LOGGER: Logger = LogManager.getLogger()

    fun id(path: String): ResourceLocation = MinecraftAdapter.id(ID, path)

    /**
     * Runs after LOGGER is assigned; calling id() finishes this first, so MinecraftAdapter's
     * lookup then reads this logger.
     */
    init {
        ServiceLoaderUtil.defaultLogger = LOGGER
    }
}
