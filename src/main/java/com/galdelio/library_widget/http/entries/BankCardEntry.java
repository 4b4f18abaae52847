/*
 * Describes one bank card row: bank, number, id and mobile strings plus two display fields. id has
 * a getter only, and mobile has a setter but no getter, so mobile cannot be read back through this
 * class.
 */
package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

public class BankCardEntry implements Serializable {
    private String bank;
    private String codeNum;
    private String id;
    private int viewType = 1; // a card (the picker marks its add row -1)
    private String mobile;
    /**
     * Public and also wrapped by getLeftAnimation and setLeftAnimation, so both routes change the
     * same flag, which starts false.
     */
    public boolean LeftAnimation;
    public String getBank() { return bank; }
    public void setBank(String bank) { this.bank = bank; }
    public String getCodeNum() { return codeNum; }
    public void setCodeNum(String codeNum) { this.codeNum = codeNum; }
    public String getId() { return id; }
    public int getViewType() { return viewType; }
    public void setViewType(int viewType) { this.viewType = viewType; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public boolean getLeftAnimation() { return LeftAnimation; }
    public void setLeftAnimation(boolean LeftAnimation) { this.LeftAnimation = LeftAnimation; }
}
