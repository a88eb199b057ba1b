/*
 * Holds the route path that RouteSearchInterface uses to open the search history page.
 */
package com.ralronex.wujiaxinli.commonlib.route;

public interface RouteConstants {
public static final String KSearchHistoryPage2 = "/wujia/search/history2";
}
