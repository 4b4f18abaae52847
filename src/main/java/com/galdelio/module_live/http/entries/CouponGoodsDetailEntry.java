/*
 * Describes which goods a coupon covers, using an all-goods flag, a type, an oper string and two
 * string lists, values and nameValues.
 */
package com.galdelio.module_live.http.entries;

import java.util.List;

public class CouponGoodsDetailEntry{

    /**
     * Primitive isAll defaults to false and its setter is setAll; nothing here clears the lists
     * when it is true.
     */
    private boolean isAll;
    /**
     * nameValues and values are separate lists that both start null, and no code keeps their sizes
     * or order in step.
     */
    private List<String> nameValues;
    private String oper;
    private String type;
    private List<String> values;

    public List<String> getNameValues() {
        return nameValues;
    }

    public String getOper() {
        return oper;
    }

    public String getType() {
        return type;
    }

    public List<String> getValues() {
        return values;
    }

    public boolean isAll() {
        return isAll;
    }

    public void setAll(boolean all) {
        isAll = all;
    }

    public void setNameValues(List<String> nameValues) {
        this.nameValues = nameValues;
    }

    public void setOper(String oper) {
        this.oper = oper;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }
}
