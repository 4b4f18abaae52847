// Stand-in for CityPickerView's JDCityPicker (liji.library.dev:citypickerview is not served, nor is its
// province/city/district data file). It shows a dialog listing provinces, then the cities of the one tapped, then
// (PRO_CITY_DIS) their districts, from a small built-in table of real administrative codes, and hands the pick
// to the listener; closing it without a pick calls onCancel.
package com.lljjcoder.style.cityjd;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

public class JDCityPicker {
    /** code:name rows; a province row is followed by its cities, each city by its districts. */
    static final String[][] DATA = {
            {"110000:北京市", "110100:北京市", "110101:东城区", "110102:西城区", "110105:朝阳区", "110108:海淀区"},
            {"310000:上海市", "310100:上海市", "310101:黄浦区", "310104:徐汇区", "310115:浦东新区"},
            {"440000:广东省", "440100:广州市", "440103:荔湾区", "440104:越秀区", "440106:天河区",
                    "440300:深圳市", "440303:罗湖区", "440304:福田区", "440305:南山区"},
            {"330000:浙江省", "330100:杭州市", "330102:上城区", "330106:西湖区", "330200:宁波市", "330203:海曙区"},
    };

    private Activity activity;
    private JDCityConfig config = new JDCityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private Dialog dialog;
    private boolean picked;

    public void init(Activity activity) {
        this.activity = activity;
    }

    public void setConfig(JDCityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        picked = false;
        ListView list = new ListView(activity);
        dialog = new Dialog(activity);
        dialog.setContentView(list);
        dialog.setOnDismissListener(d -> {
            if (!picked && listener != null) listener.onCancel();
        });
        List<String> names = new ArrayList<>();
        for (String[] provinceData : DATA) names.add(name(provinceData[0]));
        // Each level replaces the list in the same dialog, so a tapped province or city can't be
        // changed except by closing the dialog, which reports onCancel. The library's JD-style
        // picker has tabs that return to an earlier level.
        show(list, names, pi -> {
            String[] provinceData = DATA[pi];
            ProvinceBean province = new ProvinceBean(code(provinceData[0]), name(provinceData[0]));
            List<Integer> cityRows = new ArrayList<>();
            for (int i = 1; i < provinceData.length; i++) if (code(provinceData[i]).endsWith("00")) cityRows.add(i);
            List<String> cityNames = new ArrayList<>();
            for (int i : cityRows) cityNames.add(name(provinceData[i]));
            show(list, cityNames, ci -> {
                int row = cityRows.get(ci);
                CityBean city = new CityBean(code(provinceData[row]), name(provinceData[row]));
                if (config.getShowType() != JDCityConfig.ShowType.PRO_CITY_DIS) {
                    done(province, city, null);
                    return;
                }
                List<String> districtRows = new ArrayList<>();
                for (int i = row + 1; i < provinceData.length && !code(provinceData[i]).endsWith("00"); i++) districtRows.add(provinceData[i]);
                List<String> districtNames = new ArrayList<>();
                for (String district : districtRows) districtNames.add(name(district));
                show(list, districtNames, di -> done(province, city,
                        new DistrictBean(code(districtRows.get(di)), name(districtRows.get(di)))));
            });
        });
        dialog.show();
    }

    public void showCityPicker(android.view.View anchor) {
        showCityPicker();
    }

    private void done(ProvinceBean province, CityBean city, DistrictBean district) {
        picked = true;
        dialog.dismiss();
        if (listener != null) listener.onSelected(province, city, district, null);
    }

    private interface Pick {
        void at(int position);
    }

    private void show(ListView list, List<String> items, Pick pick) {
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items));
        list.setOnItemClickListener((parent, view, position, id) -> pick.at(position));
    }

    private static String code(String row) {
        return row.substring(0, row.indexOf(':'));
    }

    private static String name(String row) {
        return row.substring(row.indexOf(':') + 1);
    }
}
