/*
 * Quiz dialog that must be answered correctly before the user can clock in. onCreateView wires the
 * close and submit buttons and then requests a random question. Its arrival calls showQuestion,
 * which inflates one row per option into choiceGroup and records the index of the correct option.
 * Tapping a row runs onClick, which marks that row alone as selected and stores its index. Submit
 * compares the two indexes and, on a match, posts the clock-in request; success calls the listener
 * set by the host.
 */
package com.galdelio.module_home.sign;

import android.app.Dialog;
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
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.bean.StringResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.module_home.R;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.entries.QuestionEntry;
import com.galdelio.module_home.http.req.SignReq;
import com.galdelio.module_home.http.resp.bean.QuestionTmpResp;

import java.util.ArrayList;
import java.util.List;

public class HomeworkCardFragment extends DialogFragment implements View.OnClickListener {

    private TextView closeView;
    private LinearLayout submitView;
    private RadioGroup choiceGroup;
    private TextView titleView;
    private List<QuestionEntry.OptionsDTO> options;
    /**
     * createOptionView indexes this array by option position, so a question can show at most 12
     * options.
     */
    public static final String[] OPTION_LABELS = {"A.", "B.", "C.", "D.", "E.", "F.", "G", "H", "I", "J", "K", "L"};
    private ArrayList<String> selectedIndexes = new ArrayList<>();
    private ArrayList<String> answerIndexes = new ArrayList<>();
    /**
     * Stays -1 until showQuestion finds an option with isAnswer equal to 1; if several are marked,
     * the last one wins.
     */
    private int answerIndex = -1;
    /**
     * Stays -1 until the user taps a row; submit treats -1 as no answer given.
     */
    private int selectedIndex = -1;
    private Integer questionId;

    public HomeworkCardFragment() {
    }

    private View createOptionView(String option, int index) {
        // The row is inflated without a parent; showQuestion gives it layout params when adding it
        // to choiceGroup.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.sign_item_question_checkbox, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_meta_num);
        TextView ct = (TextView) view.findViewById(R.id.tv_content);
        ct.setText(option);
        tv.setText(OPTION_LABELS[index]);
        return view;
    }


    private void initData() {
        // The reply is handled in showQuestion, which fills the views found in initView, so this
        // call is made after initView in onCreateView.
        HomeApi2.getPunchRandom().subscribe(new ISubscriber<QuestionTmpResp>(QuestionTmpResp.class) {

            @Override
            protected void onSuccess(QuestionTmpResp result) {
                showQuestion(result.getData());
            }

            @Override
            protected void onError(ApiException e) {
                LoggerUtil.i(e.getDisplayMessage());
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    private void initView(View view) {
        boolean isShowSubmit = true;
        if (getArguments() != null) {
            isShowSubmit = getArguments().getBoolean("isShowSubmit", true);
        }
        closeView = view.findViewById(R.id.img_card_close);
        titleView = view.findViewById(R.id.item);
        choiceGroup = view.findViewById(R.id.quetion_choice_group);
        submitView = view.findViewById(R.id.submit);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Three outcomes: no row tapped shows a pick-an-answer toast, a wrong index shows a
        // try-again toast, and only a match calls submitAnswer.
        submitView.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (selectedIndex != -1) {
                    if (answerIndex == selectedIndex) {
                        submitAnswer();
                    } else {
                        ToastUtils.showToastCenter("回答错误，再想想！");
                    }
                } else {
                    ToastUtils.showToastCenter("请选择答案！");
                }
            }
        });
    }

    /**
     * Reads the user from MMkvHelper without a null check, unlike SignInFragment.loadData, and
     * sends the id of the question shown in showQuestion.
     */
    private void submitAnswer() {
        SignReq userReq = new SignReq();
        userReq.setUserId("" + MMkvHelper.getInstance().getUserInfo().getUserId());
        userReq.setQuestionId(questionId);
        HomeApi2.clockIn(userReq)
                .subscribe(new ISubscriber<StringResp>(StringResp.class) {

                    @Override
                    protected void onSuccess(StringResp result) {
                        ToastUtils.showToastCenter("恭喜您,打卡成功！");
                        // The listener is optional; without one, the dialog stays open after a
                        // successful clock-in.
                        if (listener != null) {
                            listener.call();
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        LoggerUtil.i(e.getDisplayMessage());
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }

    public void showQuestion(QuestionEntry data) {
        // Rows are appended to choiceGroup, and the children's order matches the options list, so
        // a child's index equals its option index. For example, with isAnswer values 0, 1, 0 the
        // answer index is 1, and tapping the second row sets selectedIndex to 1.
        options = data.getOptions();
        titleView.setText(data.getTitle());
        questionId = data.getId();
        for (int i = 0; i < options.size(); i++) {
            View view = createOptionView(options.get(i).getContent(), i);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Each row's click goes to this fragment's onClick, which tells the rows apart by
            // their position in choiceGroup.
            view.setOnClickListener(this);
            choiceGroup.addView(view, layoutParams);
            if (options.get(i).getIsAnswer() == 1) {
                answerIndex = i;
                LoggerUtil.i("index1:" + answerIndex);
                answerIndexes.add("" + i);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.question_dialog, container, false);
        initView(v);
        ImmersionBar.with(this)
                .statusBarView(com.galdelio.library_base.R.id.statusBarView)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false).navigationBarColor(com.galdelio.library_base.R.color.main)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .init();
        initData();
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // Clears selection on every row and on both of its text views before marking the tapped
        // one, so at most one row is selected.
        for (int i = 0; i < choiceGroup.getChildCount(); i++) {
            View choice = choiceGroup.getChildAt(i);
            TextView tv = (TextView) choice.findViewById(R.id.tv_meta_num);
            TextView ct = (TextView) choice.findViewById(R.id.tv_content);
            choice.setSelected(false);
            tv.setSelected(false);
            ct.setSelected(false);
        }
        TextView tv = (TextView) v.findViewById(R.id.tv_meta_num);
        TextView ct = (TextView) v.findViewById(R.id.tv_content);
        if (v.isSelected()) {
            v.setSelected(false);
            tv.setSelected(false);
            ct.setSelected(false);
        } else {
            v.setSelected(true);
            tv.setSelected(true);
            ct.setSelected(true);
        }
        int count = choiceGroup.getChildCount();
        selectedIndexes.clear();
        // Rebuilds selectedIndexes from the rows' selected flags and sets selectedIndex to the
        // last selected row's position.
        for (int i = 0; i < count; i++) {
            View v_temp = choiceGroup.getChildAt(i);
            if (v_temp.isSelected()) {
                selectedIndexes.add(i + "");
                selectedIndex = i;
                LoggerUtil.i("index2:" + selectedIndex);
            }
        }
    }

    /**
     * Package-visible and set through setListener before the dialog is shown; called once a
     * clock-in succeeds.
     */
    OnSignedListener listener;

    public void setListener(OnSignedListener listener) {
        this.listener = listener;
    }

    public interface OnSignedListener {
        void call();
    }
}
