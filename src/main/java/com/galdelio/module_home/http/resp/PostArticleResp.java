/*
 * Holds one article record as plain fields with getters, setters and a toString, and is
 * Serializable on its own without the shared response base class. Values are stored exactly as
 * set, and nothing validates ids, statuses or times.
 */
package com.galdelio.module_home.http.resp;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and any added or
 * removed field breaks reading copies serialized before.
 */
public class PostArticleResp implements Serializable {

    private String anyway;
    private int approvalStatus;
    private String content;
    private String cover;
    private String createTime;
    private int createUser;
    /**
     * id and newId are strings while createUser and updateUser are ints, so ids from the two
     * groups cannot be compared without conversion.
     */
    private String id;
    private String label;
    private String newId;
    private String newsType;
    /**
     * approvalStatus and status are separate ints; nothing here ties one to the other, and an
     * unset instance reports 0 for both.
     */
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
     * Builds the text by string concatenation, quoting string fields in single quotes and printing
     * ints bare; a null string shows as 'null', so a fresh instance starts with anyway='null',
     * approvalStatus=0, and an unset field looks the same as the literal text "null".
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
