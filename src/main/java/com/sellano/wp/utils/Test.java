/*
 * Sample target for JSCallJavaFunc that parses JSON into TestFunParam, logs both fields, and
 * returns the logged text.
 */
package com.sellano.wp.utils;

import android.util.Log;

public class Test {
    public static String TestFun(String json) {

        TestFunParam param = FastJsonUtils.jsonToObject(json, TestFunParam.class);
        String str = "TestFun: title = " + param.title +
            "   context = " + param.context;
        Log.e("Test JSBridge", str);
        return str;
    }
}
