// Stand-in for Kotlin for Forge's mod loading context and its event bus.
package thedarkcolour.kotlinforforge

object KotlinModLoadingContext {
    private val bus = KotlinEventBus()

    fun get() = this

    fun getKEventBus() = bus
}

class KotlinEventBus {
    val listeners = mutableListOf<Pair<Class<*>, (Any) -> Unit>>()

    inline fun <reified E : Any> addListener(noinline listener: (E) -> Unit) {
        listeners += E::class.java to { listener(it as E) }
    }

    fun post(event: Any) = listeners.filter { it.first.isInstance(event) }.forEach { it.second(event) }
}
