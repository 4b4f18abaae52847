package com.galdelio.module_pay_order.widget;

/**
 * One withdrawal amount offered in a DepositSelectionLayout: a count and the amount in yuan
 * (read as money, price or amount).
 */
public class DepositItem {
    private final int count;
    private final int money;

    public DepositItem(int count, int money) {
        this.count = count;
        this.money = money;
    }

    public int getCount() {
        return count;
    }

    public int getMoney() {
        return money;
    }

    public int getPrice() {
        return money;
    }

    public int getAmount() {
        return money;
    }
}
