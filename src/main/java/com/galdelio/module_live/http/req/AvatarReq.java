/*
 * Request body with an id and an avatar value as Strings; setId(int) stores the decimal text, so
 * setId(42) sets id to "42".
 */
package com.galdelio.module_live.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class AvatarReq extends BaseRequestBody {
    private String id;
    private String avatar;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public void setId(int id) { this.id = String.valueOf(id); }
}
