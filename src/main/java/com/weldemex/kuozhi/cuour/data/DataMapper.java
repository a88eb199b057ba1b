/*
 * Converts between JSON text and Java objects through one Gson instance built with HTML escaping
 * turned off, so characters such as < and & are written as they are. getInstance must be called
 * before any conversion, because the shared Gson is only created inside the private constructor.
 */
package com.weldemex.kuozhi.cuour.data;

import com.weldemex.commonlib.util.log.L;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class DataMapper {
    private static DataMapper sDataMapper;
    private static Gson sGson;

    private DataMapper() {
        sGson = new GsonBuilder().disableHtmlEscaping().create();
    }

    public static final String TAG = "DataMapper";

    public static DataMapper getInstance() {
        if (sDataMapper == null) {
            sDataMapper = new DataMapper();
        }
        return sDataMapper;
    }

    public String beanToJson(Object bean) {
        return sGson.toJson(bean);
    }

    public <B> B jsonToBean(String json, Class<B> beanType) {
        return sGson.fromJson(json, beanType);
    }

    /**
     * Parses the text as a JSON array and converts each element on its own. If the text is not an
     * array or an element fails to convert, the error is logged and the elements converted so far
     * are returned. The result is never null.
     */
    public <B> List<B> jsonToListBean(String json, Class<B> beanType) {
        List<B> bList = new ArrayList<>();
        try {
            JsonParser jsonParser = new JsonParser();
            JsonArray jsonArray = jsonParser.parse(json).getAsJsonArray();
            for (JsonElement jsonElement : jsonArray) {
                bList.add(new Gson().fromJson(jsonElement, beanType));
            }
        } catch (Exception e) {
            L.e(TAG,e.getMessage());
        }
        return bList;
    }


}
