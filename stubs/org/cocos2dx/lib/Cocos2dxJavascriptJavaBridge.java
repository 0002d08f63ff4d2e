/*
 * Stand-in for the Cocos2d-x engine's bridge into the game's script, which is not rebuilt here:
 * evalString logs the script it is given under the tag "Cocos2dxJS", so what the script is told
 * can be read in the log.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJS";

    public static void evalString(String value) {
        // Unlike the engine's evalString, this never runs the script.
        Log.d(TAG, value);
    }
}
