package com.talrotra.man.utils;

import android.util.Log;

/**
 * Debug log with the app's tag.
 */
public class L {
    private static final String TAG = "man";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
