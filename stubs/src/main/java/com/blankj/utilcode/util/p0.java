/* Stand-in for utilcode's Utils, under the short name the app calls: a() is the running Application. */
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.app.Application;

public final class p0 {
    public static Application a() {
        return ActivityThread.currentApplication();
    }
}
