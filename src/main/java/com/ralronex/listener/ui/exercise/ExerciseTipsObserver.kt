package com.ralronex.listener.ui.exercise

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ralronex.common.utils.DataStoreUtils

/**
 * 启动时刷新练习记录，并根据上次展示时间决定是否显示练习提示
 */
class ExerciseTipsObserver(
    private val exercise: MyExerciseViewModel,
    private val exerciseTipsEnable: MutableState<Boolean>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                // Records are refreshed on every ON_START, not only the first.
                exercise.fetchRecords()

                val lastShowTime = DataStoreUtils.getNewConfig().getLong("last_show_exercise_tips_time", 0L)
                // Seconds, to match the stored time; a missing key reads 0, so tips show on the
                // first start. Three days is 259200 seconds.
                val currentTime = System.currentTimeMillis() / 1000
                // 距上次展示满 3 天才再次显示
                exerciseTipsEnable.value = currentTime - lastShowTime >= 3 * 24 * 60 * 60
            }

            else -> {}
        }
    }
}
