/*
 * Captures the generic type Map<String, Object> for Gson by subclassing TypeToken.
 */
package com.ralronex.common.utils;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class MapTypeToken extends TypeToken<Map<String, Object>> {}
