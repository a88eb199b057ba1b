/*
 * Hosts the recite screen in Compose. It reads classId, turnId and taskDay from the launching
 * intent and passes the same values to ReciteScreen and to a ReciteSharePublisher, which becomes
 * the screen's share callback. Each lifecycle override wraps its super call in pre and post
 * notifications to EnhancedActivityLifeCycleManager. The activity registers with the default
 * EventBus in onCreate and unregisters in onDestroy. While registered, a MessageEvent with code
 * 204 closes it.
 */
package com.ralronex.course

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import com.briroza.compose.core.ui.components2.LocalNavController
import com.briroza.compose.core.ui.theme.RalroNexTheme
import com.ralronex.common.event.MessageEvent
import com.ralronex.course.ui.recite.ReciteScreen
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PsyReciteActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The pre-create notification goes before super so that the monitor sees the whole of
        // onCreate.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // A missing classId or turnId falls back to -1 and is passed on without a check; only
        // taskDay is required.
        val classId = intent.getIntExtra("classId", -1)
        val turnId = intent.getIntExtra("turnId", -1)
        // If taskDay is absent, the activity finishes at once but still sends the post-created
        // notice, so the pre/post pair stays matched. EventBus is already registered by this
        // point, and onDestroy unregisters it.
        val taskDay = intent.getStringExtra("taskDay") ?: run {
            finish()
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState)
            return
        }

        enableEdgeToEdge()
        setContent {
            RalroNexTheme(false) {
                val navController = rememberNavController()
                CompositionLocalProvider(LocalNavController provides navController) {
                    // These keys keep one publisher instance across recompositions and build a new
                    // one only when the activity or one of the three values changes.
                    ReciteScreen(classId,taskDay,onShare = remember(this, classId, turnId, taskDay) {
                        ReciteSharePublisher(classId,turnId,this,taskDay)
                    })
                }
            }
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState)
    }

    @Subscribe
    fun onReceiveMessage(messageEvent: MessageEvent<Any>) {
        // Any other code is ignored.
        if (messageEvent.code== 204) {
            finish()
        }
    }

    override fun onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this)
        // Unregistering here pairs with the register in onCreate, on both the normal path and the
        // early-finish path.
        EventBus.getDefault().unregister(this)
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
