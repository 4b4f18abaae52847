/*
 * One creator's row: amount, avatar, number of works and name, all strings with getters only, so
 * the numbers must be parsed before any arithmetic.
 */
package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

public class CreatorYieldByTypeEntry implements Serializable {
    private String amount;
    private String avatar;
    private String numberOfWorks;
    private String userName;
    public String getAmount() { return amount; }
    public String getAvatar() { return avatar; }
    public String getNumberOfWorks() { return numberOfWorks; }
    public String getUserName() { return userName; }
}
