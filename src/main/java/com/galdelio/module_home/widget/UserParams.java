/*
 * A string map filled on construction with the stored user's id and username under fixed keys;
 * makeParams returns a new instance, so each call reads the stored user info again.
 */
package com.galdelio.module_home.widget;

import com.galdelio.library_base.database.MMkvHelper;

import java.util.HashMap;

public class UserParams extends HashMap<String, String> {

    private static final long serialVersionUID = -3363481265186367347L;

    public UserParams() {
        //从数据库读取用户id和姓名，并存储到map对象中
        put("lckj_user_id", MMkvHelper.getInstance().getUserInfo().getUserId().toString());
        put("lckj_user_name", MMkvHelper.getInstance().getUserInfo().getUsername());
    }

    public static UserParams makeParams() {
        return new UserParams();
    }

}
