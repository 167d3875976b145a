/*
 * Defines the resource location that names the fluid tick processor type.
 */
package braratro.fluid_tick_structure_processor

import net.minecraft.resources.ResourceLocation

object FluidTickStructureProcessorKeys {
    val FluidTick: ResourceLocation = FluidTickStructureProcessor.id("fluid_tick")
}
