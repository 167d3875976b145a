/*
 * Sets up the mod on Forge. Constructing this object first initializes the common object, then
 * runs Entrypoint.construct. It then puts listeners on the mod event bus. Those listeners run
 * Entrypoint.init at common setup and Entrypoint.clientInit at client setup. They also register
 * processor types during registry events.
 */
package braratro.fluid_tick_structure_processor.forge

import net.minecraft.core.registries.Registries
import net.minecraftforge.fml.common.Mod
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent
import net.minecraftforge.registries.RegisterEvent
import braratro.fluid_tick_structure_processor.FluidTickStructureProcessor
import braratro.fluid_tick_structure_processor.FluidTickStructureProcessorTypes
import braratro.fluid_tick_structure_processor.util.Entrypoint
import braratro.fluid_tick_structure_processor.util.StructureProcessorTypeAdapter
import thedarkcolour.kotlinforforge.KotlinModLoadingContext

@Mod(FluidTickStructureProcessor.ID)
object FluidTickStructureProcessorForge {
    init {
        // Forces the common object to initialize so the default service logger is set
        requireNotNull(FluidTickStructureProcessor)
        // Runs during mod construction, before any listener added below can fire.
        Entrypoint.construct()
        with(KotlinModLoadingContext.get().getKEventBus()) {
            addListener<FMLCommonSetupEvent> {
                Entrypoint.init()
            }
            addListener<FMLClientSetupEvent> {
                Entrypoint.clientInit()
            }
            // RegisterEvent is posted for each registry, so work is done only for
            // Registries.f_256983_. Each key and codec from FluidTickStructureProcessorTypes
            // becomes a processor type through StructureProcessorTypeAdapter.
            addListener<RegisterEvent> {
                if (it.registryKey == Registries.f_256983_) {
                    FluidTickStructureProcessorTypes.register { id, codec ->
                        it.register(Registries.f_256983_, id) {
                            StructureProcessorTypeAdapter.createFromMapCodec(codec)
                        }
                    }
                }
            }
        }
    }
}
