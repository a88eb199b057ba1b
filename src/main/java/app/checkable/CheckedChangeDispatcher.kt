/*
 * Handles a compound button's checked change by kind. Kind 0 passes the new state to an optional
 * callback, and kind 3 stores it on the sign-in activity's view model; both then report the button
 * to the tracking helper.
 */
package app.checkable

import android.widget.CompoundButton
import com.weldemex.kuozhi.cuour.module.signIn.ui.SignInActivity
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

/** Checked-change listener whose behaviour is selected by [kind]; [target] is the object it acts on. */
class CheckedChangeDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Any other kind does nothing, not even tracking.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val function = target as ((Boolean) -> Unit)?
                function?.invoke(isChecked)
                CdpAutoTrackHelper.trackViewOnClick(button)
            }
            3 -> {
                (target as SignInActivity).loginViewModel!!.agreedToTerms = isChecked
                CdpAutoTrackHelper.trackViewOnClick(button)
            }
        }
    }
}
