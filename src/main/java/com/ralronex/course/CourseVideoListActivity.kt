/*
 * Shows a Compose video list for one course. The companion's start helper packs four intent
 * extras, and onCreate reads them back and passes them to VideoListScreen inside RalroNexTheme,
 * with a fresh NavController provided through LocalNavController. Each lifecycle override calls
 * the shared EnhancedActivityLifeCycleManager instance once before and once after its super call.
 */
package com.ralronex.course

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.compose.rememberNavController
import com.briroza.compose.core.ui.components2.LocalNavController
import com.briroza.compose.core.ui.theme.RalroNexTheme
import com.ralronex.course.ui.videolist.VideoListScreen
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager

class CourseVideoListActivity : ComponentActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        // Sent before super.onCreate so the pre-created event comes ahead of any framework or
        // Compose setup; the post-created call runs only after setContent has been registered.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            RalroNexTheme(false) {
                val navController = rememberNavController()
                CompositionLocalProvider(LocalNavController provides navController) {
                    // The extras are remapped: the "classroomId" extra feeds courseId and the
                    // "courseId" extra feeds chapterId. For example, start(ctx, "Intro", 7, 12,
                    // url) gives courseId 7 and chapterId 12. A missing int extra becomes 0 and a
                    // missing string extra becomes null.
                    VideoListScreen(
                        courseId = intent.getIntExtra("classroomId",0),
                        chapterId = intent.getIntExtra("courseId",0),
                        courseTitle = intent.getStringExtra("courseName"),
                        coverUrl = intent.getStringExtra("courseImgUrl")
                    )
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


    companion object {
        /**
         * These keys must match the ones read in onCreate. Because every parameter is non-null,
         * null titles or covers only reach the screen when the activity is launched without this
         * helper.
         */
        fun start(context: Context,courseName:String,
                  classroomId:Int,
                  courseId: Int,courseImgUrl:String) {
            val intent =
                Intent(context, CourseVideoListActivity::class.java).apply {
                    putExtra("classroomId", classroomId)
                    putExtra("courseId", courseId)
                    putExtra("courseName",courseName)
                    putExtra("courseImgUrl",courseImgUrl)
                }
            context.startActivity(intent)
        }

    }
}
