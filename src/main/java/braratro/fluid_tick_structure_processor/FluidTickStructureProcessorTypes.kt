/*
 * Links the fluid tick processor to its type: register hands the key and codec to a callback the
 * caller supplies, and FluidTick later reads the type back from a built-in registry by that same
 * key.
 */
package braratro.fluid_tick_structure_processor

import com.mojang.serialization.MapCodec
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType
import braratro.fluid_tick_structure_processor.processor.FluidTickProcessor

object FluidTickStructureProcessorTypes {
    /**
     * Resolved once, on first access, by key lookup; the cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    val FluidTick: StructureProcessorType<FluidTickProcessor> by lazy { BuiltInRegistries.f_256897_.m_7745_(
        FluidTickStructureProcessorKeys.FluidTick) as StructureProcessorType<FluidTickProcessor> }

    fun register(register: (ResourceLocation, MapCodec<out StructureProcessor>) -> Unit) {
        register(FluidTickStructureProcessorKeys.FluidTick, FluidTickProcessor.MAP_CODEC)
    }
}
