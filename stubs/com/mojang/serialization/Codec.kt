// Stand-in for Mojang's codec library: codecs that decode an entry, given as a map of its fields.
package com.mojang.serialization

class MapCodec<A>(private val decode: (Map<String, Any?>) -> A) {
    fun codec() = Codec(decode)

    companion object {
        fun <A> unit(value: A) = MapCodec<A> { value }
    }
}

fun interface Codec<A> {
    /**
     * Returns the value, not a DataResult as Mojang's parse does.
     */
    fun parse(entry: Map<String, Any?>): A
}
