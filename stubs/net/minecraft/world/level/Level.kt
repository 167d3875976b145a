// Stand-in for the game's level views: one that is read, and one that also takes scheduled fluid ticks.
package net.minecraft.world.level

import net.minecraft.core.BlockPos
import net.minecraft.world.level.material.Fluid

interface LevelReader

interface LevelAccessor : LevelReader {
    fun m_186469_(pos: BlockPos, fluid: Fluid, delay: Int)
}
