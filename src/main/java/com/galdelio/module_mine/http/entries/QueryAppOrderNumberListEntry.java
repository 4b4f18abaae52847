/*
 * Holds four order counts by state, for after-sale, due-in, obligation and to-be-shipped orders,
 * as the desc says a count of orders by kind. Every count is a String, so showing it as a number
 * or testing for zero needs parsing and a null check. The class extends BaseEntity and implements
 * Serializable but adds no logic beyond getters and setters.
 */
package com.galdelio.module_mine.http.entries;

import com.galdelio.library_widget.api.BaseEntity;

import java.io.Serializable;

/**
 * <pre>
 *     desc   : 统计对应订单数量的实体类
 * </pre>
 */
public class QueryAppOrderNumberListEntry extends BaseEntity implements Serializable {
    /**
     * The four counts are independent; nothing here sums them or keeps them consistent with one
     * another.
     */
    private String aftermarketNumber;
    private String dueInNumber;
    private String obligationNumber;
    private String toBeShippedNumber;

    public String getAftermarketNumber() {
        return aftermarketNumber;
    }

    public String getDueInNumber() {
        return dueInNumber;
    }

    public String getObligationNumber() {
        return obligationNumber;
    }

    public String getToBeShippedNumber() {
        return toBeShippedNumber;
    }

    public void setAftermarketNumber(String aftermarketNumber) {
        this.aftermarketNumber = aftermarketNumber;
    }

    public void setDueInNumber(String dueInNumber) {
        this.dueInNumber = dueInNumber;
    }

    public void setObligationNumber(String obligationNumber) {
        this.obligationNumber = obligationNumber;
    }

    public void setToBeShippedNumber(String toBeShippedNumber) {
        this.toBeShippedNumber = toBeShippedNumber;
    }
}
