/*
 * Shows privacy consent as a full-screen bottom dialog that cannot be cancelled, with each 《…》
 * title in the text turned into a tappable link. Agreeing grants JCollectionAuth, stores the
 * privacy flag in MMkvHelper, runs actiondo through LogProxy and removes the dialog. Disagreeing
 * revokes JCollectionAuth and exits the app. show and dismiss are overridden to add and remove the
 * fragment through explicit transactions, which avoids adding it twice under one tag.
 */
package com.galdelio.module_home.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import cn.jiguang.api.utils.JCollectionAuth;

import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.comment.widget.TextClickSpans;
import com.galdelio.comment.widget.TextMovementMethods;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.interfaces.YoungModeInterface;
import com.galdelio.library_widget.webview.WebActivity;
import com.galdelio.module_home.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PrivacyFragment extends DialogFragment implements YoungModeInterface{
    private TextView submitButton;
    private TextView disagreeButton;
    private TextView privacyText;
    private void initView(View view) {
        submitButton=view.findViewById(R.id.submit);
        disagreeButton=view.findViewById(R.id.noagree);
        privacyText=view.findViewById(R.id.privacy);
        // The string resource is plain text. linkifyPrivacyText adds the spans, and
        // TextMovementMethods makes them respond to taps.
        String htmlString = getString(R.string.home_privacy);
        SpannableString spannableString = linkifyPrivacyText(htmlString);
        privacyText.setText(spannableString);
        privacyText.setMovementMethod(new TextMovementMethods());

        submitButton.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Consent is recorded twice: in JCollectionAuth and in the MMkvHelper privacy
                // flag.
                JCollectionAuth.setAuth(getActivity(),true);
                MMkvHelper.getInstance().setPrivacy(true);
                ((YoungModeInterface) LogProxy.getInstance(PrivacyFragment.this)).actiondo();
                dismiss();
            }
        });
        disagreeButton.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                JCollectionAuth.setAuth(getActivity(),false);
                // Exiting the app is the only way out other than agreeing, since onStart makes the
                // dialog non-cancelable.
                AppManager.getAppManager().AppExit();
            }
        });
    }


    @Override
    public void dismiss() {
        // Removes the fragment through its own transaction rather than the DialogFragment
        // dismissal. Nothing happens when the fragment has no FragmentManager or is not added.
        if (getFragmentManager() != null) {
            if(this.isAdded()){
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.remove(this);
                ft.commit();
            }
        }
    }

    public SpannableString linkifyPrivacyText(String text) {
        // The pattern is non-greedy, so each 《…》 pair matches on its own. A greedy match would
        // make one span from the first 《 to the last 》.
        String regex = "《(.*?)》";  // Regex to find text within 《》
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);

        SpannableString spannable = new SpannableString(text);

        while (matcher.find()) {
            String match = matcher.group(1);  // The text within 《》
            // start and end include the brackets. For example, in "A《X》B" start is 1 and end is 4,
            // so the span covers 《X》.
            int start = matcher.start();
            int end = matcher.end();

            spannable.setSpan(new TextClickSpans() {
                @Override
                public void onClick(View widget) {
                    // Picks the page from the bracketed text. A title containing "隐私协议" opens
                    // user_privacy, and one containing "用户注册协议" opens user_schecma. Any other
                    // title is styled but does nothing when tapped.
                    if(text.substring(start, end).contains("隐私协议")){
                        openWebPage(Constants.user_privacy);
                    } else if(text.substring(start, end).contains("用户注册协议")){
                        openWebPage(Constants.user_schecma);
                    }

                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Styles the same range with the colorPrimaryDark color and turns the underline off.
            spannable.setSpan(new UnderlineSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(getResources().getColor(R.color.colorPrimaryDark)); // Text color
                    ds.setUnderlineText(false); // This removes the underline
                }
            }, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        }

        return spannable;
    }

    public void openWebPage(String url) {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("URL", url);
        startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses no title bar and the BottomDialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_privacy_show, container, false);
        initView(view);
        // Sets up the system bars for this dialog: light status-bar text, and dark navigation
        // icons on the main color. Keyboard adjustment is turned off.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(com.galdelio.library_base.R.id.statusBarView);
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarDarkFont(false);
        immersionBar.navigationBarColor(com.galdelio.library_base.R.color.main);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.keyboardEnable(false);
        immersionBar.init();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Neither touching outside nor the back key may close the dialog, so the user has to pick
        // one of the two buttons.
        getDialog().setCanceledOnTouchOutside(false);  // Prevent dialog from being dismissed by touching outside
        setCancelable(false);
        // Makes the window full width and full height, anchored at the bottom, with a transparent
        // background, so the inflated layout draws all that is visible.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;  // Position at the bottom
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));  // Set transparent background
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            // Adds the fragment only when it is not yet added and no fragment holds the tag.
            // Otherwise it shows the existing one, so repeated calls do not stack dialogs.
            if (!this.isAdded() && fragmentManager.findFragmentByTag(tag) == null) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.add(this, tag);
                ft.commit();
            } else {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.show(this);
                ft.commit();
            }
            // Runs the commit at once, so isAdded and findFragmentByTag already reflect it on the
            // next call.
            fragmentManager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
            // If the first attempt throws, it retries by removing and re-adding the fragment under
            // the same tag. A second failure is only logged.
            try {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.remove(this);
                ft.add(this, tag);
                ft.commit();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public void actiondo() {

    }
}
