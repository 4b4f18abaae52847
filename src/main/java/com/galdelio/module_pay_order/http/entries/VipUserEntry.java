/*
 * Carries a Gson-mapped result that pairs a purchase flag with a list of nested user entries, each
 * holding an avatar and a user name as plain strings.
 */
package com.galdelio.module_pay_order.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VipUserEntry  extends BaseRequestBody {

    /**
     * Boxed Boolean: a missing key leaves it null, so use Boolean.TRUE.equals(getHasBuy()) rather
     * than unboxing it into a boolean.
     */
    @SerializedName(value="hasBuy")
    private Boolean hasBuy;
    /**
     * Gson builds this list from a JSON array; an absent key leaves it null rather than empty, so
     * guard before iterating.
     */
    @SerializedName(value="invitedRegisterUser")
    private List<InvitedRegisterUserDTO> invitedRegisterUser;

    public Boolean getHasBuy() {
        return hasBuy;
    }

    public List<InvitedRegisterUserDTO> getInvitedRegisterUser() {
        return invitedRegisterUser;
    }

    public void setHasBuy(Boolean hasBuy) {
        this.hasBuy = hasBuy;
    }

    public void setInvitedRegisterUser(List<InvitedRegisterUserDTO> invitedRegisterUser) {
        this.invitedRegisterUser = invitedRegisterUser;
    }

    public static class InvitedRegisterUserDTO {

        @SerializedName(value="avatar")
        private String avatar;
        @SerializedName(value="userName")
        private String userName;

        public String getAvatar() {
            return avatar;
        }

        public String getUserName() {
            return userName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
