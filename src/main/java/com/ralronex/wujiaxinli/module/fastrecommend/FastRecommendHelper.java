package com.ralronex.wujiaxinli.module.fastrecommend;

import android.content.Context;

import com.baijiayun.audio.d_2;
import com.ralronex.common.env.AppServerConfig;

public class FastRecommendHelper {

    public static String questionnaireId;

    /**
     * Reads questionnaireId at call time, and string concatenation turns null into the text "null"
     * in the query. The page opens without a title bar.
     */
    public static void openQuestionnaire(Context context) {
        String questionnaireUrl = "/cashback/appQuestionnaire?questionnaireId="  + questionnaireId;
        d_2.e("/wujia/jswebview")
                .withString("url", AppServerConfig.buildPsyAppUrl(questionnaireUrl))
                .withBoolean("show_title", false)
                .navigation(context);
    }
}
