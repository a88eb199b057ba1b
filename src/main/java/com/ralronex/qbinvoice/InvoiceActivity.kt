/*
 * Hosts the invoice Compose UI edge to edge and reports each lifecycle callback to
 * EnhancedActivityLifeCycleManager. Every override wraps its super call in a pre notification
 * before it and a post notification after it. The manager therefore sees both sides of each
 * framework step as the activity moves through create, start and resume and back through pause,
 * stop and destroy.
 */
package com.ralronex.qbinvoice

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager

class InvoiceActivity: ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        // Edge-to-edge is enabled before setContent, so the window already draws behind the system
        // bars when InvoiceApp is first composed.
        enableEdgeToEdge()
        setContent {
            InvoiceApp()
        }
        // The post-created notification comes after setContent, so it is reported only once the
        // content has been set.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState)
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
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this)
    }

    override fun onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this)
        super.onStart()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this)
    }
}
