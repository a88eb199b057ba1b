/*
 * Builds a request for per-user class statistics and reads the statistics back from the reply.
 * Callers OR DATA_TYPE_* flags into a bitmask with addEventDataType. toJson turns each set bit
 * into a key name in a "params" array, placed after confId and userId. When the response comes
 * back, decodeJosnRet copies each statistic out of the "data" object, but only if the reply code
 * is CODE_OK. The constructor passes a null type, so the base type field stays null unless setType
 * is called.
 */
package com.gensee.event;

import com.gensee.net.AbsHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 课时数据
 */
public class EventInfo extends EventTask {
    /**
     * 累计时长
     */
    private static final String KEY_DURATION = "duration";
    /**
     * 颁奖台数量
     */
    private static final String KEY_PODIUM = "podium";
    /**
     * 课堂时长
     */
    private static final String KEY_CLASSDURATION = "classDuration";
    /**
     * 互动时长
     */
    private static final String KEY_INTERACTIONDURATION = "interactionDuration";
    /**
     * 举手计数
     */
    private static final String KEY_HANDUP = "handUp";
    private static final String KEY_ANSWER_NUMBER = "answerNumber";

    private static final String KEY_MEDAL_RANK = "medalRank";

    private static final String KEY_MEDAL_NUMBER = "medalNumber";

    /**
     * Each flag is a separate bit, so flags combine. For example, DATA_TYPE_DURATION |
     * DATA_TYPE_HANDUP gives 0x11, which requests both duration and handUp.
     */
    public static final int DATA_TYPE_DURATION = 0x01;
    public static final int DATA_TYPE_PODIUM = 0x02;
    public static final int DATA_TYPE_CLASSDURATION = 0x04;
    public static final int DATA_TYPE_INTERACTIONDURATION = 0x08;
    public static final int DATA_TYPE_HANDUP = 0x10;
    public static final int DATA_TYPE_ANSWER_NUMBER = 0x20;

    public static final int DATA_TYPE_MEDAL_NUMBER = 0x40;
    public static final int DATA_TYPE_MEDAL_RANK = 0x80;


    private int duration;
    private int podium;
    private int classDuration;
    private int interactionDuration;
    private int handUp;
    private int answerCount;

    private int medalCount;

    private int medalRank;

    /**
     * Bitmask of requested statistics built up by addEventDataType. It starts at 0, which produces
     * an empty "params" array.
     */
    private int param;


    public EventInfo() {
        super(null);
    }

    public int getDuration() {
        return duration;
    }

    /**
     * OR keeps the bits already set, so adding the same type twice changes nothing. No method
     * clears a bit once it is set.
     */
    public void addEventDataType(int type) {
        this.param = this.param | type;
    }

    /**
     * 颁奖台数量
     */
    public int getPodium() {
        return podium;
    }


    public int getClassDuration() {
        return classDuration;
    }

    public int getInteractionDuration() {
        return interactionDuration;
    }

    public int getHandUp() {
        return handUp;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public int getMedalCount() {
        return medalCount;
    }

    public int getMedalRank() {
        return medalRank;
    }

    @Override
    public void decodeJosnRet(JSONObject json) {
        super.decodeJosnRet(json);
        // Fields are overwritten only on a CODE_OK reply. On any other code they keep their
        // previous values, which are 0 before the first successful decode.
        if (getCode() == CODE_OK) {

            JSONObject jsonObject = AbsHandler.getJSONObj(json, "data");
            // If the reply has no "data" object, every statistic is left unchanged.
            if (jsonObject != null) {
                duration = AbsHandler.getJsonInt(jsonObject, KEY_DURATION);

                podium = AbsHandler.getJsonInt(jsonObject, KEY_PODIUM);
                classDuration = AbsHandler.getJsonInt(jsonObject, KEY_CLASSDURATION);
                interactionDuration = AbsHandler.getJsonInt(jsonObject, KEY_INTERACTIONDURATION);
                handUp = AbsHandler.getJsonInt(jsonObject, KEY_HANDUP);
                answerCount = AbsHandler.getJsonInt(jsonObject, KEY_ANSWER_NUMBER);
                medalCount = AbsHandler.getJsonInt(jsonObject, KEY_MEDAL_NUMBER);
                medalRank = AbsHandler.getJsonInt(jsonObject, KEY_MEDAL_RANK);
            }


        }
    }

    @Override
    public StringBuilder toJson(StringBuilder builder) throws JSONException {
        // This override does not call super.toJson, so type, siteId, operationUserId and timestamp
        // are never written for this task. Because confId ends the token, the token becomes
        // "confId" + confId + T_EXTRA + "userId" + userId. For example, confId "c1" and userId 7
        // give "confIdc1" + T_EXTRA + "userId7".
        super.putValue(builder, "confId", getConfId(), true);
        super.putValue(builder, "userId", String.valueOf(getUserId()));
        List<String> param = new ArrayList<>();
        // The literal masks equal the DATA_TYPE_* constants. Keys are listed in bit order, not in
        // the order they were added, so param 0x81 yields ["duration","medalRank"].
        if ((this.param & 0x01) == 0x01) {
            param.add(KEY_DURATION);
        }

        if ((this.param & 0x02) == 0x02) {
            param.add(KEY_PODIUM);
        }

        if ((this.param & 0x04) == 0x04) {
            param.add(KEY_CLASSDURATION);
        }

        if ((this.param & 0x08) == 0x08) {
            param.add(KEY_INTERACTIONDURATION);
        }

        if ((this.param & 0x10) == 0x10) {
            param.add(KEY_HANDUP);
        }

        if ((this.param & 0x20) == 0x20) {
            param.add(KEY_ANSWER_NUMBER);
        }

        if ((this.param & 0x40) == 0x40) {
            param.add(KEY_MEDAL_NUMBER);
        }

        if ((this.param & 0x80) == 0x80) {
            param.add(KEY_MEDAL_RANK);
        }


        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < param.size(); i++) {
            jsonArray.put(i, param.get(i));
        }

        // The array text is inserted without quotes, so "params" is sent as a real JSON array.
        // With no bits set it is sent as [].
        super.putJSONObjValue(builder, "params", jsonArray.toString());
        return builder;
    }

    @Override
    public String toString() {
        // Includes the raw bitmask, so a logged value such as param=17 means duration and handUp
        // were requested.
        return "EventInfo{" +
                "duration=" + duration +
                ", podium=" + podium +
                ", classDuration=" + classDuration +
                ", interactionDuration=" + interactionDuration +
                ", handUp=" + handUp +
                ", answerCount=" + answerCount +
                ", medalCount=" + medalCount +
                ", medalRank=" + medalRank +
                ", param=" + param +
                '}';
    }
}
