/*
 * Renders each option string of an amount picker as a tappable chip, or as an input field when the
 * string equals the custom-entry literal. The host sets currency type, balance and unit price
 * through the setters before binding. When the currency type equals the checked literal, each
 * chip's amount (parsed from its string) times the price is compared with the balance, both to
 * grey the chip and to refuse its tap. Typed input is checked 500 ms after each edit and then
 * reported to InputChangeListener, while chip taps go to ItemSelectListener.
 */
package com.galdelio.module_live.adapter2;

import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.MoneyTrans;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_live.R;

/**
 * 描述:福袋乐兜根据数据判断类型，数字类型为福袋数目，非数字类型为自定义数目
 */
public class FudaiLedouAdapter implements ItemViewDelegate<String> {
    /**
     * Called with no null check on every accepted chip tap, so it must be set before the list is
     * shown.
     */
    public ItemSelectListener itemListener;
    private InputChangeListener inputListener;
    private String currencyType;
    /**
     * Balance and price are ints, but their product is compared as a double computed by
     * MoneyTrans.mul.
     */
    private int balance;
    private int price;
    /**
     * One field shared by every row. It holds the amount parsed from the most recently bound or
     * tapped chip, and a string without the currency literal leaves it unchanged.
     */
    private int count = 0;

    @Override
    public void convert(ViewHolder holder, final String item, final int position) {
        final TextView title = holder.findView(R.id.title);
        final EditText editText = holder.findView(R.id.editText);
        title.setText(item);

        // Example: with price 10 and a chip reading 20 followed by the literal, count is 20 and 10
        // × 20 = 200. Against a balance of 150 that greys the chip. A parse failure is logged, and
        // the styling is skipped for that bind.
        try {
            if ("福豆".equals(currencyType)) {
                if (item.contains("福豆")) {
                    count = Integer.parseInt(item.replace("福豆", ""));
                }
                if (MoneyTrans.mul((double) price, (double) count) > balance) {
                    title.setBackgroundResource(R.drawable.ledou_num_bg_line_gray);
                    title.setTextColor(Color.parseColor("#cccccc"));
                } else {
                    title.setBackgroundResource(R.drawable.ledou_num_bg_line_eeeeee);
                    title.setTextColor(Color.parseColor("#222222"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The custom-entry row hides the chip and shows the EditText instead, with its own
        // background and text colour.
        if ("自定义".equals(item)) {
            title.setVisibility(View.GONE);
            editText.setVisibility(View.VISIBLE);
            editText.setBackgroundResource(R.drawable.fudai_ledou_num_zidingyi_bg);
            editText.setTextColor(Color.parseColor("#F01C20"));
        } else {
            title.setVisibility(View.VISIBLE);
            editText.setVisibility(View.GONE);
        }

        // The same price-times-count rule as the styling decides the tap: an unaffordable chip
        // shows a toast instead of calling the listener. For any other currency type, every tap is
        // forwarded.
        holder.setOnClickListener(R.id.title, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if ("福豆".equals(currencyType)) {
                    if (item.contains("福豆")) {
                        count = Integer.parseInt(item.replace("福豆", ""));
                    }
                    if (MoneyTrans.mul((double) price, (double) count) > balance) {
                        ToastUtils.showToastCenter("无法选择");
                    } else {
                        itemListener.onItemSelected(item, position);
                    }
                } else {
                    itemListener.onItemSelected(item, position);
                }
            }
        });

        // The watcher is kept in the view's tag under R.id.editText, so a rebind removes the
        // previous one before adding a new one. Without this, watchers would stack up and each
        // edit would run the check once per past bind.
        Object oldWatcher = editText.getTag(R.id.editText);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void afterTextChanged(final Editable editable) {
                // Each edit posts a fresh runnable on a new Handler, and earlier posts are not
                // cancelled. Typing "12" therefore queues two checks, and each reads the
                // editable's content at the moment it runs.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(editable.toString())) {
                            int num;
                            try {
                                // Text that is not a valid int, such as "99999999999", becomes
                                // Integer.MAX_VALUE, so it fails the limit check below instead of
                                // throwing.
                                num = Integer.parseInt(editable.toString());
                            } catch (NumberFormatException e) {
                                num = Integer.MAX_VALUE;
                            }
                            if ("福豆".equals(currencyType)) {
                                // Example: with price 100, input 101 gives 10100, which is above
                                // 10000, so the input is cleared. Clearing fires the watcher
                                // again, and after the next delay an empty string is reported to
                                // the listener.
                                if (MoneyTrans.mul((double) price, num) > 10000) {
                                    ToastUtils.showToastCenter("福豆最大值不能超过10000");
                                    editable.clear();
                                } else {
                                    if (MoneyTrans.mul((double) price, num) > balance) {
                                        ToastUtils.showToastCenter("您的福豆余额不足，请重新输入");
                                        editable.clear();
                                    } else
                                        inputListener.onInputChanged(editable.toString());
                                }
                            } else
                                inputListener.onInputChanged(editable.toString());
                        } else {
                            // Empty text is still reported, so the host also sees a cleared field.
                            inputListener.onInputChanged(editable.toString());
                        }
                    }
                }, 500);
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.editText, watcher);

    }

    public void onPositionChanged(int position) {

    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_fudai_ledou_item;
    }

    @Override
    public boolean isForViewType(String item, int position) {
        // Accepts every string, so it is the only delegate for this list.
        return true;
    }

    public void setInputListener(InputChangeListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setItemListener(ItemSelectListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * The balance rules apply only when this equals the checked literal; a null or different type
     * skips them entirely.
     */
    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public interface InputChangeListener {
        void onInputChanged(String content);
    }

    public interface ItemSelectListener {
        void onItemSelected(String item, int position);
    }

}
