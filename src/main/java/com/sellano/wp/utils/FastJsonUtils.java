/*
 * Thin static wrappers that turn JSON text into an object of a given class, and an object into
 * JSON text, through fastjson.
 */
package com.sellano.wp.utils;

import com.alibaba.fastjson.JSON;

public class FastJsonUtils {

    public static <T> T jsonToObject(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static String objectToJson(Object obj) {
        return JSON.toJSONString(obj);
    }
}
