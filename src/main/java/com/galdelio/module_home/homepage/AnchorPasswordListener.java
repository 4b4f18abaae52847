/*
 * Handles the two buttons of the anchor password sheet. Position 0 only closes the sheet. Any
 * other position checks the typed password and sends it, with the studio code, to the live-lock
 * password check, and PasswordCheckSubscriber handles the reply.
 */
package com.galdelio.module_home.homepage;

import android.app.Dialog;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatEditText;

import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_widget.actionsheet.AnchorPwdSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.http.req.MakeReserveReq;
import com.galdelio.module_home.http.HomeApi2;

/**
 * Keeps only the studio code; PasswordCheckSubscriber reads it when opening the room.
 */
class AnchorPasswordListener implements AnchorPwdSheet.Builder.OnActionSheetselectListener {
    final String studioCode;

    AnchorPasswordListener(HomeFragment fragment, String studioCode) {
        this.studioCode = studioCode;
    }

    @Override
    public void itemSelect(Dialog dialog, int position, AppCompatEditText editText) {
        switch (position) {
            case 0:
                SheetUtils.hidden();
                break;
            default:
                // Rejects text that is blank after trimming or is at most 3 characters long. The
                // length is counted before trimming, so "abc" fails and "abcd" passes.
                if (TextUtils.isEmpty(editText.getText().toString().trim()) || editText.getText().toString().length() <= 3) {
                    ToastUtils.showToastCenter("请输入密码");
                } else {
                    MakeReserveReq param = new MakeReserveReq();
                    param.setPassword(editText.getText().toString());
                    // Uses the same "10" prefix as HomeFragment's hasLiveLock request.
                    param.setStudioId("10" + studioCode);
                    HomeApi2.checkLiveLock(param).subscribe(new PasswordCheckSubscriber(this, BoolResp.class));
                    SheetUtils.hidden();
                }
                break;
        }
    }
}
