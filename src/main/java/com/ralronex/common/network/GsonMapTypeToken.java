package com.ralronex.common.network;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Registered in ApiUtil; JsonMapTypeToken must stay this type.
 */
class GsonMapTypeToken extends TypeToken<HashMap<String, Object>> {
    // 用于获取 HashMap<String, Object> 的泛型类型
}
