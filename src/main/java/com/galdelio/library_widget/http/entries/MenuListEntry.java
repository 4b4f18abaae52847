/*
 * Carries one menu item's name, image, URL, type, sort position, show flag, device and timestamps
 * as a mutable bean extending BaseRequestBody, with plain getters and setters and no logic of its
 * own.
 */
package com.galdelio.library_widget.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class MenuListEntry extends BaseRequestBody {

  /**
   * createTime and updateTime are long primitives that read 0 when never set.
   */
  private long createTime;
  private String device;
  private int id;
  /**
   * isShow and menuSort are ints, so an unset value reads as 0. The class interprets neither
   * field, and any ordering of items by menuSort is left to callers.
   */
  private int isShow;
  private String menuImg;
  private String menuName;
  private int menuSort;
  private String menuType;
  private String menuUrl;
  private long updateTime;

  public long getCreateTime() {
    return createTime;
  }

  public String getDevice() {
    return device;
  }

  public int getId() {
    return id;
  }

  public int getIsShow() {
    return isShow;
  }

  public String getMenuImg() {
    return menuImg;
  }

  public String getMenuName() {
    return menuName;
  }

  public int getMenuSort() {
    return menuSort;
  }

  public String getMenuType() {
    return menuType;
  }

  public String getMenuUrl() {
    return menuUrl;
  }

  public long getUpdateTime() {
    return updateTime;
  }

  public void setCreateTime(long createTime) {
    this.createTime = createTime;
  }

  public void setDevice(String device) {
    this.device = device;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setIsShow(int isShow) {
    this.isShow = isShow;
  }

  public void setMenuImg(String menuImg) {
    this.menuImg = menuImg;
  }

  public void setMenuName(String menuName) {
    this.menuName = menuName;
  }

  public void setMenuSort(int menuSort) {
    this.menuSort = menuSort;
  }

  public void setMenuType(String menuType) {
    this.menuType = menuType;
  }

  public void setMenuUrl(String menuUrl) {
    this.menuUrl = menuUrl;
  }

  public void setUpdateTime(long updateTime) {
    this.updateTime = updateTime;
  }
}
