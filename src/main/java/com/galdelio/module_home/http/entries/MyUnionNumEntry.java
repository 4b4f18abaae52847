/*
 * Holds a guild id, a guild name and two count values, all four as strings with plain accessors
 * and no logic. Counts such as guildMemberNums must be parsed before any arithmetic. For example,
 * Integer.parseInt("15") gives 15, while an unset null throws NumberFormatException. Here guildId
 * is a string, unlike the int guildId in MyLocalGroupGuildEntry.
 */
package com.galdelio.module_home.http.entries;

import java.io.Serializable;

public class MyUnionNumEntry implements Serializable {

    private String guildId;
    private String guildMemberNums;
    private String guildName;
    private String guildNums;

    public String getGuildId() {
        return guildId;
    }

    public String getGuildMemberNums() {
        return guildMemberNums;
    }

    public String getGuildName() {
        return guildName;
    }

    public String getGuildNums() {
        return guildNums;
    }

    public void setGuildId(String guildId) {
        this.guildId = guildId;
    }

    public void setGuildMemberNums(String guildMemberNums) {
        this.guildMemberNums = guildMemberNums;
    }

    public void setGuildName(String guildName) {
        this.guildName = guildName;
    }

    public void setGuildNums(String guildNums) {
        this.guildNums = guildNums;
    }
}
