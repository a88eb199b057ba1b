/*
 * Observes the pay view model's two live data streams for the pay page. Index 0 takes a polled
 * status integer and index 1 takes the create-or-pay order result. A paid order finishes as
 * success, while an unpaid one launches a WeChat mini program, WeChat app pay or the Alipay mini
 * program from appPayRequest. A parse error, launch failure or unknown pay type finishes with an
 * error code instead.
 */
package com.ralronex.wujiaxinli.module.pay;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.wechat.WechatHelper;
import com.ralronex.wujiaxinli.module.order.bean.CreateOrderResultBean;

import java.net.URISyntaxException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayResultObserver implements Observer {
    public final int index;
    public final CommonPayActivity activity;

    public PayResultObserver(CommonPayActivity commonPayActivity, int index) {
        this.index = index;
        this.activity = commonPayActivity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (index) {
            case 0: {
                Integer status = (Integer) value;
                // Loading is dismissed before branching, so it is gone whatever the status.
                activity.loadingDialog.dismiss();
                int statusValue = status;
                // Status 1 finishes with "0000" and 0 with "2003", which is reported as fail; any
                // other value, such as 2, leaves the page open.
                if (statusValue != 0) {
                    if (statusValue == 1) {
                        activity.finishWithResult("0000", "支付成功");
                    }
                } else {
                    activity.finishWithResult("2003", "支付失败");
                }
                return;
            }
            default: {
                BaseEntity entity = (BaseEntity) value;
                activity.loadingDialog.dismiss();
                // A failed or empty response finishes with "2003" and the server message as the
                // reason.
                if (entity.getData() != null && entity.isSuccess()) {
                    CreateOrderResultBean data = (CreateOrderResultBean) entity.getData();
                    // Stored first so that every later finish and the resume prompt carry it.
                    activity.orderId = data.getOrderId();
                    int payStatus = data.getPayStatus();
                    // payStatus 2 finishes as success, and other nonzero values do nothing more.
                    if (payStatus != 0) {
                        if (payStatus == 2) {
                            activity.finishWithResult("0000", "支付成功");
                        }
                    } else if (data.getAppPayType() == 2) {
                        if (data.getWxJumpType() < 2) {
                            String original = data.getOriginal();
                            String path = data.getPath();
                            int wxJumpType = data.getWxJumpType();
                            String appPayRequest = data.getAppPayRequest();
                            // Cleared before launching so that coming back without a result shows
                            // the completion prompt.
                            activity.waitingForReturn = false;
                            // If the target is missing or wxJumpType is 0, miniuser and minipath
                            // are taken from the appPayRequest JSON, and the whole request is
                            // URL-encoded as a query parameter. A JSON error here finishes with
                            // "1001".
                            if (TextUtils.isEmpty(original) || TextUtils.isEmpty(path) || wxJumpType == 0) {
                                try {
                                    JSONObject object = new JSONObject(appPayRequest);
                                    original = object.getString("miniuser");
                                    // Example: a minipath of "pages/pay" gives
                                    // "pages/pay?appPayRequest=" followed by the URL-encoded
                                    // request.
                                    path = object.getString("minipath") + "?appPayRequest="
                                            + URLEncoder.encode(appPayRequest);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    activity.finishWithResult("1001", "支付参数错误");
                                    return;
                                }
                            }
                            WechatHelper.getInstance().launchMiniProgram(activity, original, path, true);
                        } else if (data.getWxJumpType() == 2) {
                            String appPayRequest = data.getAppPayRequest();
                            activity.waitingForReturn = false;
                            // A false return from pay finishes with "1001".
                            if (!WechatHelper.getInstance().pay(activity, appPayRequest)) {
                                activity.finishWithResult("1001", "支付参数错误");
                            }
                        } else {
                            activity.finishWithResult("006", "不支持的支付类型");
                        }
                    } else if (data.getAppPayType() == 3) {
                        String appPayRequest = data.getAppPayRequest();
                        // appPayType 3 opens the Alipay mini program through a deep link built
                        // from the same request JSON.
                        activity.waitingForReturn = false;
                        // 拉起支付宝小程序完成支付
                        try {
                            JSONObject object = new JSONObject(appPayRequest);
                            // The page is minipath, then "?", then the encoded "appPayRequest="
                            // pair, then "&query=" with the encoded fixed scene value.
                            String page = object.getString("minipath") + "?"
                                    + URLEncoder.encode("appPayRequest=" + appPayRequest) + "&query="
                                    + URLEncoder.encode("ap_framework_sceneId=1300");
                            String scheme = ApplicationProvider.flavorCode + "_sywjxlapppay";
                            // Flag 1 is Intent.URI_INTENT_SCHEME; thirdPartSchema carries the app
                            // scheme, built the same way as the one sent with the order.
                            Intent intent = Intent.parseUri("alipays://platformapi/startapp?thirdPartSchema=" + scheme
                                    + "://ap_framework_sceneId=1300&chInfo=ch_outerUrl&appId="
                                    + object.getString("miniuser") + "&page=" + page, 1);
                            intent.addCategory("android.intent.category.BROWSABLE");
                            // When no installed app handles the link, the page finishes with
                            // "1003" instead of calling startActivity.
                            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                                activity.finishWithResult("1003", "应用未安装");
                                return;
                            }
                            activity.startActivity(intent);
                            // The page stays open while the Alipay app runs.
                            return;
                        } catch (JSONException | URISyntaxException e) {
                            e.printStackTrace();
                            activity.finishWithResult("1001", "支付参数错误");
                        }
                    } else {
                        // Any appPayType other than 2 or 3 finishes as unsupported.
                        activity.finishWithResult("006", "不支持的支付类型");
                    }
                } else {
                    activity.finishWithResult("2003", entity.getMessage());
                }
                return;
            }
        }
    }
}
