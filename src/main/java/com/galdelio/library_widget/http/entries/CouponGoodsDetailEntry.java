/*
 * Holds one goods-matching rule for a coupon as a type, an oper string, an isAll flag and two
 * lists, values and nameValues, each stored and returned exactly as set.
 */
package com.galdelio.library_widget.http.entries;

import java.util.List;

public class CouponGoodsDetailEntry {

    /**
     * This flag's accessors are isAll() and setAll(). The class does not keep the two lists the
     * same length.
     */
    private boolean isAll;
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

    public void setAll(boolean isAll) {
        this.isAll = isAll;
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
