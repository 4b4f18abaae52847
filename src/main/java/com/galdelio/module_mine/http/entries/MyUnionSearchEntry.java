/*
 * Holds one guild found by a name search: its id, its name and its founder's id, all as text that
 * is stored and returned unchanged.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;

/**
 * A guild found by its name.
 */
public class MyUnionSearchEntry implements Serializable {
    private String guildId;
    private String guildName;
    private String guildFounderId;
    public String getGuildId() { return guildId; }
    public void setGuildId(String guildId) { this.guildId = guildId; }
    public String getGuildName() { return guildName; }
    public void setGuildName(String guildName) { this.guildName = guildName; }
    public String getGuildFounderId() { return guildFounderId; }
    public void setGuildFounderId(String guildFounderId) { this.guildFounderId = guildFounderId; }
}
