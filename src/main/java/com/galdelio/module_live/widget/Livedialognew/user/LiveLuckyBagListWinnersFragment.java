/*
 * Shows the winners of a lucky bag in a transparent full-screen dialog. initView reads three
 * argument strings: "winningUserList" holds JSON parsed into a LotteryEntry, and "lotterySize" and
 * "lotteryErs" are written into a summary line. The parsed records feed a MultiTypeAdapter that
 * renders rows through WinningUserAdapter2. The first record's gift name is shown as the prize,
 * and a close button dismisses the dialog.
 */
package com.galdelio.module_live.widget.Livedialognew.user;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_live.R;
import com.galdelio.module_live.adapter2.WinningUserAdapter2;
import com.galdelio.module_live.http.entries.LotteryEntry;
import com.galdelio.module_live.http.entries.LotteryTotalEntry;

import java.util.ArrayList;

public class LiveLuckyBagListWinnersFragment extends DialogFragment {


    private TextView quantityView;
    private TextView prizeView;
    private RecyclerView recyclerView;
    private ImageView closeView;
    private MultiTypeAdapter adapter;
    /**
     * Starts out empty; replaced by the parsed entry when the arguments contain a winner list.
     */
    private LotteryTotalEntry lotteryTotalEntry = new LotteryTotalEntry();
    private LotteryEntry lotteryEntry = new LotteryEntry();

    private void initView(View view) {
        Bundle bundle = getArguments();

        quantityView = view.findViewById(R.id.quantity);
        prizeView = view.findViewById(R.id.prize);
        recyclerView = view.findViewById(R.id.recyclerView);
        closeView = view.findViewById(R.id.close);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with an empty list so the RecyclerView can be attached before any data is parsed.
        adapter = new MultiTypeAdapter<LotteryEntry.RecordsDTO>(getActivity(), new ArrayList<>());
        adapter.addItemDelegate(new WinningUserAdapter2());

        // Default summary, kept when there are no arguments, no winner list or parsing fails
        // before the summary is rewritten.
        quantityView.setText("共0人");
        recyclerView.setAdapter(adapter);

        closeView.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });

        if (bundle != null) {
            String winningUserList = bundle.getString("winningUserList");
            String lotterySize = bundle.getString("lotterySize");
            String lotteryErs = bundle.getString("lotteryErs");
            if (winningUserList != null) {
                // Any exception stops the rest of the block and is swallowed. For example, bad
                // JSON keeps the default summary and an empty list, while a parsed entry with null
                // records throws after the summary is rewritten, so the counts show but the list
                // stays empty.
                try {
                    lotteryEntry = GsonUtils.stringToObject(winningUserList, LotteryEntry.class);

                    // Both counts are inserted exactly as passed, with no number parsing; a
                    // missing count appears as "null".
                    quantityView.setText("共" + lotterySize + "人参与," + lotteryErs + "人中奖");
                    // Only the first record's gift is shown. INVISIBLE hides the prize line but
                    // keeps its space when there are no records or the gift text is empty.
                    if (lotteryEntry.getRecords().size() > 0) {
                        if (!TextUtils.isEmpty(lotteryEntry.getRecords().get(0).getGift())) {
                            prizeView.setText("礼物：" + lotteryEntry.getRecords().get(0).getGift());
                            prizeView.setVisibility(View.VISIBLE);
                        } else {
                            prizeView.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        prizeView.setVisibility(View.INVISIBLE);
                    }

                    // The adapter takes the parsed records, and notifyDataSetChanged redraws the
                    // list with them.
                    adapter.setData(lotteryEntry.getRecords());
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style applies before DialogFragment builds its dialog.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_winning_user_dialog, container, false);
        initView(view);

        // Status bar and navigation bar settings for this dialog; they are applied only when
        // init() runs.
        ImmersionBar mStatusBarUtilNew = ImmersionBar.with(this);
        mStatusBarUtilNew.statusBarView(com.galdelio.library_base.R.id.statusBarView);
        mStatusBarUtilNew.fitsSystemWindows(false);
        mStatusBarUtilNew.statusBarDarkFont(false);
        mStatusBarUtilNew.navigationBarColor(com.galdelio.library_base.R.color.main);//主题色
        mStatusBarUtilNew.navigationBarDarkIcon(true);
        mStatusBarUtilNew.keyboardEnable(false);

        mStatusBarUtilNew.init();


        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Outside touches are ignored and the back key still cancels. The window is stretched to
        // full screen on a transparent background.
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
