/*
 * Hosts the registration Compose UI and picks its first screen from the "route" intent extra. Each
 * lifecycle callback reports to EnhancedActivityLifeCycleManager before and after its super call.
 * The static webBridge callback is shared with CredentialsApp's address list. Whoever sets it
 * receives a chosen address there as JSON, or null when the activity is destroyed first. Both
 * places clear the field when they invoke it.
 */
package com.ralronex.registration

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager

class RegistrationActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // A missing extra gives null, and CredentialsApp then starts at "myRegistered".
        val route = intent.getStringExtra("route")

        setContent {
            CredentialsApp(route)
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState)
    }
    override fun onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this)
        super.onStart()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this)
    }

    override fun onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this)
        super.onResume()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this)
    }

    override fun onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this)
        super.onPause()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this)
    }

    override fun onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this)
        super.onStop()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this)
    }

    override fun onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this)
        super.onDestroy()
        // Tells a waiting caller that no address was chosen. If the address list already delivered
        // one, it nulled the field, so nothing is sent here.
        webBridge?.invoke(null)
        webBridge = null
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this)
    }

    companion object{
        /**
         * Static, so it outlives any single activity instance and keeps its callback until one of
         * the two clearing paths runs.
         */
        var webBridge: ((String?) -> Unit)? = null
    }
}
