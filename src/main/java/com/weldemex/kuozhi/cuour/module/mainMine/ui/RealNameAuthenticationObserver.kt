/*
 * Acts as a one-argument callback for the real-name authentication screen, with kind fixing its
 * behaviour at construction. For kind 0 it takes an AuthState, closes the activity's loading
 * dialog and resets authStep to 0. It then either unlocks the form for entry or fills it,
 * read-only, with the verified data. Any other kind ignores the Boolean it receives and finishes
 * the activity.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.ui

import android.view.View
import com.weldemex.kuozhi.cuour.module.mainMine.bean.AuthState

/**
 * Callback for the real-name page: kind 0 shows the loaded auth state,
 * any other kind closes the page.
 */
class RealNameAuthenticationObserver(
    val activity: RealNameAuthenticationActivity,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as AuthState?
                activity.loadDialog.dismiss()
                // The null check comes after the loading dialog is dismissed, so a missing state
                // still closes the dialog before this throws.
                state!!
                activity.authStep = 0
                // Any isSure value other than 1 counts as not verified: progress goes to 0, the
                // three inputs become editable and the submit row is shown.
                if (state.isSure != 1) {
                    activity.authProgressBar.setProgress(0)
                    activity.idTypeInput.isEnabled = true
                    activity.nameInput.isEnabled = true
                    activity.numberInput.isEnabled = true
                    activity.submitBtnContainer.visibility = View.VISIBLE
                } else {
                    activity.authProgressBar.setProgress(100)
                    activity.idTypeInput.isEnabled = false
                    activity.nameInput.isEnabled = false
                    activity.numberInput.isEnabled = false
                    activity.submitBtnContainer.visibility = View.GONE
                    val type = state.type
                    if (type != null) {
                        // The id type is shown as the typeList entry at type's integer value, so 1
                        // shows typeList[1]; a null entry leaves the field empty.
                        val intValue = type.toInt()
                        val s = activity.viewModel.typeList[intValue] as String?
                        activity.idTypeInput.setText(s ?: "")
                    }
                    activity.nameInput.setText(state.trueName)
                    activity.numberInput.setText(state.idNo)
                }
            }
            else -> {
                value as Boolean?
                activity.finish()
            }
        }
    }
}
