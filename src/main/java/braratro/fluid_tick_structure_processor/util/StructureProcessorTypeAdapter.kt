/*
 * Builds processor types from map codecs through an implementation that ServiceLoader finds. The
 * companion delegates to that implementation, and the lookup runs once, when the companion
 * initializes, logging with whatever ServiceLoaderUtil.defaultLogger holds at that moment.
 */
package braratro.fluid_tick_structure_processor.util

import com.mojang.serialization.MapCodec
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType
import java.util.ServiceLoader

interface StructureProcessorTypeAdapter {
    fun <T : StructureProcessor> createFromMapCodec(codec: MapCodec<T>): StructureProcessorType<T>

    companion object : StructureProcessorTypeAdapter by ServiceLoaderUtil.findService(
        StructureProcessorTypeAdapter::class.java,
        ServiceLoader.load(StructureProcessorTypeAdapter::class.java),
        ServiceLoaderUtil.defaultLogger
    )
}
