/*
 * Hosts ClassroomOrdersScreen in Compose with no intent input, inside RalroNexTheme and a new
 * NavController provided through LocalNavController. Like the video list activity, it brackets
 * each lifecycle callback between pre and post notifications to the shared
 * EnhancedActivityLifeCycleManager instance.
 */
package com.ralronex.course

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.compose.rememberNavController
import com.briroza.compose.core.ui.components2.LocalNavController
import com.briroza.compose.core.ui.theme.RalroNexTheme
import com.ralronex.course.ui.orders.ClassroomOrdersScreen
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager

class OrdersActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The pre-created notification precedes super.onCreate, and the post-created one follows
        // setContent, so the monitor sees the whole creation step between them.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            RalroNexTheme(false) {
                val navController = rememberNavController()
                CompositionLocalProvider(LocalNavController provides navController) {
                    // The screen takes no arguments, so nothing from this activity's intent
                    // reaches it.
                    ClassroomOrdersScreen()
                }
            }
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState)
    }

    /**
     * Destroy, pause, resume, start and stop all follow the same order: pre event, super call,
     * then post event. Reordering them would change where the monitor records the framework's own
     * handling.
     */
    override fun onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this)
        super.onDestroy()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this)
    }

    override fun onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this)
        super.onPause()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this)
    }

    override fun onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this)
        super.onResume()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this)
    }

    override fun onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this)
        super.onStart()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this)
    }

    override fun onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this)
        super.onStop()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this)
    }

}
