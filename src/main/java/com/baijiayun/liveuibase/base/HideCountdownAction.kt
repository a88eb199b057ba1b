/*
 * Hides the given countdown view by setting it to GONE, which also removes it from layout.
 */
package com.baijiayun.liveuibase.base

import android.view.View
import com.baijiayun.liveuibase.widgets.LiveCountdownView

internal class HideCountdownAction(private val countdownView: LiveCountdownView) : () -> Unit {
    override fun invoke() {
        countdownView.visibility = View.GONE
    }
}
