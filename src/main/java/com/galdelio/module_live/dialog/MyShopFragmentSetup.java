package com.galdelio.module_live.dialog;

import com.galdelio.module_live.model.PageCursor;

/**
 * Prepares a MyShopFragment's list: its page cursor starts at the first page.
 */
class MyShopFragmentSetup {

    MyShopFragmentSetup(MyShopFragment fragment) {
        fragment.pager = new PageCursor();
    }
}
