package com.galdelio.module_home.http.entries;

import java.io.Serializable;

/** The notice board of a union (guild/placard/show): the union's name and its notice (HTML). */
public class GuildShowEntry implements Serializable {
    private String guildId;
    private String guildName;
    private String placardText;

    public String getGuildId() { return guildId; }
    public void setGuildId(String guildId) { this.guildId = guildId; }
    public String getGuildName() { return guildName; }
    public void setGuildName(String guildName) { this.guildName = guildName; }
    public String getPlacardText() { return placardText; }
    public void setPlacardText(String placardText) { this.placardText = placardText; }
}
