/*
 * Mutable static route paths for the login and main screens.
 */
package com.ralronex.common.router;

public class RoutePathConstants {

    public static String loginPath = "login_path_place_holder";

    public static String mainPath = "main_path_place_holder";
}
