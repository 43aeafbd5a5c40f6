/*
 * The game activity stores itself in a static field when it is created, so static code can reach
 * the running instance and add views over the engine's content.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    private static AppActivity app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after the engine's setup, so getApp gives null until the first activity is
        // created, and each later activity replaces it.
        app = this;
    }

    public static AppActivity getApp() {
        return app;
    }

    // Adds the view over the game view, in the activity's content.
    public void AddViewToMainFrame(View view) {
        addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
