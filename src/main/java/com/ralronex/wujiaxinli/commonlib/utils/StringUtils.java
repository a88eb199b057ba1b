/*
 * Provides display text helpers: decimal and duration formatting, tables mapping integer codes to
 * Chinese labels, a week-day formatter, and a summary builder for IM messages used as notification
 * text. getMessageSummary picks a label by element type and, for custom messages, by the
 * businessID in the JSON payload. It uses extractMessageContent to pull a nested messageContent
 * string when one is present. The methods share no state besides the two static DecimalFormat
 * instances.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class StringUtils {

    /**
     * Used by formatDecimal; "0.00" always prints two decimals and at least one integer digit, so
     * 0.5 becomes "0.50".
     */
    public static final DecimalFormat twoDecimalFormat = new DecimalFormat("0.00");
    /**
     * Pads integers to at least two digits, e.g. 5 formats as "05".
     */
    public static final DecimalFormat twoDigitFormat = new DecimalFormat("00");

    /**
     * Parses, then formats with two fixed decimals, e.g. "3.5" becomes "3.50"; non-numeric input
     * throws NumberFormatException and null throws NullPointerException from Float.parseFloat.
     */
    public static String formatDecimal(String amount) {
        float amountFloat = Float.parseFloat(amount);
        return twoDecimalFormat.format(amountFloat);
    }

    /**
     * 根据消息内容生成通知内容
     */
    public static String getMessageSummary(V2TIMMessage message) {
        String summary = "未知";
        // Null messages give an empty string rather than the default label.
        if (message == null) return "";
        // 检查消息是否已撤回
        if (message.getStatus() == 6) {
            // 根据发送方显示不同的提示
            if (message.isSelf()) {
                // This runs before the element type is looked at, so recalled messages never
                // expose their content.
                return ServiceInitializer.getAppContext().getString(R.string.revoke_tips_you);
            } else {
                return ServiceInitializer.getAppContext().getString(R.string.revoke_tips_other);
            }
        }
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                // Text messages show their raw text with no truncation.
                summary = message.getTextElem().getText();
                break;


            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                summary = "[图片]";
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                summary = "[语音]";
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                // This label stays when the custom element or its data is missing, the data is
                // empty, or the JSON lacks businessID, since getString then throws and the catch
                // keeps the current summary.
                summary = "[语音通话]";
                if (null != message.getCustomElem() && null != message.getCustomElem().getData()) {
                    // Bytes are decoded with the platform default charset, which is UTF-8 on
                    // Android.
                    String data = new String(message.getCustomElem().getData());
                    if (!TextUtils.isEmpty(data)) {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            String businessID = jsonObject.getString("businessID");
                            switch (businessID) {
                                // Each case overwrites the label; cases that return early skip the
                                // final return of summary.
                                case "baseNotice1":
                                    summary = "[老师介绍]";
                                    break;
                                case "baseNotice3":
                                    summary = "[最近好评提醒]";
                                    break;
                                case "baseNotice4":
                                    summary = "[服务人数提醒]";
                                    break;
                                case "baseNotice5":
                                    summary = "[查看人数提醒]";
                                    break;
                                case "baseNotice6":
                                    summary = "[服务中提醒]";
                                    break;
                                case "baseNotice7":
                                    summary = "[休息中提醒]";
                                    break;
                                case "baseNotice8":
                                    summary = "[可接单提醒]";
                                    break;
                                case "baseNotice9":
                                    summary = "[推荐老师提醒]";
                                    break;
                                case "baseNotice21":
                                    summary = "[首单免费提醒]";
                                    break;
                                case "orderNotice22":
                                    summary = "[引导提醒]";
                                    break;
                                case "orderNotice23":
                                    summary = "[支付中提醒]";
                                    break;
                                case "orderNotice24":
                                case "orderNotice25":
                                    summary = "[支付完成提醒]";
                                    break;
                                case "orderNotice26":
                                    summary = "[服务提醒]";
                                    break;
                                case "orderNotice27":
                                    summary = "[服务评价提醒]";
                                    break;
                                case "evaluate_link":
                                    summary = "[订单评价]";
                                    break;
                                case "recall_msg":
                                    summary = "[系统消息提醒]";
                                    // If the payload has no text field, getString throws and the
                                    // label just set is returned; a non-empty messageContent
                                    // inside text replaces the label.
                                    String textContent = extractMessageContent(jsonObject.getString("text"));
                                    if (!TextUtils.isEmpty(textContent)) {
                                        return textContent;
                                    }
                                    break;
                                case "visit_notice":
                                    summary = "[查看提醒]";
                                    break;
                                case "systemGuessYouLike":
                                    summary = "[猜你想问提醒]";
                                    break;
                                case "callNotice101":
                                    // The sender sees that the other side did not answer, the
                                    // receiver sees an unconnected call.
                                    summary = message.isSelf() ? "[对方无应答]" : "[未接通]";
                                    break;
                                case "baseNotice41":
                                case "baseNotice42":
                                    summary = "[邀请消息提醒]";
                                    break;
                                case "orderNotice43":
                                    summary = "[订单消息]";
                                    break;
                                case "orderNotice44":
                                    summary = "[订单消息提醒]";
                                    // Same extraction as recall_msg: the nested messageContent
                                    // replaces the label when non-empty.
                                    String textContent2 = extractMessageContent(jsonObject.getString("text"));
                                    if (!TextUtils.isEmpty(textContent2)) {
                                        return textContent2;
                                    }
                                    break;
                                case "systemNotice43":
                                    summary = "[系统消息提醒]";
                                    String textContent1 = extractMessageContent(jsonObject.getString("text"));
                                    if (!TextUtils.isEmpty(textContent1)) {
                                        return textContent1;
                                    }
                                    break;
                                case "baseNotice45":
                                    summary = "[测评结果]";
                                    String textContent3 = extractMessageContent(jsonObject.getString("text"));
                                    if (!TextUtils.isEmpty(textContent3)) {
                                        return textContent3;
                                    }
                                    break;
                                case "readyTel":{
                                    // 有人@我表现形式
                                    String sourceStr = new JSONObject(data).getString("text");
                                    if (!message.isRead()) {
                                        sourceStr = "<font color=\"#F45B63\">[有人@我]</font> " + sourceStr;
                                    }
                                    return  sourceStr;
                                }
                                case "confirmOrder":{
                                    // 有人@我表现形式
                                    String orderText = jsonObject.getString("text");
                                    String tipStr2 = "";
                                    if (!message.isRead()) { //未读消息，补充是@消息的标识
                                        tipStr2 = "<font color=\"#F45B63\">[有人@我]</font> " + new JSONObject(orderText).getString("outNotice");
                                    } else {
                                        tipStr2 = tipStr2 + new JSONObject(orderText).getString("outNotice");
                                    }
                                    return tipStr2;
                                }
                                default:
                                    summary = "[暂不支持的消息]";
                                    break;
                            }

                        } catch (Exception e) {
                        }
                    }
                }
                break;

            default:
                summary = "未知";
                break;
        }

        // Reached with the label from the switch, including any label set before an exception in
        // the custom branch.
        return summary;
    }

    /**
     * 获取媒体类型名称
     */
    public static String getMediaTypeName(int mediaType) {
        // Codes map in pairs, 0 and 1 to voice and 2 and 3 to text; anything outside 0 to 5 gives
        // the unknown label.
        switch (mediaType) {
            case 0:
            case 1:
                return "语音";
            case 2:
            case 3:
                return "文字";
            case 4:
                return "课程";
            case 5:
                return "测评";
            default:
                return "未知";
        }
    }

    /**
     * 格式化时长显示（分:秒）
     */
    public static String formatDuration(int durationSec) {
        // Minutes are not folded into hours and seconds are zero-padded: 125 gives "2:05" and 3725
        // gives "62:05"; negative values give "--".
        if (durationSec >= 0) {
            int minutes = durationSec / 60;
            int seconds = durationSec % 60;
            return minutes + ":" + (seconds < 10 ? "0" : "") + seconds;
        } else {
            return "--";
        }
    }

    /**
     * 格式化时长显示（中文格式）
     */
    public static String formatDurationChinese(int durationSec) {
        if (durationSec >= 0) {
            // Same split as formatDuration with Chinese units, e.g. 65 gives "1分05秒".
            int minutes = durationSec / 60;
            int seconds = durationSec % 60;
            return minutes + "分" + (seconds < 10 ? "0" : "") + seconds + "秒";
        } else {
            return "--";
        }
    }

    /**
     * 获取订单状态显示文本
     */
    public static String getOrderStatusText(int orderStatus) {
        switch (orderStatus) {
            case 0:
                return "未支付";
            case 1:
                return "未完成";
            case 2:
                return "待评价";
            case 3:
                return "已结束";
            case 4:
                return "退款中";
            case 5:
                return "已关闭";
            case 6:
                return "退款完成";
            case 7:
                // Status 7 yields an empty string, distinct from the unknown label for unlisted
                // codes.
                return "";
            default:
                return "未知";
        }
    }

    public static String formatWeekDays(String serviceWeekDay) {
        // Null, empty or "-1" means every day.
        if(TextUtils.isEmpty(serviceWeekDay) || "-1".equalsIgnoreCase(serviceWeekDay)) {
            return "每周";
        }

        StringBuilder sb = new StringBuilder();
        int count = 0;  // 添加计数器来记录有效的天数
        
        // Each digit is searched for anywhere in the string, so separators and repeats do not
        // matter. The output always runs Monday to Saturday, then Sunday, each day with a leading
        // space: "0,3,1" gives " 周一 周三 周日". Multi-digit values split, so "10" counts as both 1 and
        // 0. Other characters are ignored, and a string with no digit from 0 to 6 yields an empty
        // string.
        if(serviceWeekDay.contains("1")) {
            sb.append(" 周" + "一");
            count++;
        }
        if(serviceWeekDay.contains("2")) {
            sb.append(" 周" + "二");
            count++;
        }
        if(serviceWeekDay.contains("3")) {
            sb.append(" 周" + "三");
            count++;
        }
        if(serviceWeekDay.contains("4")) {
            sb.append(" 周" + "四");
            count++;
        }
        if(serviceWeekDay.contains("5")) {
            sb.append(" 周" + "五");
            count++;
        }
        if(serviceWeekDay.contains("6")) {
            sb.append(" 周" + "六");
            count++;
        }
        if(serviceWeekDay.contains("0")) {
            sb.append(" 周" + "日");
            count++;
        }
        
        // 如果计数器等于7，说明字符串包含了全部七天，直接返回"每周"
        if (count == 7) {
            return "每周";
        }
        
        return sb.toString();
    }

    public static String extractMessageContent(String jsonString) {
        try {
            // Returns messageContent from the JSON text, or null when the input is empty, is not
            // JSON, or has no non-empty messageContent; a missing key throws JSONException, which
            // is logged.
            if (!TextUtils.isEmpty(jsonString)) {
                JSONObject jsonObject = new JSONObject(jsonString);
                if (!TextUtils.isEmpty(jsonObject.getString("messageContent"))) {
                    return jsonObject.getString("messageContent");
                }

            }
        } catch (JSONException e) {
            Log.e("StringUtils", e.toString());
        }
        return null;
    }
}
