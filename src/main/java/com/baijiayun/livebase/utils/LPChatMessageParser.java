/*
 * Parses one chat message string into plain text, a server emoji, an emoji carrying its own name
 * and URL, or an image URL, and exposes the result through getters. setExpressions fills a lookup
 * map from each expression's key, name and English name to its URL. parseMessage resets the parsed
 * fields and hands the string to analyzeMessage, which reads the bracketed form.
 * getDataFromContent runs parseMessage and turns an emoji or image result into a message data
 * model. The parsed fields are instance state that each parse overwrites, so the getters describe
 * the most recent parseMessage call.
 */
package com.baijiayun.livebase.utils;

import android.text.TextUtils;

import com.baijiayun.livebase.models.LPExpressionModel;
import com.baijiayun.livebase.models.LPMessageDataModel;

import java.util.HashMap;
import java.util.List;

/**
 * 封装ui的聊天消息中解析获取emoticon和img的解析类
 */
public class LPChatMessageParser {

    public final static int MESSAGE_TYPE_TEXT = 0;
    public final static int MESSAGE_TYPE_EMOJI = 1;
    public final static int MESSAGE_TYPE_EMOJI_WITH_NAME = 2;
    public final static int MESSAGE_TYPE_IMG = 3;
    /**
     * -1 means no message has been parsed yet; parseMessage also sets it back to -1 before each
     * analysis.
     */
    private int type = -1;
    private String message;
    private String name;
    private String key;
    private String url;

    /**
     * One URL is stored under up to three map keys, so a lookup succeeds with the expression's
     * key, its name or its English name.
     */
    private HashMap<String, String> hmEmojiServer;

    public LPChatMessageParser() {
        hmEmojiServer = new HashMap<>();
    }

    public LPChatMessageParser(List<LPExpressionModel> expressions) {
        hmEmojiServer = new HashMap<>();
        setExpressions(expressions);
    }


    /**
     * 设置自定义表情的图片地址表
     *
     * @param expressions 表情列表
     */
    public void setExpressions(List<LPExpressionModel> expressions) {
        if (expressions == null) {
            return;
        }
        for (LPExpressionModel expression : expressions) {
            // A later expression that shares a key or name with an earlier one overwrites the
            // earlier URL.
            hmEmojiServer.put(expression.key, expression.getUrl());
            hmEmojiServer.put(expression.name, expression.getUrl());
            hmEmojiServer.put(expression.nameEn, expression.getUrl());
        }
    }

    /**
     * 解析过程
     *
     * @param str 输入的原始消息
     */
    private void analyzeMessage(String str) {
        //匹配内容
        if (TextUtils.isEmpty(str) || !str.startsWith("[") || !str.endsWith("]")) {
            // Anything not wrapped in square brackets is plain text, including null and the empty
            // string.
            type = MESSAGE_TYPE_TEXT;
            return;
        }


        // 去掉首尾的方括号
        String strRtn = str.substring(1, str.length() - 1);
        if (strRtn.startsWith("emoji:")) {
            if (strRtn.contains("|")) {
                type = MESSAGE_TYPE_EMOJI_WITH_NAME;
                // The name runs up to the first "|", and the URL is everything after it; for
                // example "[emoji:smile|u]" gives name "smile" and url "u", and the map is not
                // consulted.
                name = strRtn.substring("emoji:".length(), strRtn.indexOf("|"));
                url = strRtn.substring(strRtn.indexOf("|") + 1);
            } else {
                // Without "|", the text after "emoji:" is looked up as a key; an unknown key falls
                // back to text, but key stays set.
                key = strRtn.substring("emoji:".length());
                if (hmEmojiServer.containsKey(key)) {
                    type = MESSAGE_TYPE_EMOJI;
                    url = hmEmojiServer.get(key);
                } else {
                    type = MESSAGE_TYPE_TEXT;
                }
            }
        } else if (strRtn.startsWith("img:")) {
            type = MESSAGE_TYPE_IMG;
            // "img".length() + 1 equals the length of "img:", so "[img:u]" yields url "u".
            url = strRtn.substring("img".length() + 1);
        } else {
            // Bare bracketed text such as "[smile]" is matched against the map, so a name or
            // English name also resolves to an emoji.
            if (hmEmojiServer.containsKey(strRtn)) {
                type = MESSAGE_TYPE_EMOJI;
                key = strRtn;
                url = hmEmojiServer.get(key);
            } else {
                type = MESSAGE_TYPE_TEXT;
            }
        }
    }

    /**
     * 获取原始消息
     */
    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getKey() {
        return key;
    }

    public HashMap<String, String> getHmEmojiServer() {
        return hmEmojiServer;
    }

    public static String toImageMessage(String url) {
        return "[img:" + url + "]";
    }

    /**
     * 解析原始的消息，并且获取LPMessageDataModel
     *
     * @param rawStr 原始消息
     * @return LPMessageDataModel or null
     */
    public LPMessageDataModel getDataFromContent(String rawStr, int width, int height) {
        parseMessage(rawStr);
        // An emoji with its own name returns null just like text, even though name and url were
        // parsed.
        if (type == MESSAGE_TYPE_TEXT || type == MESSAGE_TYPE_EMOJI_WITH_NAME) {
            return null;
        }

        LPMessageDataModel t = new LPMessageDataModel();
        if (type == MESSAGE_TYPE_EMOJI) {
            t.type = "emoji";
            // The emoji model carries only the key; the image model carries the URL plus the size
            // passed in by the caller.
            t.key = getKey();
        } else if (type == MESSAGE_TYPE_IMG) {
            t.type = "image";
            t.url = getUrl();
            t.height = height;
            t.width = width;
        }
        return t;
    }

    /**
     * 解析
     *
     * @param str 原始消息
     */
    public void parseMessage(String str) {
        // analyzeMessage sets only the fields its branch needs, so clearing them first stops
        // values from the previous message leaking into this one.
        message = str;
        name = null;
        url = null;
        key = null;
        type = -1;
        analyzeMessage(message);
    }
}
