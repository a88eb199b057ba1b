/*
 * Captures the generic type List<Object> for Gson by subclassing TypeToken.
 */
package com.ralronex.common.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ListTypeToken extends TypeToken<List<Object>> {}
