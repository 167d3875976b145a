/*
 * Finds a MinecraftAdapter implementation through ServiceLoader when the companion first loads,
 * then forwards each id call to it.
 */
package braratro.fluid_tick_structure_processor.util

import net.minecraft.resources.ResourceLocation
import java.util.ServiceLoader

interface MinecraftAdapter {
    fun id(namespace: String, path: String): ResourceLocation

    companion object : MinecraftAdapter by ServiceLoaderUtil.findService(
        MinecraftAdapter::class.java,
        ServiceLoader.load(MinecraftAdapter::class.java),
        ServiceLoaderUtil.defaultLogger
    )
}
