/*
 * Carries one fan-club item from GroupItemListener into the join path the user picks. The join
 * sheet reports a type string. focusSort opens a confirm dialog handled by PayJoinSheetListener.
 * beanSort opens a password sheet handled by PwdSheetListener. noSort joins the IM group at once
 * with FreeGroupJoinCallback.
 */
package com.galdelio.module_home.search;

import android.view.Gravity;

import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.actionsheet.ImMessageJoinGroupSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.module_home.widget.PwdSheetHelper;
import com.tencent.imsdk.v2.V2TIMManager;

class JoinOptionListener implements ImMessageJoinGroupSheet.Builder.OnActionSheetselectListener {
    final GroupItemListener groupListener;
    final ContentItem item;

    JoinOptionListener(GroupItemListener groupItemListener, ContentItem contentItem) {
        this.groupListener = groupItemListener;
        this.item = contentItem;
    }

    @Override
    public void itemSelect(String topHuiType, String beanNo) {
        // Any type other than the three listed does nothing and leaves the sheet open. A null type
        // throws, because a switch on a String calls hashCode on it.
        switch (topHuiType) {
            case "focusSort":
                SheetUtils.joinGroupPayLeDouPopup(groupListener.searchResultAc, Gravity.CENTER, "是否申请", item.getId(), new PayJoinSheetListener(this));
                return;
            case "beanSort":
                // beanNo is handed to the password sheet as text, together with the item's name.
                PwdSheetHelper.showPwdSheet(groupListener.searchResultAc, 1, item.getName(), "" + beanNo, new PwdSheetListener(this));
                return;
            case "noSort":
                // The free path hides the sheet right after starting the join, before the SDK
                // answers.
                V2TIMManager.getInstance().joinGroup(item.getId(), "", new FreeGroupJoinCallback(this));
                SheetUtils.hidden();
                return;
        }
    }
}
