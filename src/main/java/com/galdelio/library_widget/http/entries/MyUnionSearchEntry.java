/*
 * Represents one page of search results: paging values plus a list of RecordsDTO rows, each
 * describing a user with avatar, guild, follow and live flags, likes, medal and fan count. The
 * paging values current, pages, size and total are all Strings, and the flags use the Boolean
 * wrapper, so any of them can be null. The outer class and its nested rows are Serializable beans
 * with no logic.
 */
package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

public class MyUnionSearchEntry implements Serializable {

  /**
   * Paging numbers are text and must be parsed before arithmetic. Compared as strings they
   * misorder, since "10".compareTo("9") is negative.
   */
  private String current;
  private List<String> orders;
  private String pages;
  private List<RecordsDTO> records;
  /**
   * searchCount is a Boolean object, so unboxing it into a boolean when it is null throws
   * NullPointerException.
   */
  private Boolean searchCount;
  private String size;
  private String total;

  public String getCurrent() {
    return current;
  }

  public List<String> getOrders() {
    return orders;
  }

  public String getPages() {
    return pages;
  }

  /**
   * Returns the stored list or null; no empty list is substituted when nothing has been set.
   */
  public List<RecordsDTO> getRecords() {
    return records;
  }

  public Boolean getSearchCount() {
    return searchCount;
  }

  public String getSize() {
    return size;
  }

  public String getTotal() {
    return total;
  }

  public void setCurrent(String current) {
    this.current = current;
  }

  public void setOrders(List<String> orders) {
    this.orders = orders;
  }

  public void setPages(String pages) {
    this.pages = pages;
  }

  public void setRecords(List<RecordsDTO> records) {
    this.records = records;
  }

  public void setSearchCount(Boolean searchCount) {
    this.searchCount = searchCount;
  }

  public void setSize(String size) {
    this.size = size;
  }

  public void setTotal(String total) {
    this.total = total;
  }

  public static class RecordsDTO implements Serializable {

    private String avatar;
    private String guildId;
    /**
     * ifFollow and ifLive can be true, false or null. A check such as if (getIfLive()) throws
     * NullPointerException on null, while Boolean.TRUE.equals(getIfLive()) treats null as false.
     */
    private Boolean ifFollow;
    private Boolean ifLive;
    private String introduce;
    private String likes;
    private String medalUrl;
    private String numberOfFans;
    private String userId;
    private String userName;

    public String getAvatar() {
      return avatar;
    }

    public String getGuildId() {
      return guildId;
    }

    public Boolean getIfFollow() {
      return ifFollow;
    }

    public Boolean getIfLive() {
      return ifLive;
    }

    public String getIntroduce() {
      return introduce;
    }

    public String getLikes() {
      return likes;
    }

    public String getMedalUrl() {
      return medalUrl;
    }

    public String getNumberOfFans() {
      return numberOfFans;
    }

    public String getUserId() {
      return userId;
    }

    public String getUserName() {
      return userName;
    }

    public void setAvatar(String avatar) {
      this.avatar = avatar;
    }

    public void setGuildId(String guildId) {
      this.guildId = guildId;
    }

    public void setIfFollow(Boolean ifFollow) {
      this.ifFollow = ifFollow;
    }

    public void setIfLive(Boolean ifLive) {
      this.ifLive = ifLive;
    }

    public void setIntroduce(String introduce) {
      this.introduce = introduce;
    }

    public void setLikes(String likes) {
      this.likes = likes;
    }

    public void setMedalUrl(String medalUrl) {
      this.medalUrl = medalUrl;
    }

    public void setNumberOfFans(String numberOfFans) {
      this.numberOfFans = numberOfFans;
    }

    public void setUserId(String userId) {
      this.userId = userId;
    }

    public void setUserName(String userName) {
      this.userName = userName;
    }
  }
}
