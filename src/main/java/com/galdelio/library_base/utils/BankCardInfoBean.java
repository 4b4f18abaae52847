package com.galdelio.library_base.utils;

/**
 * Bank and card type of a bank card number, looked up by the issuer prefix (BIN).
 */
public class BankCardInfoBean {
    // prefix, bank, card type
    private static final String[][] BINS = {
            {"622202", "中国工商银行", "借记卡"}, {"621226", "中国工商银行", "借记卡"}, {"427020", "中国工商银行", "信用卡"},
            {"622848", "中国农业银行", "借记卡"}, {"622845", "中国农业银行", "借记卡"}, {"622836", "中国农业银行", "信用卡"},
            {"621700", "中国建设银行", "借记卡"}, {"436742", "中国建设银行", "借记卡"}, {"622700", "中国建设银行", "借记卡"},
            {"621661", "中国银行", "借记卡"}, {"621785", "中国银行", "借记卡"}, {"456351", "中国银行", "借记卡"},
            {"622588", "招商银行", "借记卡"}, {"621483", "招商银行", "借记卡"}, {"439225", "招商银行", "信用卡"},
            {"622260", "交通银行", "借记卡"}, {"622262", "交通银行", "借记卡"},
            {"621799", "中国邮政储蓄银行", "借记卡"}, {"622188", "中国邮政储蓄银行", "借记卡"},
            {"622908", "兴业银行", "借记卡"}, {"622521", "浦发银行", "借记卡"}, {"622690", "中信银行", "借记卡"},
            {"622622", "民生银行", "借记卡"}, {"621098", "中国邮政储蓄银行", "借记卡"}};
    private String bankName;
    private String cardType;

    public BankCardInfoBean(String cardNumber) {
        if (cardNumber == null) return;
        for (String[] bin : BINS) {
            if (cardNumber.startsWith(bin[0])) {
                bankName = bin[1];
                cardType = bin[2];
                return;
            }
        }
    }

    /** The issuing bank, or null when the prefix is unknown. */
    public String getBankName() {
        return bankName;
    }

    public String getCardType() {
        return cardType;
    }
}
