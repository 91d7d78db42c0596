/*
 * Once the activity is built and each named call is made, report drains the main looper so that
 * posted ad callbacks run. It then prints any toast that is new since the last report and the text
 * of every view on screen. VIVOADSDKTest reuses onScreen to count ad placeholders by their words.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts AppActivity as Android launches it, then makes the calls that the game script makes through
 * jsb.reflection.callStaticMethod: the static methods of VIVOADSDK named in -Dcalls, in order.
 * Left out of the plain test run: mvn -q test -Dtest=Start -Dcalls=ShowBanner,showChaPing
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Holds how many toasts have already been printed; only a count above this means a new toast
     * appeared.
     */
    private int toasts;

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        // setup drives create, start, resume and visible, so AppActivity.onCreate and the
        // VIVOADSDK it builds have run when get returns.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        report(activity, "start");
        // With no -Dcalls the property is empty and split gives one empty string, which the
        // isEmpty check skips; an empty entry from a doubled comma is skipped the same way.
        for (String call : System.getProperty("calls", "").split(",")) {
            if (!call.isEmpty()) {
                System.out.println("> " + call);
                // getMethod finds only a public method with no parameters, and invoking with null
                // needs it to be static; a wrong name throws NoSuchMethodException and ends the
                // run.
                VIVOADSDK.class.getMethod(call).invoke(null);
                report(activity, call);
            }
        }
    }

    private void report(AppActivity activity, String after) {
        // Runs whatever the call posted to the main looper, such as ad load answers, before the
        // screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        System.out.println("on screen after " + after + ": " + onScreen(activity));
    }

    /** The words on the views on screen: each ad placeholder shows one. */
    static List<String> onScreen(AppActivity activity) {
        List<String> words = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), words);
        return words;
    }

    /**
     * Walks the view tree depth first in child order, so words come out in the order the views sit
     * in their parents.
     */
    private static void collect(View view, List<String> words) {
        if (view instanceof TextView) {
            words.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), words);
            }
        }
    }
}
