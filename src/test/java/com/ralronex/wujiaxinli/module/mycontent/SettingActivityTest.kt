/*
 * Signs a user in by setting UserManagerQB.currentUser directly and registers a Robolectric-built
 * PlayerService as the answer to bindService for its component. It then routes to the settings
 * page and walks through the logout dialog. The binding has to be registered before the page
 * opens. The main looper is idled after each click so that posted dialog work runs before the
 * assertions. The service controller is kept in a field so the @After method can destroy it.
 */
package com.ralronex.wujiaxinli.module.mycontent

import com.alibaba.android.arouter.launcher.ARouter
import com.ralronex.common.user.UserManagerQB
import com.ralronex.common.user.UserQB
import com.ralronex.wujiaxinli.R
import com.ralronex.wujiaxinli.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.android.controller.ServiceController
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.content.ComponentName
import android.content.Intent
import androidx.media3.session.MediaSessionService
import com.ralronex.player.service.PlayerService
import org.robolectric.shadows.ShadowLooper

/** In the settings (route /wujia/mycontent/setting), logging out through the dialog ends the user's session and closes the page. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    @Test
    fun logOutEndsTheSession() {
        // The user carries a token so that the later hasAccessToken check shows the logout cleared
        // it.
        UserManagerQB.currentUser = UserQB(userId = 7, token = "t7")
        // the audio controller of the signed-in user's screens binds the player's session service, as on a device
        val app = RuntimeEnvironment.getApplication()
        player = Robolectric.buildService(PlayerService::class.java).create()
        // The binder returned by onBind for the MediaSessionService interface action is what any
        // bind to this component receives.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlayerService::class.java),
            player!!.get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE)))
        ARouter.getInstance().build("/wujia/mycontent/setting").navigation(RuntimeEnvironment.getApplication())
        val settings: SettingActivity = Screens.openStarted()
        settings.findViewById<android.view.View>(R.id.tv_logout).performClick()
        // Idling the main looper lets the dialog opened by the click attach before isVisible is
        // read.
        ShadowLooper.idleMainLooper()
        assertTrue(settings.logOutDialog.isVisible)
        // requireView throws if the dialog has no view, so this relies on the dialog being shown
        // as asserted above.
        settings.logOutDialog.requireView().findViewById<android.view.View>(R.id.tv_sure).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(UserManagerQB.hasAccessToken())
        assertTrue(settings.isFinishing)
    }

    private var player: ServiceController<PlayerService>? = null

    @After
    fun stopPlayer() {
        // The controller is null when the test stopped before building the service, hence the safe
        // call.
        player?.destroy()
    }
}
