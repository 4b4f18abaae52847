/*
 * Turns JSON text into plain Java collections with org.json. getList parses an array of objects
 * and converts each element through getMap. Parse errors are printed and give null or a partial
 * result instead of an exception.
 */
package com.galdelio.library_base.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMap {

    /**
     * 功能描述：json格式字符串转换成List
     *
     * @param jsonStr
     * @return
     */
    public static List<Map<String, Object>> getList(String jsonStr) {
        JSONArray jsonArray = null;
        List<Map<String, Object>> data = null;
        try {
            // If the text is not an array, data is still null and null is returned. If a later
            // element fails, the items read so far are returned.
            jsonArray = new JSONArray(jsonStr);
            data = new ArrayList<Map<String, Object>>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                Map<String, Object> map = getMap(jsonObj.toString());
                data.add(map);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * 功能描述：json串转换成map
     *
     * @param jsonString json串
     * @return
     */
    public static Map<String, Object> getMap(String jsonString) {
        // Values stay org.json types, so nested objects remain JSONObject and arrays remain
        // JSONArray. The HashMap does not keep key order.
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonString);
            @SuppressWarnings("rawtypes")
            Iterator keyIter = jsonObject.keys();
            String key;
            Object value;
            Map<String, Object> valueMap = new HashMap<String, Object>();
            while (keyIter.hasNext()) {
                key = (String) keyIter.next();
                value = jsonObject.get(key);
                valueMap.put(key, value);
            }
            return valueMap;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;

    }

}
