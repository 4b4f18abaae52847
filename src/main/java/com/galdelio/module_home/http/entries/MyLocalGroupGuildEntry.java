/*
 * Pairs an int guild id with a guild name as a serializable bean. guildId reads 0 and guildName
 * reads null until they are set.
 */
package com.galdelio.module_home.http.entries;

import java.io.Serializable;

public class MyLocalGroupGuildEntry implements Serializable {

    private int guildId;
    private String guildName;

    public int getGuildId() {
        return guildId;
    }

    public String getGuildName() {
        return guildName;
    }

    public void setGuildId(int guildId) {
        this.guildId = guildId;
    }

    public void setGuildName(String guildName) {
        this.guildName = guildName;
    }
}
