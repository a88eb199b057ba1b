/*
 * Opens the questionnaire whose id is held in the static questionnaireId: it resolves a cashback
 * questionnaire path through AppServerConfig.buildPsyAppUrl and routes to the /wujia/jswebview web
 * screen with its title bar hidden.
 */
package com.ralronex.wujiaxinli.module.fastrecommend;

import android.content.Context;

import com.baijiayun.audio.LiveRoomHelper;
import com.ralronex.common.env.AppServerConfig;

public class FastRecommendHelper {

    public static String questionnaireId;

    public static void openQuestionnaire(Context context) {
        String questionnaireUrl = "/cashback/appQuestionnaire?questionnaireId="  + questionnaireId;
        LiveRoomHelper.buildPostcard("/wujia/jswebview")
                .withString("url", AppServerConfig.buildPsyAppUrl(questionnaireUrl))
                .withBoolean("show_title", false)
                .navigation(context);
    }
}
