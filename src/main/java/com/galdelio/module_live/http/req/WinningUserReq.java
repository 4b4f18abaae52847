/*
 * Serializable holder for one user's record with twelve fields (amount, condition, id, avatar,
 * name, participate, time, total, three customize strings and an isSatisfy flag), exposed only
 * through plain getters and setters.
 */
package com.galdelio.module_live.http.req;

import java.io.Serializable;

public class WinningUserReq implements Serializable {

    /**
     * Amount, total and time are all kept as strings, so no number or date parsing happens here
     * and callers must parse them.
     */
    private String amount;
    private String condition;
    private String id;
    private String avatar;
    private String customize;
    private String customize2;
    private String customize3;
    private String name;
    private String participate;
    /**
     * The field keeps its is prefix while the accessors are isSatisfy and setSatisfy. A
     * field-based serializer would therefore write the key isSatisfy, whereas JavaBeans tools see
     * a property named satisfy.
     */
    private boolean isSatisfy;
    private String time;
    private String total;

    public String getAmount() {
        return amount;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCondition() {
        return condition;
    }

    public String getCustomize() {
        return customize;
    }

    public String getCustomize2() {
        return customize2;
    }

    public String getCustomize3() {
        return customize3;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getParticipate() {
        return participate;
    }

    public String getTime() {
        return time;
    }

    public String getTotal() {
        return total;
    }

    public boolean isSatisfy() {
        return isSatisfy;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setCustomize(String customize) {
        this.customize = customize;
    }

    public void setCustomize2(String customize2) {
        this.customize2 = customize2;
    }

    public void setCustomize3(String customize3) {
        this.customize3 = customize3;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParticipate(String participate) {
        this.participate = participate;
    }

    public void setSatisfy(boolean satisfy) {
        isSatisfy = satisfy;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
