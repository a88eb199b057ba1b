/*
 * Hosts the Compose clock-calendar screen for a classroom id passed in the launching intent,
 * inside the app theme with a navigation controller provided to the composition. Every lifecycle
 * callback it overrides is bracketed by pre and post notifications to the
 * EnhancedActivityLifeCycleManager singleton, with the super call made between them.
 */
package com.ralronex.course

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.compose.rememberNavController
import com.briroza.compose.core.ui.components2.LocalNavController
import com.briroza.compose.core.ui.theme.RalroNexTheme
import com.ralronex.course.ui.clock.ClockCalendarScreen
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager

class ClockCalendarActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Pre-create is reported before super.onCreate and post-create after setContent, so the
        // span between them covers both the framework setup and building the UI.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        // A missing classroomId extra yields 0, which is passed to the screen as is.
        val classroomId = intent.getIntExtra("classroomId", 0)
        enableEdgeToEdge()
        setContent {
            RalroNexTheme {
                val navController = rememberNavController()
                // Descendants of ClockCalendarScreen read this controller through
                // LocalNavController; it is remembered across recompositions.
                CompositionLocalProvider(LocalNavController provides navController) {
                    ClockCalendarScreen(classroomId)
                }
            }
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState)
    }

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

    companion object
}
