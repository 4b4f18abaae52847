/*
 * Inflates a layout holding two check boxes and makes them act as a pick-one-of-two control.
 * Checking either box unchecks the other, and each change swaps that box's left compound drawable
 * between a selected and a not-selected icon. Texts and both icons come from the
 * radio_pick_one_of_two XML attributes, with built-in mipmap icons as fallbacks. Changes from the
 * user or from the setters are passed on to an optional OnItemClickListener.
 */
package com.galdelio.library_widget.customize;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import com.galdelio.library_widget.R;

public class RadioCustomizeButton extends FrameLayout {

    private View contentView;
    private CheckBox leftCheckBox;
    private CheckBox rightCheckBox;
    /**
     * Shared by both boxes; the same Drawable instance is placed on whichever box is selected.
     */
    private Drawable iconSelect;
    private Drawable iconNotSelect;
    private Context context;

    public interface OnItemClickListener{

        void onLeftChecked(boolean isCheck);
        void onRightChecked(boolean isCheck);
    }

    private OnItemClickListener listener;

    public RadioCustomizeButton(Context context) {
        this(context, null);
    }

    public RadioCustomizeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadioCustomizeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These defaults are replaced in initView by the attribute values, which fall back to the
        // same resources.
        iconSelect = getResources().getDrawable(R.mipmap.icon_check);
        iconNotSelect = getResources().getDrawable(R.mipmap.icon_weigouxuan);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        this.context = context;
        //加载布局
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.customize_radio, this, true);

        leftCheckBox = contentView.findViewById(R.id.hangLocalGroup);
        rightCheckBox = contentView.findViewById(R.id.hangGoods);

        // All attributes must be read before the recycle below. An empty or missing text leaves
        // the layout's own text in place.
        TypedArray typedArray = this.context.obtainStyledAttributes(attrs, R.styleable.radio_pick_one_of_two);
        if(!TextUtils.isEmpty(typedArray.getString(R.styleable.radio_pick_one_of_two_value_left))) {
            setCheckBoxLeftText(typedArray.getString(R.styleable.radio_pick_one_of_two_value_left));
        }

        if(!TextUtils.isEmpty(typedArray.getString(R.styleable.radio_pick_one_of_two_value_right))) {
            setCheckBoxRightText(typedArray.getString(R.styleable.radio_pick_one_of_two_value_right));
        }

        setIconSelect(getResources().getDrawable(typedArray.getResourceId(R.styleable.radio_pick_one_of_two_icon_select, R.mipmap.icon_check)));
        setIconNotSelect(getResources().getDrawable(typedArray.getResourceId(R.styleable.radio_pick_one_of_two_icon_not_select, R.mipmap.icon_weigouxuan)));
        typedArray.recycle();

        leftCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    showLeftSelected();
                    // If the right box was checked, unchecking it fires its own listener first, so
                    // the listener sees onRightChecked(false) before onLeftChecked(true). If it
                    // was already unchecked, setChecked(false) changes nothing and no callback
                    // runs.
                    rightCheckBox.setChecked(false);
                } else {
                    showLeftUnselected();
                }
                if (listener != null) {
                    listener.onLeftChecked(isChecked);
                }
            }
        });

        rightCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    showRightSelected();
                    // Same order as for the left box: the left box's change callbacks run before
                    // onRightChecked(true).
                    leftCheckBox.setChecked(false);
                } else {
                    showRightUnselected();
                }

                if (listener != null) {
                    listener.onRightChecked(isChecked);
                }
            }
        });
    }

    private void showLeftUnselected() {
        // Bounds are reset to the drawable's minimum size because setCompoundDrawables draws with
        // whatever bounds are already set.
        iconNotSelect.setBounds(0, 0, iconNotSelect.getMinimumWidth(), iconNotSelect.getMinimumHeight());
        leftCheckBox.setCompoundDrawables(iconNotSelect, null, null, null);
    }

    private void showLeftSelected() {
        iconSelect.setBounds(0, 0, iconSelect.getMinimumWidth(), iconSelect.getMinimumHeight());
        leftCheckBox.setCompoundDrawables(iconSelect, null, null, null);
    }

    private void showRightUnselected() {
        iconNotSelect.setBounds(0, 0, iconNotSelect.getMinimumWidth(), iconNotSelect.getMinimumHeight());
        rightCheckBox.setCompoundDrawables(iconNotSelect, null, null, null);
    }

    private void showRightSelected() {
        iconSelect.setBounds(0, 0, iconSelect.getMinimumWidth(), iconSelect.getMinimumHeight());
        rightCheckBox.setCompoundDrawables(iconSelect, null, null, null);
    }

    public String getCheckBoxLeftText() {
        // Returns an empty string when the box is missing; otherwise returns the shown text with
        // surrounding spaces trimmed.
        return (leftCheckBox != null ? leftCheckBox.getText().toString().trim() : "");
    }

    public String getCheckBoxRightText() {
        return (rightCheckBox != null ? rightCheckBox.getText().toString().trim() : "");
    }

    /**
     * Goes through the same change listener, so the other box is unchecked and the listener is
     * told, unless the state already matches.
     */
    public void setCheckBoxLeft(boolean isCheck) {
        leftCheckBox.setChecked(isCheck);
    }

    public void setCheckBoxLeftText(String value) {
        // The concatenation turns a null value into the text "null".
        if(leftCheckBox != null) leftCheckBox.setText("" + value);
    }

    public void setCheckBoxRight(boolean isCheck) {
        rightCheckBox.setChecked(isCheck);
    }

    public void setCheckBoxRightText(String value) {
        if(rightCheckBox != null) rightCheckBox.setText("" + value);
    }

    /**
     * Only replaces the field; the shown icon stays until the next check change.
     */
    public void setIconNotSelect(Drawable iconNotSelect) {
        this.iconNotSelect = iconNotSelect;
    }

    public void setIconSelect(Drawable iconSelect) {
        this.iconSelect = iconSelect;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
