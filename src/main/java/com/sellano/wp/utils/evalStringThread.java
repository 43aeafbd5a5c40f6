/*
 * Runnable wrapper that carries one JavaScript string. JSBridge hands it to runOnGLThread, and
 * run() evaluates the string through Cocos2dxJavascriptJavaBridge, logging errors instead of
 * rethrowing them.
 */
package com.sellano.wp.utils;

import android.util.Log;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class evalStringThread
    //继承Thread类
    extends Thread
{
    private String js = "";// 实例变量

    // 一些参数输入到构造函数，然后由其将他们传递给实例变量
    public evalStringThread(String js) {
        this.js = js;
    }

    @Override
    public void run() {
        try {
            Cocos2dxJavascriptJavaBridge.evalString(js);
        } catch (Exception e) {
            Log.e("evalStringThread: ", "run: evalStringThread Error", e);
        }
    }
}
