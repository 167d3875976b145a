// Stand-in for the game's fluids and the fluid state that a block holds.
package net.minecraft.world.level.material

class Fluid(private val name: String) {
    override fun toString() = name

    companion object {
        val EMPTY = Fluid("empty")
    }
}

class FluidState(private val fluid: Fluid) {
    fun m_76178_() = fluid === Fluid.EMPTY

    fun m_76152_() = fluid
}
