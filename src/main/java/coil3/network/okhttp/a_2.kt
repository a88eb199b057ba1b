package coil3.network.okhttp

/**
 * Callback that has nothing to do: the cancel button of the replay error dialog (kind 9), which
 * only closes the dialog.
 */
class a_2(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
