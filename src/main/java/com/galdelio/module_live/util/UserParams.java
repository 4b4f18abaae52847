/*
 * String map pre-filled with the current user's id and name, read from MMkvHelper's stored user
 * info whenever one is built; callers then add their own entries.
 */
package com.galdelio.module_live.util;

import com.galdelio.library_base.database.MMkvHelper;

import java.util.HashMap;

public class UserParams extends HashMap<String, String> {
	private static final long serialVersionUID = -3363481265186367347L;

	public static UserParams makeParams(){
    	return new UserParams();
    }
	public UserParams(){
		// The id is turned into text with toString because the map holds only strings.
		put("lckj_user_id", MMkvHelper.getInstance().getUserInfo().getUserId().toString());
		put("lckj_user_name", MMkvHelper.getInstance().getUserInfo().getUsername());
	}
}
