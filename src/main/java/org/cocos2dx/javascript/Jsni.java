/*
 * Each public method builds one line of script text and hands it to evalString. evalString posts
 * that text, through the activity that getContext returns, to a Runnable that gives it to the
 * bridge.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/** Calls from the Java side into the game script, run on the engine's GL thread. */
public class Jsni {
    public static void js_chaping() {
        evalString("js_chaping()");
    }

    public static void java2JsEvent(String event) {
        // The event is placed between single quotes as given, so for playADSuccess the script is
        // java2JsEvent('playADSuccess').
        evalString("java2JsEvent('" + event + "')");
    }

    /**
     * The cast needs getContext to return a Cocos2dxActivity, and script is final because the
     * anonymous Runnable captures it.
     */
    private static void evalString(final String script) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }
}
