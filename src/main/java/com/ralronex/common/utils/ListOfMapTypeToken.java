/*
 * Captures the generic type List<Map<String, Object>> for Gson by subclassing TypeToken.
 */
package com.ralronex.common.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

class ListOfMapTypeToken extends TypeToken<List<Map<String, Object>>> {}
