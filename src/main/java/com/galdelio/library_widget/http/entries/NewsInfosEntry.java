/*
 * Holds interaction counts for comments, dislikes, favorites, likes and shares as ints, plus like,
 * dislike and favorite states as booleans, in a mutable bean extending BaseRequestBody.
 */
package com.galdelio.library_widget.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class NewsInfosEntry extends BaseRequestBody {

  private int commentsNum;
  private int disliked;
  private int favorites;
  /**
   * The flags are primitive booleans, so an unset flag reads false. Setting a flag never adjusts
   * its matching counter, so code that flips ifLike must change likes itself.
   */
  private boolean ifDisliked;
  private boolean ifFavorites;
  private boolean ifLike;
  private int likes;
  private int shareNum;

  public int getCommentsNum() {
    return commentsNum;
  }

  public int getDisliked() {
    return disliked;
  }

  public int getFavorites() {
    return favorites;
  }

  public int getLikes() {
    return likes;
  }

  public int getShareNum() {
    return shareNum;
  }

  public boolean isIfDisliked() {
    return ifDisliked;
  }

  public boolean isIfFavorites() {
    return ifFavorites;
  }

  public boolean isIfLike() {
    return ifLike;
  }

  public void setCommentsNum(int commentsNum) {
    this.commentsNum = commentsNum;
  }

  public void setDisliked(int disliked) {
    this.disliked = disliked;
  }

  public void setFavorites(int favorites) {
    this.favorites = favorites;
  }

  public void setIfDisliked(boolean ifDisliked) {
    this.ifDisliked = ifDisliked;
  }

  public void setIfFavorites(boolean ifFavorites) {
    this.ifFavorites = ifFavorites;
  }

  public void setIfLike(boolean ifLike) {
    this.ifLike = ifLike;
  }

  public void setLikes(int likes) {
    this.likes = likes;
  }

  public void setShareNum(int shareNum) {
    this.shareNum = shareNum;
  }
}
