package com.weldemex.live.base

import androidx.test.core.app.ApplicationProvider
import android.app.Application
import android.os.Looper
import com.baijiayun.groupclassui.global.GroupClassActivity
import com.baijiayun.liveshow.ui.LiveShowActivity
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import androidx.lifecycle.ViewModelProvider
import com.weldemex.live.models.LessonParam
import com.weldemex.live.models.RoomParam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** L1: entering a live lesson opens the room screen that its live type names, on the lesson's room. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomEntryTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val room = RoomParam(roomId = 4242L, sign = "s", userNumber = "u1", userName = "Ann", userAvatar = null, userType = 0, groupId = 0)

    private fun lesson(liveType: Int) = LessonParam(1, 2, 3, "Lesson", 0, 0L, 0L, liveType, "0", false, false, false, 0L, 0L)

    @Test
    fun liveTypeChoosesTheRoomScreen() {
        LiveLibSDK.enterLiveRoom(app, room, lesson(4))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LiveShowActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(LiveShowActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val router = ViewModelProvider(activity)[RouterViewModel::class.java]
        assertEquals(true, router.actionNavigateToMain.value)
        assertEquals(4242L, router.liveRoom.roomInfo.roomId)
        // Back, long after the lesson ended: the app's exit listener hands over to the room's own exit confirmation.
        activity.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // From the room screen, the group class (liveType 3) opens its own screen; liveType 1 is LiveLessonTest's.
        LiveLibSDK.enterLiveRoom(activity, room, lesson(3))
        val groupIntent = shadowOf(activity).nextStartedActivity
        assertEquals(GroupClassActivity::class.java.name, groupIntent.component!!.className)
        val groupRoom = Robolectric.buildActivity(GroupClassActivity::class.java, groupIntent).setup().get()
        assertEquals(4242L, groupRoom.liveRoom!!.roomId)
    }
}
