/*
 * Hosts the listener and course Compose screens in one activity and picks which app to show from a
 * "route" string carried in the launching Intent. Callers start it through the companion start
 * method, which stores that route as an extra. Each lifecycle callback shown here is wrapped in
 * pre and post calls to the EnhancedActivityLifeCycleManager singleton. The pre call sits before
 * the super call and the post call after it, so the monitor brackets the framework's own work for
 * that stage.
 */
package com.ralronex.listener

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager

class ListenerInfosActivity: ComponentActivity() {

    companion object {
        /**
         * Stores the route under the "route" key, which onCreate reads back to choose the
         * composable app.
         */
        fun start(context: Context, route: String) {
            val intent = Intent(context, ListenerInfosActivity::class.java)
            intent.putExtra("route", route)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        EnhancedActivityLifeCycleManager
            .getInstance()
            .onActivityPreCreated(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            // A missing extra falls back to "user/BasicInfo". Any route containing the substring
            // "user" goes to ListenerApp and anything else goes to CourseApp. For example,
            // "user/MyQualifications" opens ListenerApp, while "CaseUpload?classroomId=3" opens
            // CourseApp.
            val route = intent.getStringExtra("route") ?: "user/BasicInfo"
            if (route.contains("user")) {
                ListenerApp(route)
            }
            else {
                CourseApp(route)
            }

        }
        EnhancedActivityLifeCycleManager
            .getInstance()
            .onActivityPostCreated(this, savedInstanceState)
    }

    override fun onDestroy() {
        EnhancedActivityLifeCycleManager
            .getInstance()
            .onActivityPreDestroyed(this)
        super.onDestroy()
        EnhancedActivityLifeCycleManager
            .getInstance()
            .onActivityPostDestroyed(this)
    }

    override fun onPause() {
        EnhancedActivityLifeCycleManager
            .getInstance()
            .onActivityPrePaused(this)
        super.onPause()
        EnhancedActivityLifeCycleManager
            .getInstance()
            .onActivityPostPaused(this)
    }

    override fun onResume() {
        EnhancedActivityLifeCycleManager
            .getInstance()
            .onActivityPreResumed(this)
        super.onResume()
        EnhancedActivityLifeCycleManager
            .getInstance()
            .onActivityPostResumed(this)
    }

    override fun onStart() {
        EnhancedActivityLifeCycleManager
            .getInstance()
            .onActivityPreStarted(this)
        super.onStart()
        EnhancedActivityLifeCycleManager
            .getInstance()
            .onActivityPostStarted(this)
    }

    override fun onStop() {
        EnhancedActivityLifeCycleManager
            .getInstance()
            .onActivityPreStopped(this)
        super.onStop()
        EnhancedActivityLifeCycleManager
            .getInstance()
            .onActivityPostStopped(this)
    }
}
