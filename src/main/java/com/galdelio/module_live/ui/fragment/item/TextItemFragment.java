/*
 * Shows one string from the fragment's arguments in the tvContent text view of the
 * home_item_main_text layout, and the Bundle constructor is how that string is supplied.
 */
package com.galdelio.module_live.ui.fragment.item;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.module_live.R;

public class TextItemFragment extends BaseFragment {
    public TextItemFragment() {

    }

    public TextItemFragment(Bundle bundle){
        setArguments(bundle);
        }

    @Override
    public void initImmersionBar() {
    }
    @Override
    protected int getLayoutId() {
        return R.layout.home_item_main_text;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        // Arguments must be set before the view is built, and a missing "text" key gives null,
        // which leaves the view blank.
        String text = getArguments().getString("text");
        TextView textView = rootView.findViewById(R.id.tvContent);
        textView.setText(text);
    }
}
