package coil3.network.okhttp

/**
 * Callback that has nothing to do: the load-more action of a list whose load-more is turned off
 * (kind 14).
 */
class a(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
