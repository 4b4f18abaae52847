/*
 * Shows a bottom-anchored, full-screen dialog whose body hosts a UserListFragment as a child
 * fragment under the gift ranking title. onCreateView inflates the layout, binds the title and
 * close views, and applies the status and navigation bar styling. It then calls initView, which
 * wires tap-to-dismiss on the root layout and attaches the child list, and initData, which makes
 * the close button dismiss. The studioId and studioName arguments are passed on to the child along
 * with isShowSubmit set to true.
 */
package com.galdelio.module_live.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;

public class AnchoUserListCardFragment extends DialogFragment {

    private Unbinder unbinder;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.close)
    LinearLayout close;
    /**
     * Created once and reused if the view is rebuilt; each initView call hands it a new arguments
     * bundle.
     */
    private UserListFragment userListFragment;

    private void initData() {
        close.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });
    }

    private void initView(View view) {
        view.findViewById(R.id.toast_layout_root).setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Taps on the root layout dismiss the dialog; dismissal is skipped only when the
                // clicked view's id is main.
                if (v.getId() != R.id.main) {
                    dismiss();
                }
            }
        });
        if (userListFragment == null) {
            userListFragment = new UserListFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowSubmit", true);
        // getArguments() is read without a null check, so callers must set arguments before the
        // view is created; a missing studioId or studioName key passes on as null.
        bundle.putString("studioId",getArguments().getString("studioId"));
        bundle.putString("studioName",getArguments().getString("studioName"));
        userListFragment.setArguments(bundle);
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        // replace removes whatever fragment already sits in the framelayout container, and the
        // child is tagged with this dialog's simple class name.
        beginTransaction.replace(R.id.framelayout, userListFragment, AnchoUserListCardFragment.class.getSimpleName());
        beginTransaction.commit();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.anchor_userlist_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarView(com.galdelio.library_base.R.id.statusBarView);
        mImmersionBar.fitsSystemWindows(false);
        mImmersionBar.statusBarDarkFont(false);
        mImmersionBar.navigationBarColor(com.galdelio.library_base.R.color.main);
        mImmersionBar.navigationBarDarkIcon(true);
        mImmersionBar.keyboardEnable(false);
        // The builder calls above only record settings, and init applies them.
        mImmersionBar.init();
        title.setText("礼物榜单");
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null if onCreateView never ran; unbinding nulls title and close so the
        // fragment drops the destroyed views.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window changes are made here because the dialog and its window exist by onStart. The
        // window fills the screen, is pinned to the bottom and gets a transparent background, so
        // only the layout's own drawing shows.
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
