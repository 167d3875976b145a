/*
 * Implements the shared adapter for this game version by building a ResourceLocation from a
 * namespace and path.
 */
package braratro.fluid_tick_structure_processor.v1_20.util

import net.minecraft.resources.ResourceLocation
import braratro.fluid_tick_structure_processor.util.MinecraftAdapter as CommonMinecraftAdapter

class MinecraftAdapter : CommonMinecraftAdapter {
    override fun id(namespace: String, path: String) = ResourceLocation(namespace, path)
}
