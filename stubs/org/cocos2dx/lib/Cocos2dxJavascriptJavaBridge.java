// Stand-in for the Cocos2d-x engine's JavaScript bridge: no script engine runs here, so each script
// it is handed is logged under its tag.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    private static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String script) {
        Log.i(TAG, script);
    }
}
