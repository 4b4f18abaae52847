/*
 * A HashMap that starts out holding the stored user's id and name, read from MMkvHelper. Callers
 * can add further entries.
 */
package com.galdelio.module_mine.ui.g;

import com.galdelio.library_base.database.MMkvHelper;

import java.util.HashMap;

public class UserParams extends HashMap<String, String> {
    private static final long serialVersionUID = -3363481265186367347L;

    public static UserParams makeParams(){
        return new UserParams();
    }

    public UserParams() {
        // getUserId() is turned into text with toString(), so missing user info or a missing id
        // makes the constructor throw NullPointerException.
        put("lckj_user_id", MMkvHelper.getInstance().getUserInfo().getUserId().toString());
        put("lckj_user_name", MMkvHelper.getInstance().getUserInfo().getUsername());
    }
}
