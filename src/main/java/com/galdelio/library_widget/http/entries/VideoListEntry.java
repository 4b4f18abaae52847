/*
 * Models one page of content items as a Serializable object graph. The outer object carries page
 * flags and counters, a PageableBean with its own nested SortBean, a SortBeanX with the same three
 * flags, and two lists of ContentBean items. Each ContentBean is one post with text, media, counts
 * and flags, plus an AgreestUserInfoBean and a UserInfoBean for related users and a list of groups
 * typed from PostArticleReq. No type declares a constructor, so fields start as null, 0 or false
 * until setters or a deserializer fill them.
 */
package com.galdelio.library_widget.http.entries;

import com.galdelio.library_base.http.req.PostArticleReq;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without a serialVersionUID, so Java derives the id from the class
 * structure, and adding, removing or retyping a field here stops earlier serialized copies from
 * loading.
 */
public class VideoListEntry implements Serializable {

    /**
     * empty, first and last are independent stored flags that are never derived from the lists or
     * counters, so they can disagree with what content or records actually hold.
     */
    private boolean empty;
    private boolean first;
    private boolean last;
    /**
     * number, numberOfElements, size and totalPages are Strings while total and totalElements are
     * ints, so parse the strings before arithmetic and expect Integer.parseInt to throw on null or
     * non-numeric text.
     */
    private String number;
    private String numberOfElements;
    private PageableBean pageable;
    private String size;
    private SortBeanX sort;
    /**
     * total and totalElements are two separate int counters; neither is computed from the other or
     * from the list sizes.
     */
    private int total;
    private int totalElements;
    private String totalPages;
    /**
     * content and records both hold ContentBean items, and nothing here copies one into the other,
     * so a reader must check which one is non-null before use, because reading the unfilled one
     * yields null.
     */
    private List<ContentBean> content;
    private List<ContentBean> records;

    /**
     * Returns the stored list itself, so edits by the caller change this object, and it returns
     * null if the list was never set.
     */
    public List<ContentBean> getContent() {
        return content;
    }

    public String getNumber() {
        return number;
    }

    public String getNumberOfElements() {
        return numberOfElements;
    }

    public PageableBean getPageable() {
        return pageable;
    }

    public List<ContentBean> getRecords() {
        return records;
    }

    public String getSize() {
        return size;
    }

