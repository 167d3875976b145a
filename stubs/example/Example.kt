// Stands in for the loader and the game: constructs the mod, posts its events, reads the processor
// as an entry of a processor list and places the blocks named on the command line through it.
package example

import braratro.fluid_tick_structure_processor.forge.FluidTickStructureProcessorForge
import net.minecraft.core.*
import net.minecraft.core.registries.*
import net.minecraft.resources.*
import net.minecraft.world.level.LevelAccessor
import net.minecraft.world.level.block.state.BlockState
import net.minecraft.world.level.levelgen.structure.templatesystem.*
import net.minecraft.world.level.material.*
import net.minecraftforge.fml.event.lifecycle.*
import net.minecraftforge.registries.RegisterEvent
import thedarkcolour.kotlinforforge.KotlinModLoadingContext

fun main(args: Array<String>) {
    requireNotNull(FluidTickStructureProcessorForge)
    with(KotlinModLoadingContext.get().getKEventBus()) {
        post(RegisterEvent(ResourceKey<Registry<Any>>(), Registry<Any>()))
        post(RegisterEvent(Registries.f_256983_, BuiltInRegistries.f_256897_))
        post(FMLCommonSetupEvent())
        post(FMLClientSetupEvent())
    }

    val entry = mapOf("processor_type" to "fluid_tick_structure_processor:fluid_tick")
    val (namespace, path) = entry.getValue("processor_type").split(':')
    val processor = BuiltInRegistries.f_256897_.m_7745_(ResourceLocation(namespace, path))!!.codec().parse(entry)

    val level = object : LevelAccessor {
        override fun m_186469_(pos: BlockPos, fluid: Fluid, delay: Int) = println("fluid tick: $fluid at $pos, delay $delay")
    }
    val origin = BlockPos(0, 0, 0)
    for (arg in args) {
        val (name, coordinates) = arg.split('@')
        val (x, y, z) = coordinates.split(',').map(String::toInt)
        val fluid = if (name == "water" || name == "lava") Fluid(name) else Fluid.EMPTY
        val info = StructureTemplate.StructureBlockInfo(BlockPos(x, y, z), BlockState(FluidState(fluid)))
        // The same info goes in as both block infos and origin as both positions, whereas the game
        // passes the template-relative and the world-placed versions.
        processor.m_7382_(level, origin, origin, info, info, StructurePlaceSettings())
        println("placed: $name at ${info.f_74675_()}")
    }
}
