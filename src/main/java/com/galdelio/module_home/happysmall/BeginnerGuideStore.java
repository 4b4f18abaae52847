/*
 * Saves and loads a list of strings as a JSON array under the key "usedBeginnerGuide" in the
 * "HappySmallShopActivity" preferences, using SharedPreferenceUtils and Gson.
 */
package com.galdelio.module_home.happysmall;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.qcloud.ugckit.utils.SharedPreferenceUtils;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class BeginnerGuideStore {
    SharedPreferenceUtils preferences;

    public BeginnerGuideStore(Context context) {
        // All reads and writes go through this one preferences name.
        preferences = new SharedPreferenceUtils(context, "HappySmallShopActivity");
    }

    public List<String> loadUsedBeginnerGuides() {
        String usedBeginnerGuideStr = (String) preferences.getSharedPreference("usedBeginnerGuide", String.class);
        List<String> retList = new ArrayList<>();
        // When nothing is stored yet, the caller gets a new empty, modifiable list instead of
        // null; otherwise Gson rebuilds the saved list.
        if (!TextUtils.isEmpty(usedBeginnerGuideStr)) {
            retList = (List<String>) new Gson().fromJson(usedBeginnerGuideStr, new TypeToken<List<String>>() {
            }.getType());
        }

        return retList;
    }

    public void saveUsedBeginnerGuides(List<String> usedBeginnerGuides) {
        preferences.put("usedBeginnerGuide", new Gson().toJson(usedBeginnerGuides));
    }
}
