/*
 * Opens the search history page through ARouter in two modes, each passing its own pair of extras,
 * so the target page must read these exact key strings.
 */
package com.ralronex.wujiaxinli.commonlib.route;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;

public class RouteSearchInterface {
    /**
     * Passes a numeric data value and the pair-exercise flag under the keys data and
     * is_pair_exercise, and navigates from the given activity.
     */
    public static void navigateToPairSearchHistory(FragmentActivity activity, int data, boolean isPairExercise) {
        ARouter.getInstance().build(RouteConstants.KSearchHistoryPage2)
                .withInt("data", data)
                .withBoolean("is_pair_exercise", isPairExercise)
                .navigation(activity);
    }

    /**
     * Passes the search word and the auto-search flag under the keys search_str and
     * is_auto_search; any Context can start this navigation.
     */
    public static void navigateToAutoSearchHistory(Context context, String word, boolean isAutoSearch) {
        ARouter.getInstance().build(RouteConstants.KSearchHistoryPage2)
                .withString("search_str", word)
                .withBoolean("is_auto_search", isAutoSearch)
                .navigation(context);
    }
}
