package braratro.fluid_tick_structure_processor.v1_20.util

import com.mojang.serialization.Codec
import com.mojang.serialization.MapCodec
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType
import braratro.fluid_tick_structure_processor.util.StructureProcessorTypeAdapter as CommonStructureProcessorTypeAdapter

class StructureProcessorTypeAdapter : CommonStructureProcessorTypeAdapter {
    /**
     * StructureProcessorType here expects a plain Codec, so the map codec is wrapped as a full
     * codec before the type is built.
     */
    override fun <T : StructureProcessor> createFromMapCodec(codec: MapCodec<T>): StructureProcessorType<T> {
        // The map codec is converted once and the same codec is handed out on every call
        val fullCodec: Codec<T> = codec.codec()
        return StructureProcessorType { fullCodec }
    }
}
