/*
 * Carries one published item as it is read back for display. Only getters are exposed and no
 * constructor takes values, so every field, including the nested author and co-creator beans, is
 * filled by deserialization or stays at its default. The item, its nested beans and its group list
 * are serialized together with the entry.
 */
package com.galdelio.library_base.http.entries;

import com.galdelio.library_base.http.req.PostArticleReq;

import java.io.Serializable;
import java.util.List;

/**
 * One published graphic or video item with its author, co-creator and counters.
 */
public class GraphicAdvisoryEntry implements Serializable {
    private String id;
    private String newId;
    private String title;
    private String content;
    private String cover;
    private List<String> pictures;
    private String label;
    private String labelCategory;
    private String attributesId;
    private String cityName;
    private String activityName;
    private String sequence;
    private String status;
    private String anyway;
    /**
     * The counters are Strings, so a screen that shows or changes them must parse the text. A
     * missing counter stays null, not zero.
     */
    private String likes;
    private String numberOfComments;
    /**
     * ifLike is a boolean and reads false when the data lacks it, while ifAgreest is a String and
     * reads null in that case.
     */
    private boolean ifLike;
    private String ifAgreest;
    private String coCreatorsUserId;
    /**
     * The groups share their element type with PostArticleReq. Java serialization of an entry with
     * a non-empty group list succeeds only if that type is Serializable as well.
     */
    private List<PostArticleReq.localGroupParam> groups;
    private UserInfoBean userInfo;
    private AgreestUserInfoBean agreestUserInfo;

    /**
     * The nested beans must be Serializable because the entry holds them as fields; otherwise
     * serializing an entry with an author set would throw NotSerializableException. ifFollow and
     * ifFavorites read false when absent.
     */
    public static class UserInfoBean implements Serializable {
        private String userId;
        private String userName;
        private String avatar;
        private boolean ifFollow;
        private boolean ifFavorites;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getAvatar() {
            return avatar;
        }

        public boolean isIfFollow() {
            return ifFollow;
        }

        public boolean isIfFavorites() {
            return ifFavorites;
        }
    }

    /** The co-creator who agreed to the item. */
    public static class AgreestUserInfoBean implements Serializable {
        private String userId;
        private String username;
        private String avatar;

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }
    }

    public String getId() {
        return id;
    }

    public String getNewId() {
        return newId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    /**
     * Returns the stored list itself, which may be null; changes made through it alter this entry.
     */
    public List<String> getPictures() {
        return pictures;
    }

    public String getLabel() {
        return label;
    }

    public String getLabelCategory() {
        return labelCategory;
    }

    public String getAttributesId() {
        return attributesId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getSequence() {
        return sequence;
    }

    public String getStatus() {
        return status;
    }

    public String getAnyway() {
        return anyway;
    }

    public String getLikes() {
        return likes;
    }

    public String getNumberOfComments() {
        return numberOfComments;
    }

    public boolean isIfLike() {
        return ifLike;
    }

    public String getIfAgreest() {
        return ifAgreest;
    }

    public String getCoCreatorsUserId() {
        return coCreatorsUserId;
    }

    public List<PostArticleReq.localGroupParam> getGroups() {
        return groups;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public AgreestUserInfoBean getAgreestUserInfo() {
        return agreestUserInfo;
    }
}
