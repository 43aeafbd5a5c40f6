/*
 * These tests cover JSBridge in both directions. JSCallJavaFunc finds a class and method by name,
 * passes the JSON text, and answers a JSON object with code, data or msg. JavaCallJSFunc builds an
 * AndroidApi.BridgdeJsFunc call and hands it to the engine. The two static helpers are shared with
 * ttAdManagerTest.
 */
package com.sellano.wp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class JSBridgeTest {

    /** The app's activity; started once, as ttAdManager keeps the first one it sees. */
    public static AppActivity app() {
        // getApp is set in onCreate, which setup runs, so after one build it is never null again.
        if (AppActivity.getApp() == null) {
            Robolectric.buildActivity(AppActivity.class).setup();
        }
        return AppActivity.getApp();
    }

    /** The JS that the engine was handed to evaluate, in order. */
    public static List<String> evaluatedJs() {
        List<String> js = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG)) {
            js.add(item.msg);
        }
        return js;
    }

    @Before
    public void start() {
        app();
    }

    @Test
    public void jsCallsTestFunAndGetsItsText() {
        // The method's return value comes back in data, and code 0 marks success.
        JSONObject result = JSONObject.parseObject(JSBridge.JSCallJavaFunc("com.sellano.wp.utils.Test", "TestFun",
                "{\"title\":\"hi\",\"context\":\"there\"}"));
        assertEquals(0, result.getIntValue("code"));
        assertEquals("TestFun: title = hi   context = there", result.getString("data"));
    }

    @Test
    public void unknownClassOrMethodAnswersMinusOne() {
        // A missing class is not thrown to the caller but answered as code -1, with the
        // exception's text in msg.
        JSONObject noClass = JSONObject.parseObject(JSBridge.JSCallJavaFunc("com.sellano.wp.Nothing", "TestFun", null));
        assertEquals(-1, noClass.getIntValue("code"));
        assertTrue(noClass.getString("msg").contains("ClassNotFoundException"));
        JSONObject noMethod = JSONObject.parseObject(JSBridge.JSCallJavaFunc("com.sellano.wp.utils.Test", "Nothing", null));
        assertEquals(-1, noMethod.getIntValue("code"));
        assertTrue(noMethod.getString("msg").contains("没有找到函数"));
    }

    @Test
    public void javaCallsJsWithEscapedStringsAndBareValues() {
        // Worked example: the name's single quote becomes \'. String arguments go in backquotes,
        // with backquote, ${ and backslash escaped and the single quote left alone. The boolean
        // and numbers are written bare, and all arguments are joined by commas.
        assertTrue(JSBridge.JavaCallJSFunc("it's", "a`b${c}\\d'", true, 3, 1.5));
        assertEquals(List.of("AndroidApi.BridgdeJsFunc('it\\'s',`a\\`b\\${c}\\\\d'`,true,3,1.5);"), evaluatedJs());
    }

    @Test
    public void emptyOrNullJsNameIsRefused() {
        // An empty or null function name gives false and nothing is evaluated.
        assertFalse(JSBridge.JavaCallJSFunc(""));
        assertFalse(JSBridge.JavaCallJSFunc(null, 1));
        assertTrue(evaluatedJs().isEmpty());
    }
}
