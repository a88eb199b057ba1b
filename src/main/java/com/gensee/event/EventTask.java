/*
 * Base class for an event reported to the server. It holds identifying fields, writes them into
 * hand-built JSON text, and builds a token string from the keys and values written through
 * putValue. getData closes the JSON with an MD5 hex digest of that token and then clears it.
 * Subclasses override toJson to choose which fields to write, and decodeJosnRet to read results.
 * The base decode stores code and message and updates the static server time shared by every task,
 * which toJson later uses to estimate the current server time.
 */
package com.gensee.event;

import com.gensee.net.AbsHandler;
import com.gensee.utils.GenseeLog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务端计时任务
 */
public class EventTask {


    /**
     * 任务类型
     */
    public static final String TYPE_PV = "pv";
    /**
     * 答题卡任务
     */
    public static final String TYPE_RESPONSE_CARD = "response-card";
    /**
     * 问题立起 任务
     */
    public static final String TYPE_QUESTION_STAND = "question-stand";
    /**
     * 上下课任务 事件任务
     */
    public static final String TYPE_CLASS = "class";
    /**
     * 课堂用户统计事件任务
     */
    public static final String TYPE_USERSTAT = "userstat";
    /**
     * 领奖台事件
     */
    public static final String TYPE_PODIUM = "podium";
    /**
     * 纸笔事件
     */
    public static final String TYPE_PAPER = "paper";

    public static final String TYPE_MEDAL = "medal";

    /**
     * 举手事件
     */
    public static final String TYPE_HANDUP = "handup";
    /**
     * 投票事件
     */
    public static final String TYPE_VOTE = "vote";

    public static final String TYPE_ANSWER = "answer";

    public static final String TYPE_ROLLCALL_START = "rollcall-start";

    public static final String TYPE_ROLLCALL_ANSWER = "rollcall-answer";

    public static final String TYPE_UNDERSTAND_PUBLISH = "publish-understand";
    public static final String TYPE_UNDERSTAND_CONFIRM = "confirm-understand";
    /**
     * Reply code that subclasses check before trusting decoded data.
     */
    public static final int CODE_OK = 200;

    private static final String TASK_USERID = "userId";

    private static final String TASK_CONFID = "confId";

    private static final String TASK_SITEID = "siteId";

    private static final String TASK_OPERATERUID = "operationUserId";


    private String type;

    private String confId;

    private long siteId;

    private long userId;

    private long operaterUid;

    /**
     * Stays -1 until a reply containing a code has been decoded, so a task with no answer never
     * reads as CODE_OK.
     */
    private int code = -1;

    private String message = "";

    //服务器时间 单位秒
    public static long eventSvrTime = 0;

    //上次更新时间 单位毫秒
    public static long lastUpdateTime = 0;

    //用于密文校验
    private String token;
    /**
     * Appended to the token immediately after a field written with isTokenEnding true.
     */
    public static final String T_EXTRA = "gensee263_net_miniclass";

    /**
     * Number of retries after the first request fails; EventSubmitter reads it together with
     * delaySecond.
     */
    private int failTryTimes;
    private int delaySecond;


    /**
     * The token starts empty and grows with each putValue call until getData clears it.
     */
    public EventTask(String type) {
        this.type = type;
        this.token = "";
    }

    /**
     * Writes "key":value with a trailing comma and leaves the token unchanged. The trailing comma
     * is valid only because getData always appends the token field last.
     */
    private void putValueUnToken(StringBuilder stringBuilder, String key, long value) {
        stringBuilder.append("\"");
        stringBuilder.append(key);
        stringBuilder.append("\":");

        stringBuilder.append(value);
        stringBuilder.append(",");
    }

    /**
     * 创建用于传递的 json
     */
    public JSONObject creatObject(){
        JSONObject jsonObject = new JSONObject();
        return jsonObject;
    }

    /**
     * A null reply is ignored. A non-null reply overwrites the server time shared by all tasks and
     * records when that happened.
     */
    public void decodeJosnRet(JSONObject json) {
        if (null != json) {
            code = AbsHandler.getJsonInt(json, "code");
            message = AbsHandler.getJsonString(json, "message");
            eventSvrTime = AbsHandler.getJsonLong(json, "timestamp");
            lastUpdateTime = System.currentTimeMillis();
        }
    }

    /**
     * 执行结果，意义不同任务各异
     *
     * @param res
     */
    public void onResult(String res) {
        // If converToJson returns null, decoding is skipped and code stays at its previous value.
        JSONObject jsonObject = AbsHandler.converToJson(res);
        if (jsonObject != null) {
            decodeJosnRet(jsonObject);
        }
    }

