/*
 * Displays the saved login accounts as a RecyclerView list, followed by one extra "add account"
 * row while fewer than maxAccounts accounts are stored. Each account row shows an avatar, name and
 * phone. A row counts as the current account when its phone equals the mobile in the user info
 * held by MMkvHelper; that row gets the selected icon and ignores clicks. toggleSelectMode
 * switches every other row between two icons, and shows or hides the mask on the current row.
 * Clicks go to the OnAccountActionListener registered through setOnItemClickListener, which may be
 * absent.
 */
package com.galdelio.module_mine.ui.customize;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_network.base.db.DB.LoginDB;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.module_mine.R;

import java.util.ArrayList;
import java.util.List;

public class AccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater layoutInflater;
    /**
     * Position i in the list binds accounts.get(i), so the order of this list is the order on
     * screen.
     */
    private List<LoginDB> accounts = new ArrayList<>();
    /**
     * With 3 accounts getItemCount returns 4 and position 3 is the add row. With 10 or more
     * accounts no add row is shown.
     */
    private int maxAccounts = 10;
    /**
     * Read at bind time to choose icons and the mask, and read again at click time when it is
     * passed to the listener.
     */
    private boolean selectMode = false;
    private OnAccountActionListener itemClickListener;

    public AccountAdapter(Context context, List<LoginDB> accounts) {
        layoutInflater = LayoutInflater.from(context);
        // The elements are copied into the adapter's own list, so later changes to the caller's
        // list are not shown unless setAccounts is called.
        this.accounts.addAll(accounts);
    }

    /**
     * Only meaningful while getItemCount includes the add row; it is the slot just after the last
     * account.
     */
    private boolean isAddPosition(int position) {
        return position == accounts.size();
    }

    // An extra trailing "add account" row is shown while below the account limit
    @Override
    public int getItemCount() {
        if (accounts.size() < maxAccounts) {
            return accounts.size() + 1;
        }
        return accounts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the add row and type 2 an account row; onCreateViewHolder and onBindViewHolder
        // branch on the same values.
        if (isAddPosition(position)) {
            return 1;
        }
        return 2;
    }

    /**
     * Returns the adapter's own list, so changes made through it take effect without a refresh
     * being triggered.
     */
    public List<LoginDB> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<LoginDB> accounts) {
        // Unlike the constructor, this keeps a reference to the caller's list rather than copying
        // it.
        this.accounts = accounts;
        notifyDataSetChanged();
    }

    public void toggleSelectMode() {
        selectMode = !selectMode;
        // A full refresh is needed because the icon and mask of every visible row depend on the
        // mode.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            AddAccountViewHolder viewHolder = (AddAccountViewHolder) holder;
            // The click listener is replaced on each bind, and itemClickListener is read only when
            // a click happens, so a listener set after binding still receives it.
            viewHolder.addButton.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.add();
                    }
                }
            });
        } else {
            AccountViewHolder viewHolder = (AccountViewHolder) holder;
            // The avatar is rounded with a radius of 100 dp, converted to pixels.
            GlideUtil.getInstance().loadRoundImage(viewHolder.avatarView, accounts.get(position).getUserHead(), AndroidUtil.dip2px(100.0F));
            // Concatenating with an empty string turns the value into text, so a null name or
            // phone appears as the word null.
            viewHolder.nameView.setText( accounts.get(position).getUserName()+"");
            viewHolder.phoneView.setText(accounts.get(position).getPhone()+"");
            boolean isCurrent = false;
            UserInfoDB userInfo= MMkvHelper.getInstance().getUserInfo();
            // If the stored user info is missing or its mobile is empty, no row is marked as
            // current.
            if (userInfo!=null && !TextUtils.isEmpty(userInfo.getMobile()) && (userInfo.getMobile().equals(accounts.get(position).getPhone()))){
                viewHolder.selectIcon.setBackgroundResource(R.mipmap.icon_select_account);
                isCurrent = true;
                // The current row keeps the selected icon in both modes; only its mask follows the
                // mode.
                viewHolder.maskView.setVisibility(selectMode?View.VISIBLE:View.INVISIBLE);
            }else{
                viewHolder.maskView.setVisibility(View.INVISIBLE);
                // Rows that are not current show one icon in select mode and the unchecked icon
                // otherwise; their mask stays hidden.
                if (selectMode){
                    viewHolder.selectIcon.setBackgroundResource(R.mipmap.icon_account_out);
                }else{
                    viewHolder.selectIcon.setBackgroundResource(R.mipmap.icon_in_select_uncheck);
                }
            }
            // An effectively final copy is needed so the anonymous click listener can capture it.
            boolean finalIsCurrent = isCurrent;
            viewHolder.itemLayout.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    // Clicks on the current account are ignored. For other rows the position is
                    // the one captured at bind time, and selectMode is the value when the click
                    // happens.
                    if (itemClickListener != null && !finalIsCurrent) {
                        itemClickListener.onAccountSelected(position,selectMode);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Must match getItemViewType: type 1 inflates the add layout, and any other type inflates
        // the account layout.
        if (viewType == 1) {
            View view = layoutInflater.inflate(R.layout.add_account_item, parent, false);
            return new AddAccountViewHolder(view);
        } else {
            View view = layoutInflater.inflate(R.layout.account_item, parent, false);
            return new AccountViewHolder(view);
        }
    }

    public void setOnItemClickListener(OnAccountActionListener listener) {
        itemClickListener = listener;
    }

    /**
     * add is called from the add row. onAccountSelected receives the row position and whether
     * select mode was on.
     */
    public interface OnAccountActionListener {
        void add();

        void onAccountSelected(int position,boolean mode);
    }

    public static class AddAccountViewHolder extends RecyclerView.ViewHolder {
        LinearLayout addButton;

        public AddAccountViewHolder(@NonNull View itemView) {
            super(itemView);
            addButton = itemView.findViewById(R.id.add);
        }
    }

    public static class AccountViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        View maskView;
        ImageView avatarView;
        ImageView selectIcon;
        TextView nameView;
        TextView phoneView;

        public AccountViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.item);
            maskView = itemView.findViewById(R.id.mask);
            avatarView = itemView.findViewById(R.id.avatar);
            selectIcon = itemView.findViewById(R.id.select);
            nameView = itemView.findViewById(R.id.userName);
            phoneView = itemView.findViewById(R.id.userPhone);
        }
    }
}
