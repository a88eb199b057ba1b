package com.tencent.qcloud.tuikit.tuichat.bean.message;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * "Guess you like" notice: its "text" holds a JSON array of the suggested questions.
 */
public class ServiceGuessYouLikeMessageBean extends ServiceTextMessageBean {

    public List<String> getTagList() {
        try {
            JSONArray array = new JSONArray(getText());
            List<String> tags = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                tags.add(array.optString(i));
            }
            return tags;
        } catch (Exception e) {
            return null;
        }
    }
}
