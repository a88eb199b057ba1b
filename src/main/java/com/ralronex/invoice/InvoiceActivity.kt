/*
 * Hosts the invoice Compose UI in an activity and wraps each lifecycle callback with pre and post
 * calls to a shared monitor singleton. Every override calls the monitor's pre hook, then the
 * framework's super method, then the post hook, so the monitor is notified on both sides of the
 * platform's own handling. Keeping this order in any new override keeps the pairs consistent.
 */
package com.ralronex.invoice

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager

class InvoiceActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The pre-create hook runs before super.onCreate, so it comes before any of the
        // framework's own creation work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            InvoiceApp()
        }
        // Post-create is sent only after edge-to-edge and setContent have been called, so it
        // covers the whole setup.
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
}
