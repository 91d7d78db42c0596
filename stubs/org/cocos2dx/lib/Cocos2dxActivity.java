// Stand-in for the Cocos2d-x engine, which no registry serves: the Activity the game's screen stands on.
// No GL thread runs here, so work for the GL thread runs on the main thread.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
    private static Cocos2dxActivity context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The engine's onCreate also builds its GL view; this stub only keeps the instance.
        context = this;
    }

    public static Context getContext() {
        return context;
    }

    public void runOnGLThread(Runnable runnable) {
        runOnUiThread(runnable);
    }
}
