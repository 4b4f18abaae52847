/*
 * Request body that HomeApi.solitaire places with setBody before calling postResponseApp. It lists
 * creator and participant entries as JIelongEntry lists, pairs updated entries with an index
 * through UpdateByDto, and carries text settings plus a nullable Boolean flag. The two nested DTOs
 * have identical shapes, each holding a message, an owner flag and a user id.
 */
package com.tencent.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.io.Serializable;
import java.util.List;

/**
 * 描述:接龙.
 */
public class SolitaireEntry extends BaseRequestBody implements Serializable {


    /**
     * createBy and users are both lists of JIelongEntry; the setters keep the caller's list
     * reference, and the getters return it, or null if never set.
     */
    private List<JIelongEntry> createBy;
    private String descript;
    private String key;
    /**
     * Boxed Boolean that is null until set; unboxing getSolitaire() in a condition throws
     * NullPointerException on null.
     */
    private Boolean solitaire;
    private String style;
    private String title;
    private String type;
    /**
     * Each UpdateByDto couples a JIelongEntry with an int index, which reads 0 when not set.
     */
    private List<UpdateByDto> updateBy;
    private List<JIelongEntry> users;

    public List<JIelongEntry> getCreateBy() {
        return createBy;
    }

    public String getDescript() {
        return descript;
    }

    public String getKey() {
        return key;
    }

    public Boolean getSolitaire() {
        return solitaire;
    }

    public String getStyle() {
        return style;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public List<UpdateByDto> getUpdateBy() {
        return updateBy;
    }

    public List<JIelongEntry> getUsers() {
        return users;
    }

    public void setCreateBy(List<JIelongEntry> createBy) {
        this.createBy = createBy;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSolitaire(Boolean solitaire) {
        this.solitaire = solitaire;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateBy(List<UpdateByDto> updateBy) {
        this.updateBy = updateBy;
    }

    public void setUsers(List<JIelongEntry> users) {
        this.users = users;
    }

    /**
     * updateby is public, so it can be assigned directly as well as through setUpdateby, while
     * index has only its accessor methods.
     */
    public static class UpdateByDto implements Serializable {
        private int index;
        public JIelongEntry updateby;

        public int getIndex() {
            return index;
        }

        public JIelongEntry getUpdateby() {
            return updateby;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setUpdateby(JIelongEntry updateby) {
            this.updateby = updateby;
        }
    }

    /**
     * The owner flag is stored in isOwner but accessed as getOwner and setOwner, and as a Boolean
     * it may be null.
     */
    public static class UsersDTO {
        private String message;
        private Boolean isOwner;
        private String userId;

        public String getMessage() {
            return message;
        }

        public Boolean getOwner() {
            return isOwner;
        }

        public String getUserId() {
            return userId;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setOwner(Boolean owner) {
            isOwner = owner;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * Same three fields and accessors as UsersDTO, and like it does not implement Serializable,
     * unlike UpdateByDto.
     */
    public static class CreateByDTO {
        private String message;
        private Boolean isOwner;
        private String userId;

        public String getMessage() {
            return message;
        }

        public Boolean getOwner() {
            return isOwner;
        }

        public String getUserId() {
            return userId;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setOwner(Boolean owner) {
            isOwner = owner;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }


}
