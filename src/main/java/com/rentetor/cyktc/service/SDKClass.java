/*
 * Declares the single init(Context) step that each subclass must implement.
 */
package com.rentetor.cyktc.service;

import android.content.Context;

/**
 * The base of the game's SDK classes: AppActivity creates each one and hands it the activity.
 */
public abstract class SDKClass {
    public abstract void init(Context context);
}
