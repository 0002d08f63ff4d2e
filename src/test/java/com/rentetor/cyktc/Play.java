/*
 * Turns the calls property into reflective calls on TopOnSDK, so any sequence of its static entry
 * points can be run by hand. The effect of each call is read off the console: its return value if
 * any, the app's log, and the size and place of every view left in the frame.
 */
package com.rentetor.cyktc;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: launches AppActivity under Robolectric, Android's stand-in here, with the app's log
 * on the console, then plays the game script's part. It calls the TopOnSDK static methods named
 * in -Dcalls, in order ("name" or "name:argument"), lets the main looper run three seconds after
 * each, and prints the frame's children.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
    @Test
    public void play() throws Exception {
        ShadowLog.stream = System.out;
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // A blank or unset property splits into one empty token, which is skipped; "showBanner
        // hideBanner" gives two calls.
        for (String call : System.getProperty("calls", "").trim().split("\\s+")) {
            if (call.isEmpty()) {
                continue;
            }
            // The split limit of 2 keeps later colons in the argument: "setRewardID:a:b" passes
            // "a:b".
            String[] part = call.split(":", 2);
            Object answer = call(part[0], part.length > 1 ? part[1] : null);
            System.out.println("> " + call + (answer == null ? "" : " = " + answer));
            // Main-looper work queued so far runs here, including delayed posts that fall due
            // within these three seconds, so the frame printed below shows the ad answers to this
            // call.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            FrameLayout frame = activity.getFrame();
            for (int i = 0; i < frame.getChildCount(); i++) {
                View child = frame.getChildAt(i);
                System.out.println("  frame child " + child.getClass().getSimpleName() + " "
                        + child.getWidth() + "x" + child.getHeight()
                        + " at " + child.getLeft() + "," + child.getTop());
            }
        }
    }

    /**
     * Takes the first public static TopOnSDK method, inherited ones included, that has this name
     * and zero or one parameters. An int parameter gets Integer.valueOf(argument), which throws
     * NumberFormatException for non-digits; any other parameter is passed the string as is.
     * Same-arity overloads go to whichever method getMethods lists first.
     */
    private static Object call(String name, String argument) throws Exception {
        int count = argument == null ? 0 : 1;
        for (Method method : TopOnSDK.class.getMethods()) {
            if (method.getName().equals(name) && Modifier.isStatic(method.getModifiers())
                    && method.getParameterCount() == count) {
                if (count == 0) {
                    return method.invoke(null);
                }
                boolean number = method.getParameterTypes()[0] == int.class;
                return method.invoke(null, number ? Integer.valueOf(argument) : argument);
            }
        }
        throw new IllegalArgumentException("TopOnSDK has no static method " + name + " of "
                + count + " arguments");
    }
}
