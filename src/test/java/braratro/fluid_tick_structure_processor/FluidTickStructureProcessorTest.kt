/*
 * Drives the mod through the stub event bus and checks which register event adds the processor
 * type, when the processor schedules a fluid tick, how the version adapter lookup succeeds or
 * fails, and the order of entrypoint hooks. The mod, bus, built-in registry and recorded hook list
 * are process-wide, so one test's effects stay visible to the next.
 */
package braratro.fluid_tick_structure_processor

import braratro.fluid_tick_structure_processor.forge.FluidTickStructureProcessorForge
import braratro.fluid_tick_structure_processor.processor.FluidTickProcessor
import braratro.fluid_tick_structure_processor.util.Entrypoint
import braratro.fluid_tick_structure_processor.util.MinecraftAdapter
import braratro.fluid_tick_structure_processor.util.ServiceLoaderUtil
import net.minecraft.core.BlockPos
import net.minecraft.core.Registry
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.core.registries.Registries
import net.minecraft.resources.ResourceKey
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.level.LevelAccessor
import net.minecraft.world.level.LevelReader
import net.minecraft.world.level.block.state.BlockState
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo
import net.minecraft.world.level.material.Fluid
import net.minecraft.world.level.material.FluidState
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent
import net.minecraftforge.registries.RegisterEvent
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import thedarkcolour.kotlinforforge.KotlinModLoadingContext
import java.util.ServiceLoader
import braratro.fluid_tick_structure_processor.v1_20.util.MinecraftAdapter as V120MinecraftAdapter

/**
 * Appends each hook's name to one shared list; the last test needs it among the service-loaded
 * entrypoints to see which hooks ran and in what order.
 */
class RecordingEntrypoint : Entrypoint {
    override fun construct() { calls += "construct" }
    override fun init() { calls += "init" }
    override fun clientInit() { calls += "clientInit" }
    companion object { val calls = mutableListOf<String>() }
}

// The mod is constructed once per JVM, so only one test posts each kind of event.
class FluidTickStructureProcessorTest {
    private val bus = KotlinModLoadingContext.get().getKEventBus()

    @Test
    fun `registers the processor type for the structure processor registry only`() {
        val id = ResourceLocation("fluid_tick_structure_processor", "fluid_tick")
        // Touching the object forces its one-time initialisation, which must come before posting
        // so its listeners are on the bus.
        requireNotNull(FluidTickStructureProcessorForge)
        // A fresh key equals no other in the stub, so this event targets an unrelated registry and
        // must add nothing.
        bus.post(RegisterEvent(ResourceKey<Registry<Any>>(), Registry<Any>()))
        assertNull(BuiltInRegistries.f_256897_.m_7745_(id))

        bus.post(RegisterEvent(Registries.f_256983_, BuiltInRegistries.f_256897_))
        val type = BuiltInRegistries.f_256897_.m_7745_(id)!!
        // Decoding an entry with no fields yields the singleton processor itself.
        assertSame(FluidTickProcessor, type.codec().parse(mapOf()))
        // The processor must report exactly the type instance that was registered.
        assertSame(type, FluidTickProcessor.m_6953_())
    }

    @Test
    fun `schedules an immediate tick for a placed fluid on a level that takes ticks`() {
        val ticks = mutableListOf<Triple<BlockPos, Fluid, Int>>()
        val level = object : LevelAccessor {
            override fun m_186469_(pos: BlockPos, fluid: Fluid, delay: Int) {
                ticks += Triple(pos, fluid, delay)
            }
        }
        val origin = BlockPos(0, 0, 0)
        val water = Fluid("water")
        val placed = StructureBlockInfo(BlockPos(4, 64, 2), BlockState(FluidState(water)))
        // Stone holds Fluid.EMPTY, so its fluid state counts as empty.
        val stone = StructureBlockInfo(origin, BlockState(FluidState(Fluid.EMPTY)))

        // The processor returns the relative info unchanged and ticks at its position (4, 64, 2),
        // not at blockInfo's origin.
        assertSame(placed, FluidTickProcessor.m_7382_(level, origin, origin, stone, placed, StructurePlaceSettings()))
        // No tick here: the relative info holds no fluid.
        FluidTickProcessor.m_7382_(level, origin, origin, stone, stone, StructurePlaceSettings())
        // No tick here either: the level is only a reader and cannot take scheduled ticks.
        FluidTickProcessor.m_7382_(object : LevelReader {}, origin, origin, placed, placed, StructurePlaceSettings())
        // Only the first call scheduled anything, with a delay of 0.
        assertEquals(listOf(Triple(BlockPos(4, 64, 2), water, 0)), ticks)
    }

    @Test
    fun `finds the version adapter and names the type when there is none`() {
        val type = MinecraftAdapter::class.java
        assertInstanceOf(V120MinecraftAdapter::class.java, ServiceLoaderUtil.findService(type, ServiceLoader.load(type), null))

        // The platform loader cannot see the test classpath, so this lookup finds no provider.
        val none = ServiceLoader.load(type, ClassLoader.getPlatformClassLoader())
        val error = assertThrows<IllegalStateException> { ServiceLoaderUtil.findService(type, none, null) }
        assertTrue(error.message!!.contains(type.name))
    }

    @Test
    fun `runs the entrypoint hooks on construction and on each setup event`() {
        requireNotNull(FluidTickStructureProcessorForge)
        // Only construct has run, once, no matter which test first touched the mod.
        assertEquals(listOf("construct"), RecordingEntrypoint.calls)
        bus.post(FMLCommonSetupEvent())
        assertEquals(listOf("construct", "init"), RecordingEntrypoint.calls)
        bus.post(FMLClientSetupEvent())
        assertEquals(listOf("construct", "init", "clientInit"), RecordingEntrypoint.calls)
    }
}
