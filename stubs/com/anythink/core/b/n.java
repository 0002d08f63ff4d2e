/*
 * Stand-in for the TopOn (AnyThink) ad SDK's entry, which is not rebuilt here. It also answers
 * every ad load of this stand-in later on the main looper, as a network answer would: with no
 * connected network the load fails, otherwise the ad is ready.
 */
package com.anythink.core.b;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Map;
import java.util.function.Consumer;

public class n {
    private static final String TAG = "anythink";
    private static Map<String, Object> customMap;
    private static boolean debug;

    public static void a(Map<String, Object> map) {
        customMap = map;
    }

    public static void a(boolean debugLog) {
        debug = debugLog;
    }

    public static void a(Context context, String appId, String appKey) {
        Log.i(TAG, "init app " + appId + " custom " + customMap);
    }

    public static void load(final Context context, final Runnable loaded, final Consumer<p> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ConnectivityManager manager =
                    (ConnectivityManager) context.getApplicationContext()
                            .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = manager.getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                failed.accept(new p("no connected network"));
                return;
            }
            if (debug) {
                Log.d(TAG, "ad loaded");
            }
            loaded.run();
        });
    }

    /** The plain placeholder that a loaded ad shows: one solid block with the word "Ad". */
    public static TextView placeholder(Context context, int color) {
        TextView ad = new TextView(context);
        ad.setText("Ad");
        ad.setTextColor(Color.WHITE);
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(color);
        return ad;
    }
}
