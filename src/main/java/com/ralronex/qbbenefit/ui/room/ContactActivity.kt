package com.ralronex.qbbenefit.ui.room

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.core.content.IntentCompat
import com.ralronex.common.user.UserManagerQB
import com.ralronex.common.utils.NotificationUtils
import com.ralronex.qbbenefit.data.ZixunInfo
import com.ralronex.wujiaxinli.module.trtc.service.ConfiderCallerService
import com.ralronex.wujiaxinli.module.trtc.service.ListenerCallerService
import com.ralronex.wujiaxinli.module.trtc.service.SupervisonCallerService

/**
 * Calls the other side of a consult: hands the consult's id to the caller service of the user's
 * role, which places the call, and closes.
 */
class ContactActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        IntentCompat.getSerializableExtra(intent, KEY_BUNDLE_PARCELABLE, ZixunInfo::class.java)?.let { consult ->
            val service = when (UserManagerQB.getUser().role) {
                1 -> ListenerCallerService::class.java
                2 -> SupervisonCallerService::class.java
                else -> ConfiderCallerService::class.java
            }
            // A listenType other than 0 makes the caller service take the call's id from zixunId.
            NotificationUtils.startNotificationService(
                Intent(this, service)
                    .putExtra("listenType", 1)
                    .putExtra("zixunId", consult.zid.toString())
            )
        }
        finish()
    }

    companion object {
        const val KEY_BUNDLE_PARCELABLE = "key_bundle_parcelable"
    }
}
