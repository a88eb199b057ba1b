package com.mibenia.ketang.ui

import android.app.ActivityManager
import java.util.function.Consumer

/**
 * Run by StartActivity over the app's tasks once it knows it is its task's root: every other task
 * of the app is closed, so the start keeps a single task.
 */
class ByteUtils(private val activity: StartActivity) : Consumer<ActivityManager.AppTask> {
  override fun accept(task: ActivityManager.AppTask) {
    if (task.taskInfo.taskId != activity.taskId) {
      task.finishAndRemoveTask()
    }
  }
}
