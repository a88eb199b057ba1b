package app.checkable

import android.widget.CompoundButton
import com.baijiayun.groupclassui.container.SyncContainer
import com.baijiayun.liveuibase.databinding.UibaseAnswererWindowQuestionBinding
import com.baijiayun.liveuibase.toolbox.answerer.AdminAnswererWindow
import com.weldemex.kuozhi.cuour.module.signIn.ui.SignInActivity
import com.google.android.material.chip.Chip
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

/** Checked-change listener whose behaviour is selected by [kind]; [target] is the object it acts on. */
class CheckedChangeDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Kinds above 3 all take the chip branch, so target must then be a Chip.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val function = target as ((Boolean) -> Unit)?
                function?.invoke(isChecked)
                // Tracking runs after the callback and still runs when the callback is null.
                CdpAutoTrackHelper.trackViewOnClick(button)
            }
            1 -> SyncContainer.V(target as SyncContainer, button, isChecked)
            2 -> AdminAnswererWindow.E(target as UibaseAnswererWindowQuestionBinding, button, isChecked)
            3 -> {
                (target as SignInActivity).signInState.checked = isChecked
                CdpAutoTrackHelper.trackViewOnClick(button)
            }
            else -> {
                val chip = target as Chip
                // Both listeners are nullable and each is called only when set. d0 always runs
                // before c0.
                chip.d0?.a(chip, isChecked)
                chip.c0?.onCheckedChanged(button, isChecked)
            }
        }
    }
}
