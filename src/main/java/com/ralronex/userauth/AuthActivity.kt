/*
 * Hosts the password screens in a Compose activity whose starting route comes from an intent
 * extra. start stores the route under the "route" key, and onCreate reads it back and hands it to
 * authApp. Every overridden lifecycle callback places the superclass call between a pre and a post
 * notification to the EnhancedActivityLifeCycleManager singleton, so each notification pair
 * surrounds the framework's own work for that stage.
 */
package com.ralronex.userauth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager

class AuthActivity : ComponentActivity() {

    /**
     * The pre-created notification fires before super.onCreate, and the post-created one fires
     * only after setContent, so the composition setup falls inside that bracket.
     */
    override fun onCreate(savedInstanceState: Bundle?) { EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState); super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            // When no route extra was sent, the reset-password screen is shown.
            authApp(intent.getStringExtra("route") ?: "resetPassword")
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

    companion object {
        var enabled = false
        @JvmField var fromLogin = false

        /**
         * The route is passed through unchecked, and onCreate uses it as the start destination of
         * the navigation graph.
         */
        fun start(context: Context, route: String) {
            val intent = Intent(context, AuthActivity::class.java)
            intent.putExtra("route", route)
            context.startActivity(intent)
        }
    }
}
