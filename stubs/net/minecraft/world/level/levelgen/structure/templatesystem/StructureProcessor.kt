// Stand-in for the game's structure templates, their placement settings and processors.
package net.minecraft.world.level.levelgen.structure.templatesystem

import com.mojang.serialization.Codec
import net.minecraft.core.BlockPos
import net.minecraft.world.level.LevelReader
import net.minecraft.world.level.block.state.BlockState

abstract class StructureProcessor {
    abstract fun m_6953_(): StructureProcessorType<*>

    /**
     * Abstract here, with a non-null result; in the game it defaults to returning
     * relativeBlockInfo and may return null.
     */
    abstract fun m_7382_(
        level: LevelReader,
        offset: BlockPos,
        pos: BlockPos,
        blockInfo: StructureTemplate.StructureBlockInfo,
        relativeBlockInfo: StructureTemplate.StructureBlockInfo,
        settings: StructurePlaceSettings,
    ): StructureTemplate.StructureBlockInfo
}

fun interface StructureProcessorType<P : StructureProcessor> {
    fun codec(): Codec<P>
}

class StructureTemplate {
    class StructureBlockInfo(private val pos: BlockPos, private val state: BlockState) {
        fun f_74675_() = pos

        fun f_74676_() = state
    }
}

class StructurePlaceSettings
