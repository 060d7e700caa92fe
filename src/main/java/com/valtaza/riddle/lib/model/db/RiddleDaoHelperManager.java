package com.valtaza.riddle.lib.model.db;

import com.blankj.utilcode.util.p0;

/**
 * Hands out the library's database helpers.
 */
public class RiddleDaoHelperManager {

    public static TwisterDbHelper getTwisterDbHelper() {
        return new TwisterDbHelper(p0.a());
    }
}
