/*
 * Stand-in for the Cocos2d-x engine's activity, which is not rebuilt here: an Activity whose
 * content view is a FrameLayout, the frame that the game's view sits in. There is no GL thread,
 * so runOnGLThread runs its task on the main looper.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity {
    protected FrameLayout mFrameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The frame starts empty here; the engine's activity adds its GL surface view to it.
        mFrameLayout = new FrameLayout(this);
        setContentView(mFrameLayout);
    }

    public void runOnGLThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
