/*
 * Acts as a structure processor with no state and a unit codec, so it serializes with no fields
 * and always decodes to this single object. For each block, it may ask the level to schedule at
 * that block's position, then hands back the block info it was given.
 */
package braratro.fluid_tick_structure_processor.processor

import com.mojang.serialization.MapCodec
import net.minecraft.core.BlockPos
import net.minecraft.world.level.LevelAccessor
import net.minecraft.world.level.LevelReader
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate
import braratro.fluid_tick_structure_processor.FluidTickStructureProcessorTypes

object FluidTickProcessor : StructureProcessor() {
    val MAP_CODEC = MapCodec.unit(FluidTickProcessor)
    /**
     * Returns the lazily looked-up registry entry, which is keyed by
     * FluidTickStructureProcessorKeys.FluidTick.
     */
    override fun m_6953_(): StructureProcessorType<FluidTickProcessor> = FluidTickStructureProcessorTypes.FluidTick

    // Schedules an immediate tick for any fluid in the placed block
    override fun m_7382_(
        level: LevelReader,
        offset: BlockPos,
        pos: BlockPos,
        blockInfo: StructureTemplate.StructureBlockInfo,
        relativeBlockInfo: StructureTemplate.StructureBlockInfo,
        settings: StructurePlaceSettings,
    ): StructureTemplate.StructureBlockInfo {
        // Scheduling needs a LevelAccessor, so nothing happens for a plain LevelReader or when
        // m_60819_() of the block's state reports m_76178_(). Otherwise it passes the block's
        // position, m_76152_() of that value and 0.
        if (level is LevelAccessor && !relativeBlockInfo.f_74676_().m_60819_().m_76178_()) level.m_186469_(
            relativeBlockInfo.f_74675_(),
            relativeBlockInfo.f_74676_().m_60819_().m_76152_(),
            0
        )
        // Returns the relative info unchanged in every case, so this processor never alters what
        // gets placed.
        return relativeBlockInfo
    }
}
