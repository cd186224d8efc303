package ph.dranerex.tallano.sa.main

class BooleanFunctionFlow(private val function: () -> Boolean) : ra.epeu, h2.XyVZ.URne {
  override fun BxVA() = function

  override fun HpxH() = function.invoke()

  /**
   * Equal only when the other object implements both interfaces and wraps an equal function.
   */
  override fun equals(other: Any?) = if (other is h2.XyVZ.URne && other is ra.epeu) BxVA() == other.BxVA() else false

  override fun hashCode() = BxVA().hashCode()
}
