package com.galdelio.module_mall.model;

/** One seat of a group-buy board: an empty seat, or a member who joined and whether they won. */
public class GroupSeatEntry {
    private String name;
    private String avatar;
    private boolean joined;
    private boolean prize;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public void setJoined(boolean joined) { this.joined = joined; }
    public void setPrize(boolean prize) { this.prize = prize; }
    /** A member sits here (the seat takes part in the draw). */
    public boolean isDrawn() { return joined; }
    public boolean isWinner() { return prize; }

    @Override
    public String toString() {
        return "GroupSeatEntry{name=" + name + ", joined=" + joined + ", prize=" + prize + "}";
    }
}
