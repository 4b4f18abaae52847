/*
 * One user in a creation list: id, avatar and name strings plus two flags, false until set, for
 * whether the user is the author and whether they are followed. Every field has a getter and
 * setter; the boolean getters add the is prefix, which gives names such as isIfIsAuthor.
 */
package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

public class BeginCreateListEntry implements Serializable {
    private String userId;
    private String userImg;
    private String userName;
    private boolean ifIsAuthor;
    private boolean ifIsFollow;
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUserImg() { return userImg; }
    public void setUserImg(String userImg) { this.userImg = userImg; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public boolean isIfIsAuthor() { return ifIsAuthor; }
    public void setIfIsAuthor(boolean ifIsAuthor) { this.ifIsAuthor = ifIsAuthor; }
    public boolean isIfIsFollow() { return ifIsFollow; }
    public void setIfIsFollow(boolean ifIsFollow) { this.ifIsFollow = ifIsFollow; }
}
