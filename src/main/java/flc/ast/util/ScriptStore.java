/*
 * Serializes the whole list into one JSON array string under a single preferences key.
 * getScriptList parses that string afresh on each call, and saveScriptList replaces it whole. So
 * an edit means reading the list, changing it and saving all of it back.
 */
package flc.ast.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.p0;

import flc.ast.bean.ScriptBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the user's scripts, in the order they were saved, as JSON in the app's preferences, so
 * they outlast a restart.
 */
public class ScriptStore {
    private static final String PREFS_NAME = "script_store";
    private static final String KEY_SCRIPTS = "scripts";

    private static SharedPreferences prefs() {
        return p0.a().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static List<ScriptBean> getScriptList() {
        List<ScriptBean> list = new ArrayList<>();
        try {
            // With nothing saved yet, the default "[]" yields an empty list.
            JSONArray array = new JSONArray(prefs().getString(KEY_SCRIPTS, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                ScriptBean bean = new ScriptBean();
                // org.json drops a key put with a null value, so a null field saved below reads
                // back as null through this fallback.
                bean.id = item.optString("id", null);
                bean.title = item.optString("title", null);
                bean.content = item.optString("content", null);
                bean.photoPath = item.optString("photoPath", null);
                list.add(bean);
            }
        } catch (JSONException e) {
            // On malformed JSON, the beans read before the bad entry are still returned.
            e.printStackTrace();
        }
        return list;
    }

    public static void saveScriptList(List<ScriptBean> list) {
        JSONArray array = new JSONArray();
        try {
            for (ScriptBean bean : list) {
                array.put(new JSONObject().put("id", bean.id).put("title", bean.title)
                    .put("content", bean.content).put("photoPath", bean.photoPath));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // apply writes in the background, but a read right after it already sees the new string.
        prefs().edit().putString(KEY_SCRIPTS, array.toString()).apply();
    }
}
