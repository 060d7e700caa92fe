package com.valtaza.riddle.lib.model;

import com.blankj.utilcode.util.c0;

/**
 * The progress in each kind of each function: the 0-based position last reached, kept in prefs
 * under getProgressKey. Check points are numbered from 1 and are unlocked up to the one at that
 * position.
 */
public class CheckPointUnlocks {
    public static final c0 prefs = new c0("riddle_check_point");

    public static String getProgressKey(RiddleConst.FuncType funcType, String kind) {
        return "progress_" + funcType.name() + "_" + kind;
    }

    /**
     * Saves the position reached among the twisters of a kind, the one function that walks item by
     * item.
     */
    public static void saveProgress(String kind, int pos) {
        prefs.a.edit().putInt(getProgressKey(RiddleConst.FuncType.TWISTER, kind), pos).apply();
    }

    public static int getUnlockPos(RiddleConst.FuncType funcType, String kind) {
        return prefs.a.getInt(getProgressKey(funcType, kind), 0) + 1;
    }
}
