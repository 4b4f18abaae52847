/*
 * Turns province-list JSON text into ProvinceEntity objects with Gson and never returns null.
 */
package com.galdelio.library_widget.parser;

import android.text.TextUtils;

import com.galdelio.library_widget.tiktokext.ProvinceEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the province list of china_address.json: [{"name":..,"cityList":[{"name":..},..]},..].
 * Empty or unreadable text gives an empty list.
 */
public class AddressJsonParser {
    public static List<ProvinceEntity> parse(String json) {
        if (TextUtils.isEmpty(json)) return new ArrayList<>();
        try {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // ProvinceEntity elements instead of generic maps.
            List<ProvinceEntity> list = new Gson().fromJson(json, new TypeToken<List<ProvinceEntity>>() {}.getType());
            // Gson returns null for the JSON literal null, which becomes an empty list here.
            return list == null ? new ArrayList<>() : list;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
