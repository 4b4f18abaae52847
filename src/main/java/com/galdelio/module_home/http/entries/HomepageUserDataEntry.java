/*
 * Holds six user counters as long values with plain getters and setters and no logic. Unlike its
 * neighbours it does not implement Serializable, so a serialized object graph that contains it
 * throws NotSerializableException.
 */
package com.galdelio.module_home.http.entries;

public class HomepageUserDataEntry {

    /**
     * Every counter defaults to 0 when unset, and long allows values beyond 2147483647 without
     * overflow.
     */
    private long numberFans;
    private long attentionNumber;
    private long registrationDays;
    private long numberReleases;
    private long numberCollections;
    private long likes;

    public long getAttentionNumber() {
        return attentionNumber;
    }

    public long getLikes() {
        return likes;
    }

    public long getNumberCollections() {
        return numberCollections;
    }

    public long getNumberFans() {
        return numberFans;
    }

    public long getNumberReleases() {
        return numberReleases;
    }

    public long getRegistrationDays() {
        return registrationDays;
    }

    public void setAttentionNumber(long attentionNumber) {
        this.attentionNumber = attentionNumber;
    }

    public void setLikes(long likes) {
        this.likes = likes;
    }

    public void setNumberCollections(long numberCollections) {
        this.numberCollections = numberCollections;
    }

    public void setNumberFans(long numberFans) {
        this.numberFans = numberFans;
    }

    public void setNumberReleases(long numberReleases) {
        this.numberReleases = numberReleases;
    }

    public void setRegistrationDays(long registrationDays) {
        this.registrationDays = registrationDays;
    }
}
