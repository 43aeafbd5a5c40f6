package com.sellano.wp;

import com.sellano.wp.utils.JSBridge;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: launches AppActivity and hands each line of the file named by -Dcalls
 * ("class method [json]") to JSBridge.JSCallJavaFunc, as the engine's reflection would.
 * Run with: mvn test -Dtest=Start -Dcalls=FILE
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws Exception {
        // Sends Android log output, including the JS the bridge stub logs, to the console.
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).setup();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            // Splits into at most three parts, so the JSON may hold spaces; a blank line gives one
            // part and is skipped.
            String[] call = line.trim().split("\\s+", 3);
            if (call.length < 2) {
                continue;
            }
            System.out.println("> " + line);
            System.out.println(JSBridge.JSCallJavaFunc(call[0], call[1], call.length > 2 ? call[2] : null));
        }
    }
}
