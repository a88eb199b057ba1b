/*
 * Routes one callback argument by opcode: opcode 10 reads it as an integer percentage and updates
 * an UpdateAppActivity's view, and every other opcode stores it in an AbsRoomPlaybackViewModel's
 * durationState.
 */
package io.agora.classroom.ui.goup

import android.widget.TextView

import com.weldemex.live.viewmodel.base.AbsRoomPlaybackViewModel
import com.ralronex.common.bean.PointBean

import kotlin.jvm.functions.Function1

import ui.UpdateAppActivity

// Shared one-argument callback; [opcode] selects which action runs against [target].
class ActionDispatcher(val target: Any?, val opcode: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (opcode) {
            10 -> {
                // A null or non-Int argument makes this cast throw.
                val it = p1 as Int
                val activity = target as UpdateAppActivity
                // Only exactly 100 counts as finished; for example, 42 takes the second branch and
                // shows Y2().f followed by "42%".
                val isInstalled = it == 100
                if (isInstalled) {
                    (activity.X as? TextView)?.text = activity.getString(com.teprinciple.updateapputils.R.string.install)
                    if (activity.Z2().c_3) {
                        activity.a3(true)
                    }
                }
                // The two checks exclude each other, so each call runs one branch.
                if (!isInstalled) {
                    (activity.X as? TextView)?.text = activity.Y2().f.toString() + it + "%"
                    if (activity.Z2().c_3) {
                        activity.a3(false)
                    }
                }

                return Unit
            }
            else -> {
                // Any opcode other than 10, including negatives, lands here.
                val model = target as AbsRoomPlaybackViewModel
                // A null p1 passes the nullable cast and is handed to setValue as null.
                model.durationState.setValue(p1 as PointBean?)
                return Unit
            }
        }
    }
}
