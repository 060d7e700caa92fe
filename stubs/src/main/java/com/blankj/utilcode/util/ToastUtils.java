/*
 * Stand-in for utilcode's ToastUtils, under the short names the app calls: b(int) and c(String)
 * show a short toast, a(text, duration, style) one with the style's gravity (a) and offsets (b, c).
 */
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class ToastUtils {
    /** The default style, shared by all toasts. */
    public static final ToastUtils e_3 = new ToastUtils();
    /** Gravity; -1 keeps the system's. */
    public int a = -1;
    public int b;
    public int c;

    public static void b(int resId) {
        a(p0.a().getString(resId), Toast.LENGTH_SHORT, e_3);
    }

    public static void c(String text) {
        a(text, Toast.LENGTH_SHORT, e_3);
    }

    public static void a(String text, int duration, ToastUtils style) {
        Toast toast = Toast.makeText(p0.a(), text, duration);
        if (style.a != -1) {
            toast.setGravity(style.a, style.b, style.c);
        }
        toast.show();
    }
}
