// Stand-in for the game's block positions and registries.
package net.minecraft.core

import net.minecraft.resources.ResourceLocation

data class BlockPos(val x: Int, val y: Int, val z: Int)

class Registry<T> {
    private val entries = HashMap<ResourceLocation, T>()

    fun m_7745_(id: ResourceLocation): T? = entries[id]

    fun register(id: ResourceLocation, value: T) {
        entries[id] = value
    }
}
