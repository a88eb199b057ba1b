/*
 * Receives WeChat SDK callbacks delivered to the pay entry point, with the same handler setup and
 * intent dispatch as the login entry. onResp logs each response, forwards only send-message
 * results to UMeng's event handler, and ignores every other type. Both callbacks finish the
 * activity.
 */
package com.mibenia.ketang.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.ralronex.wujiaxinli.commonlib.utils.WeChatLoginHelper
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.handler.UMWXHandler

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
  private val TAG = "WXPayEntryActivity"
  /**
   * Set by initWxHandler on every create and new intent, before handleWxIntent runs.
   */
  private lateinit var wxHandler: UMWXHandler

  private fun initWxHandler() {
    val umShareApi = UMShareAPI.get(applicationContext)
    wxHandler = umShareApi.getHandler(SHARE_MEDIA.WEIXIN) as UMWXHandler

    wxHandler.onCreate(applicationContext, PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN))
  }

  private fun handleWxIntent(intent: Intent) {
    try {
      wxHandler.getWXApi()?.handleIntent(intent, this)
    } catch (e: Exception) {
      Log.e(TAG, e.toString())
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    WeChatLoginHelper.getInstance().clearActivity()

    initWxHandler()
    handleWxIntent(intent)
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // Keeps getIntent consistent with the intent being handled.
    setIntent(intent)

    initWxHandler()
    handleWxIntent(intent)
  }

  override fun onReq(baseReq: BaseReq) {
    wxHandler.getWXEventHandler()?.onReq(baseReq)
    finish()
  }

  override fun onResp(baseResp: BaseResp) {
    val wxApiResult =
      "wx callback errCode:${baseResp.errCode}, errStr:${baseResp.errStr}, type:${baseResp.type}, transaction:${baseResp.transaction}, openId:${baseResp.openId}"
    Log.d(TAG, wxApiResult)
    when (baseResp.type) {
      // Only send-message responses are forwarded; all other types, payment results included, are
      // only logged.
      ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
        run {
          wxHandler.getWXEventHandler()?.onResp(baseResp)
        }
      }
    }
    // Finishing here runs for every response, so this screen never stays open.
    finish()
  }
}
