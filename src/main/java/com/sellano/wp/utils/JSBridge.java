/*
 * Lets the Cocos2d-x JavaScript layer and Java call each other. JSCallJavaFunc finds a public
 * static method by name through reflection, calls it with no argument or with the one string from
 * JS, and returns a ResultModel passed through FastJsonUtils.objectToJson. JavaCallJSFunc builds
 * the source of a call to AndroidApi.BridgdeJsFunc and queues it through evalStringThread.
 */
package com.sellano.wp.utils;

import android.util.Log;

import java.lang.reflect.Method;

import org.cocos2dx.javascript.AppActivity;

public class JSBridge {
    private static String TAG = "JSBridge:";

    /**
     * JS调用Java静态函数
     * @param className 类名
     * @param methodName 函数名
     * @param param js传过来的参数
     * @return 序列化后的ResultModel
     */
    public static String JSCallJavaFunc(String className, String methodName, String param) {
        ResultModel model = new ResultModel();
        Log.e(TAG, "JSCallJavaFunc: className = " + className + "  param = " + param);
        try {
            Class c = Class.forName(className);
            if (c == null) {
                throw new Exception("没有找到类");
            }
            // getMethods includes inherited public methods, and the first name match is used, so
            // overloads that share a name are not told apart.
            Method[] methods = c.getMethods();
            Method curMethod = null;
            for (Method method : methods) {
                if (method.getName().equals(methodName)) {
                    curMethod = method;
                    break;
                }
            }

            if (curMethod == null) {
                throw new Exception("没有找到函数");
            }

            // A null param means a zero-argument call, so a target with a different parameter
            // count makes invoke throw and the result ends with code -1.
            if (param == null) {
                if (curMethod.getReturnType().getName() != "void") {
                    model.data = curMethod.invoke(null);
                } else {
                    curMethod.invoke(null);
                }
            } else  {
                if (curMethod.getReturnType().getName() != "void") {
                    model.data = curMethod.invoke(null, param);
                } else {
                    curMethod.invoke(null, param);
                }
            }
        } catch (Exception e) {
            // Exceptions thrown inside the target arrive wrapped in InvocationTargetException, and
            // data stays null.
            model.code = -1;
            model.msg = e.toString();
        }
        return FastJsonUtils.objectToJson(model);
    }

    public static boolean JavaCallJSFunc(String jsFunction, Object... params) {
        if (jsFunction == null || jsFunction.isEmpty()) {
            return false;
        }

        try {
            // For example, JavaCallJSFunc("onPay", true, 3, "a`b") builds
            // AndroidApi.BridgdeJsFunc('onPay',true,3,`a\`b`);
            String jsStr = "AndroidApi.BridgdeJsFunc(";
            jsStr += "'" + escapeString(jsFunction) + "'";
            for (Object p : params) {
                jsStr += ",";
                if (p == null) {
                    jsStr += "null";
                }
                // 如果是布尔值
                else if (p instanceof Boolean) {
                    jsStr += (boolean) p ? "true" : "false";
                }
                // 如果是数值
                else if (p instanceof Number) {
                    jsStr += p.toString();
                }
                // 其他类型
                else {
                    // Any other value goes in as its toString inside a template literal, so raw
                    // newlines in it are allowed.
                    jsStr += "`";
                    jsStr += escapeTemplate(p.toString());
                    jsStr += "`";
                }
            }
            jsStr += ");";
            AppActivity.getApp().runOnGLThread(new evalStringThread(jsStr));
        } catch (Exception e) {
            Log.e(TAG, "JavaCallJSFunc: error ", e);
            return false;
        }
        return true;
    }

    // 转义JS模板字符串中的特殊字符
    private static String escapeTemplate(String s) {
        // Backslashes are doubled first so that the escapes added afterwards are not doubled
        // again; escaping ${ stops interpolation.
        return s.replace("\\", "\\\\").replace("`", "\\`").replace("${", "\\${");
    }

    // 转义JS单引号字符串中的特殊字符
    private static String escapeString(String s) {
        // Line terminators, including U+2028 and U+2029, cannot appear raw inside a single-quoted
        // JS string.
        return s.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r")
                .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
    }
}
