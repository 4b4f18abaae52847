// Stand-in for CityPickerView's OnCityItemClickListener (the library is not served).
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.bean.StreetBean;

public abstract class OnCityItemClickListener {
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district, StreetBean street) {
    }

    public void onCancel() {
    }
}
