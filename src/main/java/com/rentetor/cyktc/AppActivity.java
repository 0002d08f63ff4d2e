/*
 * Starts ad setup once the engine's onCreate has built the frame. The latest activity is kept in a
 * static field, so the static getChannel can read resources without an instance.
 */
package com.rentetor.cyktc;

import android.os.Bundle;
import android.widget.FrameLayout;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity and its launcher: the engine puts the game's view in the frame, and
 * TopOnSDK puts its ads over it.
 */
public class AppActivity extends Cocos2dxActivity {
    private static AppActivity app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before TopOnSDK.init, so getChannel already works while init runs. Before any
        // onCreate, app is null and getChannel throws a NullPointerException.
        app = this;
        //初始化广告, 预加载所有广告
        new TopOnSDK().init(this);
    }

    //广告所在的游戏界面
    public FrameLayout getFrame() {
        return mFrameLayout;
    }

    //渠道号码
    public static String getChannel() {
        return app.getString(R.string.channel);
    }
}
