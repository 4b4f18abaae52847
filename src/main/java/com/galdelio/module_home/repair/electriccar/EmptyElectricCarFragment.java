package com.galdelio.module_home.repair.electriccar;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.module_home.R;

/** The page shown when no city-service category could be loaded: an empty notice only. */
public class EmptyElectricCarFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_empty_electric_car;
    }
}