    /**
     * Each digest byte is made unsigned and padded to two lowercase hex digits. For example, -1
     * becomes 255 and is written "ff", and 10 is written "0a", so the 16-byte digest gives 32
     * characters. If MD5 is unavailable, the input is returned unhashed. getBytes uses the
     * platform default charset.
     */
    public String encrypByMd5(String str) {
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(str.getBytes());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return str;
        }
        byte byteBuffer[] = messageDigest.digest();
        StringBuffer strBuf = new StringBuffer("");
        for (int i = 0; i < byteBuffer.length; i++) {
            int res = byteBuffer[i];
            if (res < 0) {
                res += 256;
            }
            if (res < 16) {
                strBuf.append("0");
            }
            strBuf.append(Integer.toHexString(res));
        }
        return strBuf.toString();
    }

    /**
     * Writes the value between quotes exactly as given, followed by a comma.
     */
    private void putValueUnToken(StringBuilder stringBuilder, String key, String value) {
        stringBuilder.append("\"");
        stringBuilder.append(key);
        stringBuilder.append("\":");
        stringBuilder.append('\"');
        stringBuilder.append(value);
        stringBuilder.append("\",");
    }

    /**
     * 设置参数中可能有的字符串参数
     *
     * @param stringBuilder
     * @param key
     * @param value
     * @param isTokenEnding 是否是 token 中的最后一个字段
     */
    public String putValue(StringBuilder stringBuilder, String key, String value, boolean isTokenEnding) throws JSONException {
        // The token is the concatenation of each key and value in call order, so changing the
        // order of putValue calls changes the digest.
        token = token + key + value;
        if (isTokenEnding) {
            token += T_EXTRA;
        }
        putValueUnToken(stringBuilder, key, value);
        return token;
    }

    public String putValue(StringBuilder stringBuilder, String key, long value, boolean isTokenEnding) throws JSONException {
        token = token + key + value;
        if (isTokenEnding) {
            token += T_EXTRA;
        }
        putValueUnToken(stringBuilder, key, value);
        return token;
    }

    /**
     * This shorthand never ends the token, so T_EXTRA is not appended.
     */
    public void putValue(StringBuilder jsonObject, String key, String value) throws JSONException {
        this.putValue(jsonObject, key, value, false);
    }

    /**
     * 键值为字符串或JSON
     * @param jsonObject
     * @param key
     * @param value
     */
    public void putJSONObjValue(StringBuilder jsonObject, String key, String value){
        // The value is inserted unquoted and must already be valid JSON text, such as an array or
        // object. The token is not updated.
        String res = "\"";
        res += key;
        res += "\":";
        res += value;

        jsonObject.append(res);
        jsonObject.append(",");
    }


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getConfId() {
        return confId;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getType() {
        return type;
    }

    /**
     * Builds the body as "{", then each field with its trailing comma, then "token" as the final
     * field closing the object. Clearing the token afterwards stops the next call from hashing
     * stale fields.
     */
    public String getData() throws JSONException {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{");
        toJson(stringBuilder);
        stringBuilder.append("\"token\":").append("\"").append(encrypByMd5(token)).append("\"}");
        GenseeLog.d("EventTask", "token generated");
        token = "";
        return stringBuilder.toString();
    }

    public StringBuilder toJson(StringBuilder stringBuilder) throws JSONException {
        // type is written without entering the token.
        this.putValueUnToken(stringBuilder, "type", type);
        // confId ends the token's first part, so the token reads "confId" + confId + T_EXTRA,
        // followed by siteId, userId and operationUserId, each as key plus value.
        this.putValue(stringBuilder, TASK_CONFID, confId, true);
        this.putValue(stringBuilder, TASK_SITEID, siteId, false);
        this.putValue(stringBuilder, TASK_USERID, String.valueOf(userId), false);
        this.putValue(stringBuilder, TASK_OPERATERUID, String.valueOf(operaterUid), false);

        // Written only after some reply has set the server time. The estimate is whole elapsed
        // seconds plus the server time, so a server time of 1000 with 5500 ms elapsed gives 5 +
        // 1000 = 1005.
        if (eventSvrTime > 0) {
            this.putValue(stringBuilder, "timestamp", String.valueOf((System.currentTimeMillis() - lastUpdateTime) / 1000 + eventSvrTime), false);
        }
        return stringBuilder;
    }

    public int getFailTryTimes() {
        return failTryTimes;
    }

    public void setFailTryTimes(int failTryTimes) {
        this.failTryTimes = failTryTimes;
    }

    public int getDelaySecond() {
        return delaySecond;
    }

    public void setDelaySecond(int delaySecond) {
        this.delaySecond = delaySecond;
    }

    public long getSiteId() {
        return siteId;
    }

    public void setSiteId(long siteId) {
        this.siteId = siteId;
    }

    public long getOperaterUid() {
        return operaterUid;
    }

    public void setOperaterUid(long operaterUid) {
        this.operaterUid = operaterUid;
    }

    public void setType(String type) {
        this.type = type;
    }
}