    public SortBeanX getSort() {
        return sort;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public String getTotalPages() {
        return totalPages;
    }

    /**
     * Reads only the stored flag without looking at content or records, so an object with items
     * can still report true if the flag was set that way.
     */
    public boolean isEmpty() {
        return empty;
    }

    public boolean isFirst() {
        return first;
    }

    public boolean isLast() {
        return last;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    /**
     * Takes text rather than a number and stores it as given, with no check that it parses.
     */
    public void setNumber(String number) {
        this.number = number;
    }

    public void setNumberOfElements(String numberOfElements) {
        this.numberOfElements = numberOfElements;
    }

    public void setPageable(PageableBean pageable) {
        this.pageable = pageable;
    }

    public void setRecords(List<ContentBean> records) {
        this.records = records;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSort(SortBeanX sort) {
        this.sort = sort;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * Holds paging values as ints and booleans plus a nested SortBean. It must stay Serializable,
     * or serializing a VideoListEntry that holds one throws NotSerializableException.
     */
    public static class PageableBean implements Serializable {

        /**
         * offset, pageNumber and pageSize are stored independently, with no check that they agree
         * with one another.
         */
        private int offset;
        private int pageNumber;
        private int pageSize;
        /**
         * paged and unpaged are two separate booleans, so both can be true or both false at once,
         * since nothing keeps them opposite.
         */
        private boolean paged;
        private SortBean sort;
        private boolean unpaged;

        public int getOffset() {
            return offset;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public int getPageSize() {
            return pageSize;
        }

        public SortBean getSort() {
            return sort;
        }

        public boolean isPaged() {
            return paged;
        }

        public boolean isUnpaged() {
            return unpaged;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPaged(boolean paged) {
            this.paged = paged;
        }

        public void setSort(SortBean sort) {
            this.sort = sort;
        }

        public void setUnpaged(boolean unpaged) {
            this.unpaged = unpaged;
        }

        /**
         * Has the same three flags as SortBeanX but is a distinct type, so one cannot be assigned
         * to the other's field without copying each flag.
         */
        public static class SortBean implements Serializable {

            /**
             * sorted and unsorted are separate booleans with no rule linking them, so read the one
             * you need rather than negating the other.
             */
            private boolean empty;
            private boolean sorted;
            private boolean unsorted;

            public boolean isEmpty() {
                return empty;
            }

            public boolean isSorted() {
                return sorted;
            }

            public boolean isUnsorted() {
                return unsorted;
            }

            public void setEmpty(boolean empty) {
                this.empty = empty;
            }

            public void setSorted(boolean sorted) {
                this.sorted = sorted;
            }

            public void setUnsorted(boolean unsorted) {
                this.unsorted = unsorted;
            }
        }
    }

    /**
     * Sort flags held in the outer object's sort field; it shares field names with
     * PageableBean.SortBean but not its type.
     */
    public static class SortBeanX implements Serializable {

        private boolean empty;
        private boolean sorted;
        private boolean unsorted;

        public boolean isEmpty() {
            return empty;
        }

        public boolean isSorted() {
            return sorted;
        }

        public boolean isUnsorted() {
            return unsorted;
        }

        public void setEmpty(boolean empty) {
            this.empty = empty;
        }

        public void setSorted(boolean sorted) {
            this.sorted = sorted;
        }

        public void setUnsorted(boolean unsorted) {
            this.unsorted = unsorted;
        }
    }

    /**
     * One content item. It and its nested user beans implement Serializable because every field
     * reached while serializing a VideoListEntry must be serializable, which means the element
     * type of groups must be serializable too.
     */
    public static class ContentBean implements Serializable {

        private String activityName;
        private AgreestUserInfoBean agreestUserInfo;
        private String anyway;
        private String approvalStatus;
        private String attributesId;
        private String cityName;
        private String coCreatorsUserId;
        private String content;
        private String cover;
        private String createTime;
        private String createUser;
        private String duration;
        private String favorites;
        /**
         * The element type comes from PostArticleReq, so changing that class changes what this
         * bean holds and serializes.
         */
        private List<PostArticleReq.localGroupParam> groups;
        private String id;
        /**
         * ifAgreest is a String while ifFollow and ifLike are primitive booleans, so the booleans
         * read false when unset (unset and false look the same), whereas ifAgreest can be null.
         */
        private String ifAgreest;
        private boolean ifFollow;
        private boolean ifLike;
        private String label;
        private String labelCategory;
        /**
         * Counts such as likes, favorites, numberOfComments, shareNum, timesWatched and noLikes
         * are Strings, like the ids and times, so convert them before arithmetic and expect null
         * when a value was never set.
         */
        private String likes;
        private String link;
        private String newId;
        private String newsSource;
        private String newsType;
        private String noLikes;
        private String numberOfComments;
        private String reviewNotes;
        private String sequence;
        private String shareNum;
        private String status;
        private String timesWatched;
        private String title;
        private String updateTime;
        private String updateUser;
        private UserInfoBean userInfo;
        /**
         * pictures starts as null, so check it before iterating, and note that the getter hands
         * back this same list.
         */
        private List<String> pictures;

        public String getActivityName() {
            return activityName;
        }

        public AgreestUserInfoBean getAgreestUserInfo() {
            return agreestUserInfo;
        }

        public String getAnyway() {
            return anyway;
        }

        public String getApprovalStatus() {
            return approvalStatus;
        }

        public String getAttributesId() {
            return attributesId;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCoCreatorsUserId() {
            return coCreatorsUserId;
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

        public String getCreateUser() {
            return createUser;
        }

        public String getDuration() {
            return duration;
        }

        public String getFavorites() {
            return favorites;
        }

        public List<PostArticleReq.localGroupParam> getGroups() {
            return groups;
        }

        public String getId() {
            return id;
        }

        public String getIfAgreest() {
            return ifAgreest;
        }

        public String getLabel() {
            return label;
        }

        public String getLabelCategory() {
            return labelCategory;
        }

        public String getLikes() {
            return likes;
        }

        public String getLink() {
            return link;
        }

        public String getNewId() {
            return newId;
        }

        public String getNewsSource() {
            return newsSource;
        }

        public String getNewsType() {
            return newsType;
        }

        public String getNoLikes() {
            return noLikes;
        }

        public String getNumberOfComments() {
            return numberOfComments;
        }

        public List<String> getPictures() {
            return pictures;
        }

        public String getReviewNotes() {
            return reviewNotes;
        }

        public String getSequence() {
            return sequence;
        }

        public String getShareNum() {
            return shareNum;
        }

        public String getStatus() {
            return status;
        }

        public String getTimesWatched() {
            return timesWatched;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        /**
         * isIfFollow and isIfLike follow the JavaBeans boolean getter form, so the bean property
         * names are ifFollow and ifLike.
         */
        public boolean isIfFollow() {
            return ifFollow;
        }

        public boolean isIfLike() {
            return ifLike;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setAgreestUserInfo(AgreestUserInfoBean agreestUserInfo) {
            this.agreestUserInfo = agreestUserInfo;
        }

        public void setAnyway(String anyway) {
            this.anyway = anyway;
        }

        public void setApprovalStatus(String approvalStatus) {
            this.approvalStatus = approvalStatus;
        }

        public void setAttributesId(String attributesId) {
            this.attributesId = attributesId;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCoCreatorsUserId(String coCreatorsUserId) {
            this.coCreatorsUserId = coCreatorsUserId;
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

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setFavorites(String favorites) {
            this.favorites = favorites;
        }

        public void setGroups(List<PostArticleReq.localGroupParam> groups) {
            this.groups = groups;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIfAgreest(String ifAgreest) {
            this.ifAgreest = ifAgreest;
        }

        public void setIfFollow(boolean ifFollow) {
            this.ifFollow = ifFollow;
        }

        public void setIfLike(boolean ifLike) {
            this.ifLike = ifLike;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setLabelCategory(String labelCategory) {
            this.labelCategory = labelCategory;
        }

        public void setLikes(String likes) {
            this.likes = likes;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setNewId(String newId) {
            this.newId = newId;
        }

        public void setNewsSource(String newsSource) {
            this.newsSource = newsSource;
        }

        public void setNewsType(String newsType) {
            this.newsType = newsType;
        }

        public void setNoLikes(String noLikes) {
            this.noLikes = noLikes;
        }

        public void setNumberOfComments(String numberOfComments) {
            this.numberOfComments = numberOfComments;
        }

        public void setPictures(List<String> pictures) {
            this.pictures = pictures;
        }

        public void setReviewNotes(String reviewNotes) {
            this.reviewNotes = reviewNotes;
        }

        public void setSequence(String sequence) {
            this.sequence = sequence;
        }

        public void setShareNum(String shareNum) {
            this.shareNum = shareNum;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTimesWatched(String timesWatched) {
            this.timesWatched = timesWatched;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * Details of a related user; unlike UserInfoBean it adds an ifFollow flag, boxed as a
         * Boolean.
         */
        public static class AgreestUserInfoBean implements Serializable {

            private String avatar;
            /**
             * A boxed Boolean can be null, and writing if (getIfFollow()) unboxes it and throws
             * NullPointerException in that case, so test with Boolean.TRUE.equals(...) instead.
             */
            private Boolean ifFollow;
            private String txtMotto;
            private String userId;
            private String username;

            public String getAvatar() {
                return avatar;
            }

            public Boolean getIfFollow() {
                return ifFollow;
            }

            public String getTxtMotto() {
                return txtMotto;
            }

            public String getUserId() {
                return userId;
            }

            public String getUsername() {
                return username;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setIfFollow(Boolean ifFollow) {
                this.ifFollow = ifFollow;
            }

            public void setTxtMotto(String txtMotto) {
                this.txtMotto = txtMotto;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }

        /**
         * Has the same user fields as AgreestUserInfoBean minus ifFollow, but the two are separate
         * types, so code handling both must read each one separately.
         */
        public static class UserInfoBean implements Serializable {

            private String avatar;
            private String txtMotto;
            /**
             * userId is a String here, so comparing it with an int id held elsewhere needs a
             * conversion.
             */
            private String userId;
            private String username;

            public String getAvatar() {
                return avatar;
            }

            public String getTxtMotto() {
                return txtMotto;
            }

            public String getUserId() {
                return userId;
            }

            public String getUsername() {
                return username;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setTxtMotto(String txtMotto) {
                this.txtMotto = txtMotto;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }
}
