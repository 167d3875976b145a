// Stand-in for the game's resource identifiers and keys.
package net.minecraft.resources

/**
 * Takes any text, unlike the game's, which throws on invalid characters.
 */
data class ResourceLocation(val namespace: String, val path: String) {
    override fun toString() = "$namespace:$path"
}

class ResourceKey<T>
