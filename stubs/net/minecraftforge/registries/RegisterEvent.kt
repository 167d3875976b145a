// Stand-in for Forge's register event, posted once for each registry.
package net.minecraftforge.registries

import net.minecraft.core.Registry
import net.minecraft.resources.ResourceKey
import net.minecraft.resources.ResourceLocation

class RegisterEvent(val registryKey: ResourceKey<out Registry<*>>, private val registry: Registry<*>) {
    @Suppress("UNCHECKED_CAST")
    fun <T> register(key: ResourceKey<out Registry<T>>, id: ResourceLocation, supplier: () -> T) {
        if (key == registryKey) (registry as Registry<T>).register(id, supplier())
    }
}
