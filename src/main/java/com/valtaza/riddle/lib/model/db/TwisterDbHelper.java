/*
 * Opens the SQLite database twister.db at version 1. Only when the file is first created does it
 * build one table and copy every entry of the twister.json asset into it. get and getCount each
 * run one query filtered by kind, close the helper and then call the callback on the calling
 * thread before returning.
 */
package com.valtaza.riddle.lib.model.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valtaza.riddle.lib.model.bean.Twister;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import stark.common.basic.inf.IRetCallback;

/**
 * The twisters, in SQLite, filled from the app's twister.json asset when the database is made.
 * Within a kind they keep the order of that file.
 */
public class TwisterDbHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "twister.db";
    private static final String TABLE = "twister";
    private final Context mContext;

    public TwisterDbHelper(Context context) {
        // The version stays 1 and onUpgrade is empty, so once the file exists onCreate never runs
        // again and later changes to the asset don't reach it.
        super(context, DB_NAME, null, 1);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT ids grow in insertion order, and get's ORDER BY _id uses that to return a
        // kind's rows in the file's order.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, kind TEXT NOT NULL, "
            + "des TEXT NOT NULL, answer TEXT NOT NULL)");
        try (InputStream in = mContext.getAssets().open("twister.json")) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the asset, which ends the loop; the whole file is
            // buffered before parsing.
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            JSONArray array = new JSONArray(bytes.toString("UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                ContentValues values = new ContentValues();
                values.put("kind", item.getString("kind"));
                values.put("des", item.getString("des"));
                // The JSON field "key" goes into the answer column. A missing kind, des or key
                // field makes getString throw JSONException.
                values.put("answer", item.getString("key"));
                db.insertOrThrow(TABLE, null, values);
            }
        } catch (IOException | JSONException e) {
            // SQLiteOpenHelper runs onCreate inside a transaction, so throwing here leaves no
            // half-filled table, and the next open tries to create it again.
            throw new IllegalStateException("twister.json can't be read", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Hands the twister at 0-based position pos of the kind, or null past the end, to callback.
     */
    public void get(String kind, int pos, IRetCallback callback) {
        Twister twister = null;
        // OFFSET skips pos rows of the kind and LIMIT keeps one. So pos 2 returns the third row,
        // and a pos equal to or past the count returns none, leaving twister null.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT des, answer FROM " + TABLE
            + " WHERE kind = ? ORDER BY _id LIMIT 1 OFFSET ?", new String[]{kind, String.valueOf(pos)})) {
            if (cursor.moveToFirst()) {
                twister = new Twister(kind, cursor.getString(0), cursor.getString(1));
            }
        }
        // Closed before the callback runs, so each call opens the database afresh.
        close();
        callback.onResult(twister);
    }

    /**
     * Hands the number of twisters of the kind, an Integer, to callback.
     */
    public void getCount(String kind, IRetCallback callback) {
        // queryNumEntries returns a long, which is cast to int; an unknown kind counts 0.
        int count = (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE, "kind = ?", new String[]{kind});
        close();
        callback.onResult(count);
    }
}
