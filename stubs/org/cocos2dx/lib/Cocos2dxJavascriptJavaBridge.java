// Stand-in for the Cocos2d-x engine's JS bridge (the engine is not rebuilt here): instead of running the JS
// on the engine's JS VM, it logs the JS it is handed, so a callback to JS can be seen.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "evalString";

    public static void evalString(String value) {
        Log.i(TAG, value);
    }
}
