// Stand-in for the game's block state: only the fluid that the block holds.
package net.minecraft.world.level.block.state

import net.minecraft.world.level.material.FluidState

class BlockState(private val fluidState: FluidState) {
    fun m_60819_() = fluidState
}
