/*
 * Holds the fields of one article record: text content, cover, label, type, status codes and
 * creation and update audit data. Getters and setters store and return values unchanged, and
 * toString renders the fields it names into a single line. Implements Serializable, so an instance
 * can go through Java object serialization.
 */
package com.galdelio.library_widget.http.entries;

import java.io.Serializable;

public class PostArticleResp implements Serializable {
    private String anyway;

    /**
     * approvalStatus, status, createUser and updateUser are int, so they read 0 when never set,
     * while id, newId and the other String fields stay null.
     */
    private int approvalStatus;

    private String content;

    private String cover;

    private String createTime;

    private int createUser;

    private String id;

    private String label;

    private String newId;

    private String newsType;

    private int status;

    private String title;

    private String updateTime;

    private int updateUser;

    public String getAnyway() {
        return anyway;
    }

    public int getApprovalStatus() {
        return approvalStatus;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCreateUser() {
        return createUser;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getNewId() {
        return newId;
    }

    public String getNewsType() {
        return newsType;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUpdateUser() {
        return updateUser;
    }

    public void setAnyway(String anyway) {
        this.anyway = anyway;
    }

    public void setApprovalStatus(int approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(int createUser) {
        this.createUser = createUser;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setNewId(String newId) {
        this.newId = newId;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(int updateUser) {
        this.updateUser = updateUser;
    }

    /**
     * String fields are wrapped in single quotes and int fields are not, and a null String prints
     * as 'null'; for title "Hi" and status 1 the text contains title='Hi' and status=1. The field
     * order is fixed by this concatenation, so a field added to the class appears here only when
     * it is also added to this expression.
     */
    @Override
    public String toString() {
        return "PostArticleResp{" +
                "anyway='" + anyway + '\'' +
                ", approvalStatus=" + approvalStatus +
                ", content='" + content + '\'' +
                ", cover='" + cover + '\'' +
                ", createTime='" + createTime + '\'' +
                ", createUser=" + createUser +
                ", id='" + id + '\'' +
                ", label='" + label + '\'' +
                ", newsType='" + newsType + '\'' +
                ", status=" + status +
                ", title='" + title + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", updateUser=" + updateUser +
                '}';
    }
}
