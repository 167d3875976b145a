// Stand-in for the game's built-in registries and their keys: the structure processor registry only.
package net.minecraft.core.registries

import net.minecraft.core.Registry
import net.minecraft.resources.ResourceKey
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType

object BuiltInRegistries {
    val f_256897_ = Registry<StructureProcessorType<*>>()
}

object Registries {
    val f_256983_ = ResourceKey<Registry<StructureProcessorType<*>>>()
}
