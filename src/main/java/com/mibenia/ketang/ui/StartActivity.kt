/*
 * Entry screen that decides where the app goes on launch. onCreate marks a "learncenter" link,
 * schedules delayed handling of any link URI, and parses an offline push payload into an
 * OfflineMessageJumper. It then requests a course switch, closes a duplicate launcher instance,
 * and posts ProtocolCheckTask. That task shows the agreement dialogs and stores them in the two
 * public fields, or calls goToNextPage directly. goToNextPage chooses between the splash and main
 * routes and reads openLearnCenter, which onCreate sets before any of these delayed steps run.
 */
package com.mibenia.ketang.ui

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.util.e
import com.alibaba.android.arouter.launcher.ARouter
import com.baijiayun.audio.LiveRoomHelper
import com.weldemex.commonlib.view.dialog.ProtocolDialog
import com.weldemex.commonlib.view.dialog.SuperNoTitleDialog
import com.weldemex.kuozhi.cuour.api.RetrofitApi
import com.weldemex.kuozhi.cuour.exchange.ExchangeCourseSwitchSubscriber
import com.google.gson.Gson
import com.igexin.assist.control.xiaomi.MiuiPushManager
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.permission.RomUtil
import com.ralronex.common.router.RoutePathConstants
import com.ralronex.common.utils.DataStoreUtils
import com.ralronex.wujiaxinli.commonlib.utils.OfflineMessageJumper
import com.tencent.liteav.trtccalling.model.impl.base.OfflineMessageBean
import com.tencent.liteav.trtccalling.model.impl.base.OfflineMessageContainerBean
import com.mibenia.ketang.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class StartActivity : AppCompatActivity() {
  /**
   * Assigned by ProtocolCheckTask only while the protocol is still unagreed; being lateinit,
   * reading it before then throws UninitializedPropertyAccessException.
   */
  lateinit var protocolDialog: ProtocolDialog
  /**
   * Assigned only after the user taps Disagree in the protocol dialog, so it stays uninitialized
   * on most launches.
   */
  lateinit var privacyDialog: SuperNoTitleDialog
  /**
   * Only onCreate sets this, and only goToNextPage reads it, to add the pageType extra to the main
   * route.
   */
  private var openLearnCenter = false
  companion object {
    const val ZERO = 0
  }



  /**
   * The "splash" flag defaults to true, so a fresh install counts as a first visit and gets the
   * splash route; only the main-page branch finishes this activity here.
   */
  fun goToNextPage() {
    val isFirstIn = DataStoreUtils.getConfig().getBoolean("splash", true)
    if (isFirstIn) {
      LiveRoomHelper.buildPostcard("/weldemex/splash")
        .withTransition(com.weldemex.kuozhi.R.anim.in_from_right, com.weldemex.kuozhi.R.anim.out_from_left)
        .navigation(this@StartActivity)
      // Written after navigation starts, so every later call takes the main-page branch.
      DataStoreUtils.getConfig().putBoolean("splash", false)
    } else {
      ARouter.getInstance().build(RoutePathConstants.mainPath)
        .withTransition(
          android.R.anim.fade_in,
          android.R.anim.fade_out
        ).let {
          // The let block returns the same postcard whether or not the extra was added, so the
          // chain continues to navigation.
          if (openLearnCenter) {
            it.withString("pageType", "learnCenter")
          }
          it
        }
        .navigation(this@StartActivity)

      finish()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Checked before super.onCreate; the match is case-sensitive, and a null host never matches.
    if (intent != null) {
      if (intent.data != null && TextUtils.equals("learncenter", intent.data!!.host)) {
        openLearnCenter = true
      }
    }
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_start)
    if (intent == null) {
      Log.d("ActivityJumpUtils", "handleOfflinePush intent is null")
    } else {
      val intentUri = intent.data
      if (intentUri != null) {
        Log.e("ActivityJumpUtils", "handleIntentUri:$intentUri")
        // Host and path are joined without a separator, so host "course" and path "/detail" give
        // "course/detail"; a null part becomes the text "null".
        val value = intentUri.host.plus(intentUri.path)
        // 延迟处理链接跳转
        Handler().postDelayed(
          e(value, intentUri, 23, this),
          1000L
        )
      }
      val bundle = intent.extras
      if (bundle == null) {
        Log.d("ActivityJumpUtils", "handleOfflinePush intent is null")
      } else {
        Log.d("ActivityJumpUtils", "intent extras:${bundle.toString()}")
        var extInfo = intent.getStringExtra("ext")
        // MIUI push extras are parsed only when the "ext" extra is empty and the ROM is MIUI.
        if (TextUtils.isEmpty(extInfo) && RomUtil.isRom("MIUI")) {
          if (intent.extras != null) {
            extInfo = MiuiPushManager.parseMIPushExt(intent.extras)
          }
        }
        Log.e("ActivityJumpUtils", "ext:$extInfo")
        if (!TextUtils.isEmpty(extInfo)) {
          // 解析离线推送消息，只接受 version 为 1 且 action 为 1 或 2 的消息
          var offlineMessageBean: OfflineMessageBean? = null
          if (!TextUtils.isEmpty(extInfo)) {
            // Malformed JSON is logged and becomes null, so no push jump is scheduled.
            val containerBean: OfflineMessageContainerBean? = try {
              Gson().fromJson(extInfo, OfflineMessageContainerBean::class.java)
            } catch (exception: Exception) {
              LiveRoomHelper.logErrorWithBuilder(exception, StringBuilder("getOfflineMessageBeanFromContainer: "), "TUIOfflineUtils")
              null
            }
            val entity = containerBean?.entity
            if (entity != null) {
              // For example, version 1 with action 2 is accepted, while version 2 or action 3 is
              // rejected and only logged.
              if (entity.version == 1 && (entity.action == 1 || entity.action == 2)) {
                offlineMessageBean = entity
              } else {
                Log.e("TUIOfflineUtils", "unknown version: " + entity.version + " or action: " + entity.action)
              }
            }
          }
          if (offlineMessageBean != null) {
            // A 2000 ms delay places the push jump after the 1000 ms link handling and protocol
            // check.
            Handler().postDelayed(
              OfflineMessageJumper(offlineMessageBean, this),
              2000L
            )
          }
        }
      }
    }
    if (intent != null && intent.extras != null) {
      val bundle = intent.extras
      Log.d("KTPushJumpUtils", "intent extras:${bundle.toString()}")
      val ext = intent.getStringExtra("payload")
      Log.d("KTPushJumpUtils", "payload:$ext")
      TextUtils.isEmpty(ext)
    } else {
      Log.d("KTPushJumpUtils", "handleOfflinePush intent is null")
    }
    val api = ApiUtil.getInstance().createApi(RetrofitApi::class.java)
    val courseSwitch = api.getFiveNineSwitch()
    // The request runs on the IO scheduler, and ExchangeCourseSwitchSubscriber receives the result
    // on the main thread.
    courseSwitch.subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(ExchangeCourseSwitchSubscriber())
    // When a launcher MAIN intent reaches an activity that is not the task root, the app already
    // has a task; finishing returns to it, and the return skips the protocol check.
    if (!isTaskRoot) {
      val intent: Intent = intent
      val action: String? = intent.action
      if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(
          Intent.ACTION_MAIN
        )
      ) {
        finish()
        return
      }
    }
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val appTasks = manager.appTasks
    if (!appTasks.isEmpty()) {
      appTasks.forEach(ByteUtils(this))
    }
    // Posting to the decor view runs the check on the main thread 1000 ms later, so its dialogs
    // and goToNextPage run there.
    window.decorView.postDelayed(ProtocolCheckTask(this), 1000)
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    // Back is consumed, so it cannot close the start screen while the dialogs are pending; other
    // keys get default handling.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      return true
    }
    return super.onKeyDown(keyCode, event)
  }
}
