/* Stand-in for utilcode's SPUtils, under the short name the app calls: a is the named SharedPreferences. */
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class c0 {
    public final SharedPreferences a;

    public c0(String name) {
        a = p0.a().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
