/*
 * Persists a list of strings as one JSON string under a single key in the "PowerBigTurntable"
 * preferences file, using Gson in both directions.
 */
package com.galdelio.module_mall.storage;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class TurntableStore {

    private SharedPrefsHelper prefs;

    public TurntableStore(Context context) {
        // 创建 SharedPrefsHelper
        this.prefs = new SharedPrefsHelper(context, "PowerBigTurntable");
    }

    public List<String> getTurntableList() {
        // String.class matches none of the helper's typed branches, so this reads a String with a
        // null default.
        String inPowerBigTurntable = (String) prefs.getValue("inPowerBigTurntable", String.class);
        List<String> result = new ArrayList<>();
        // 将 JSON 转成对象
        if (!TextUtils.isEmpty(inPowerBigTurntable)) {
            // Only non-empty stored text is parsed, so an absent key returns an empty list rather
            // than null.
            result =  new Gson().fromJson(inPowerBigTurntable, new TypeToken<List<String>>() {}.getType());
	}
        return result;
    }

    public void saveTurntableList(List<String> list) {
        String json = new Gson().toJson(list);
        // Saving replaces the whole stored list.
        prefs.putValue("inPowerBigTurntable", json);
    }

}
