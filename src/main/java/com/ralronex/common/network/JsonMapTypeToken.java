package com.ralronex.common.network;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Same type as GsonMapTypeToken, so ApiUtil's registered adapter applies.
 */
class JsonMapTypeToken extends TypeToken<HashMap<String, Object>> {
    // 用于获取 HashMap<String, Object> 的泛型类型
}
