/*
 * Receives WeChat SDK callbacks for login, share and mini-program payment. Each creation or new
 * intent fetches UMeng's WeChat handler and initializes it. The intent is then passed to the
 * WeChat API, which calls back onReq or onResp on this activity. onResp routes by command type:
 * login results go to WeChatLoginHelper, share results go back to UMeng, and mini-program results
 * are parsed into a pay code and message for CommonPayUtils' listener. Both callbacks finish the
 * activity.
 */
package com.mibenia.ketang.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.ralronex.wujiaxinli.R
import com.ralronex.wujiaxinli.commonlib.utils.WeChatLoginHelper
import com.ralronex.wujiaxinli.module.pay.CommonPayUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.handler.UMWXHandler
import org.json.JSONException
import org.json.JSONObject

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    private val TAG = "WXEntryActivity"
    /**
     * Set by initWxHandler, which onCreate and onNewIntent both call before handleWxIntent, so the
     * callbacks always see it initialized.
     */
    private lateinit var wxHandler: UMWXHandler

    /**
     * Runs again for each new intent, so the handler is fetched and initialized each time.
     */
    private fun initWxHandler() {
        val umShareApi = UMShareAPI.get(applicationContext)
        wxHandler = umShareApi.getHandler(SHARE_MEDIA.WEIXIN) as UMWXHandler

        wxHandler.onCreate(applicationContext, PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN))
    }

    /**
     * handleIntent dispatches to onReq or onResp on this activity; if it throws, the error is only
     * logged, no callback runs, and nothing here finishes the activity.
     */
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
        // Keeps getIntent pointing at the newest intent, not the one that first created the
        // activity.
        setIntent(intent)

        initWxHandler()
        handleWxIntent(intent)
    }

    override fun onReq(baseReq: BaseReq) {
        // Requests are passed to UMeng's event handler when one exists, and the activity closes
        // either way.
        wxHandler.getWXEventHandler()?.onReq(baseReq)
        finish()
    }

    override fun onResp(baseResp: BaseResp) {
        val result = "wx callback " + "errCode:" + baseResp.errCode + ", " + "errStr:" + baseResp.errStr + ", type:" + baseResp.type + ", transaction:" + baseResp.transaction + ", openId:" + baseResp.openId
        Log.d(TAG, result)
        when (baseResp.type) {
            ConstantsAPI.COMMAND_SENDAUTH -> {
                // Auth responses of any other class are ignored, apart from the finish below.
                if (baseResp is SendAuth.Resp) {
                    when (baseResp.errCode) {
                        // On success, the one-time auth code is exchanged for an access token.
                        BaseResp.ErrCode.ERR_OK -> {
                            /**
                             * 微信登录
                             */
                            WeChatLoginHelper.getInstance().requestAccessToken(baseResp.code)

                        }
                        BaseResp.ErrCode.ERR_USER_CANCEL -> {
                            // Each failure reports code 0 with a localized message chosen by the
                            // WeChat error code.
                            WeChatLoginHelper.getInstance().notifyFailure(0, getString(R.string.wx_errcode_cancel))
                        }
                        BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                            WeChatLoginHelper.getInstance().notifyFailure(0, getString(R.string.wx_errcode_deny))
                        }
                        BaseResp.ErrCode.ERR_UNSUPPORT -> {
                            WeChatLoginHelper.getInstance().notifyFailure(0, getString(R.string.wx_errcode_unsupported))
                        }
                        else -> {
                            // Any error code not matched above gets the generic unknown-error
                            // message.
                            WeChatLoginHelper.getInstance().notifyFailure(0, getString(R.string.wx_errcode_unknown))
                        }
                    }
                }
            }
            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                run {
                    // Share results go back to UMeng, which delivers them to the share caller.
                    wxHandler.getWXEventHandler()?.onResp(baseResp)
                }
            }
            ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM -> {
                run {
                    if (baseResp is WXLaunchMiniProgram.Resp) {
                        // Defaults report a cancellation unless the payload replaces them.
                        var errStr = "支付取消"
                        var errCode = "1000"
                        val extraData = baseResp.extMsg
                        Log.d(TAG, "extMsg:$extraData")
                        var payState = 0
                        try {
                            // A null extMsg becomes "", which JSONObject rejects with
                            // JSONException, so the listener gets "1000" and "解析数据失败".
                            val extMsg = JSONObject(extraData ?: "")
                            // 支付状态为新格式
                            if (extMsg.has("payStatus")) {
                                payState = extMsg.getInt("payStatus")
                                if (extMsg.has("message")) {
                                    errStr = extMsg.getString("message")
                                }
                                // For example, {"payStatus":1,"message":"ok"} gives "0000" and
                                // "ok"; payStatus 5 gives "2003"; with no message, errStr stays
                                // "支付取消".
                                when (payState) {
                                    // 支付成功
                                    1 -> errCode = "0000"
                                    // 支付取消
                                    2 -> errCode = "1000"
                                    else -> {
                                        // 支付失败
                                        errCode = "2003"
                                    }
                                }
                            } else { // 旧格式
                                // Both old-format keys are required; {"errCode":"0000"} sets
                                // errCode and then throws on errStr, so the listener gets "0000"
                                // and "解析数据失败".
                                errCode = extMsg.getString("errCode")
                                errStr = extMsg.getString("errStr")
                            }
                        } catch (e: JSONException) {
                            e.message
                            errStr = "解析数据失败"
                        }
                        // The first argument is always null; with no listener registered, the
                        // result is dropped.
                        CommonPayUtils.getInstance().activityListener?.onPayResult(
                            null,
                            errCode,
                            errStr
                        )
                    }
                }
            }
        }
        // Reached for every response type, including types that none of the branches handle.
        finish()
    }
}
