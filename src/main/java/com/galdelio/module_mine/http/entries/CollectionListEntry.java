/*
 * Models one page of a list as nested Serializable objects: the outer object holds the list of
 * ContentBean items plus page counters, PageableBean holds offset, page number, page size and
 * paging flags with its own SortBean, and SortBeanX holds the outer sort flags. Each ContentBean
 * wraps one EntityBean, which in turn wraps one UserInfoBean, so data is reached page to item to
 * entity to user. No class computes anything; every member is a field with a plain getter and
 * setter, counters are kept as text and flags are primitive booleans.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field, so each nested type stored here implements
 * Serializable too; a field of a type that does not would make serialization throw
 * NotSerializableException. With no serialVersionUID declared, the runtime derives one from the
 * class shape, so adding or renaming a field changes it and previously serialized copies no longer
 * load.
 */
public class CollectionListEntry implements Serializable {

    /**
     * The getter returns this same list reference, not a copy, so a caller that adds or removes
     * items changes this page's contents; it is null until setContent runs.
     */
    private List<ContentBean> content;
    /**
     * The counters number, numberOfElements, size, totalElements and totalPages are strings, so
     * nothing here checks that they are numeric; a caller needing arithmetic must parse them, and
     * Integer.parseInt on a null or non-digit value throws NumberFormatException.
     */
    private String number;
    private String numberOfElements;
    private PageableBean pageable;
    private String size;
    /**
     * Typed as SortBeanX, a separate class from PageableBean.SortBean even though both hold the
     * same three flags, so a SortBean cannot be passed to setSort here.
     */
    private SortBeanX sort;
    private String totalElements;
    private String totalPages;
    /**
     * Primitive flags default to false when no setter runs, so a page that was never filled
     * reports itself as not empty, not first and not last.
     */
    private boolean empty;
    private boolean first;
    private boolean last;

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

    public String getSize() {
        return size;
    }

    public SortBeanX getSort() {
        return sort;
    }

    public String getTotalElements() {
        return totalElements;
    }

    public String getTotalPages() {
        return totalPages;
    }

    /**
     * Returns the stored flag only; it does not look at content, so it can disagree with content
     * being null or holding items.
     */
    public boolean isEmpty() {
        return empty;
    }

    public boolean isFirst() {
        return first;
    }

    /**
     * Nothing derives first or last from number and totalPages; each reflects only what its setter
     * stored.
     */
    public boolean isLast() {
        return last;
    }

    /**
     * Accepts null, which leaves getContent returning null rather than an empty list.
     */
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

    public void setNumber(String number) {
        this.number = number;
    }

    public void setNumberOfElements(String numberOfElements) {
        this.numberOfElements = numberOfElements;
    }

    public void setPageable(PageableBean pageable) {
        this.pageable = pageable;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSort(SortBeanX sort) {
        this.sort = sort;
    }

    public void setTotalElements(String totalElements) {
        this.totalElements = totalElements;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * Holds offset, pageNumber and pageSize as text, paged and unpaged flags, and a nested
     * SortBean. The two flags are independent booleans, so nothing here keeps them opposite, and
     * an unfilled object has both false.
     */
    public static class PageableBean implements Serializable {

        /**
         * Kept as text like the outer counters; no method here relates offset to pageNumber or
         * pageSize.
         */
        private String offset;
        private String pageNumber;
        private String pageSize;
        private boolean paged;
        /**
         * Holds a PageableBean.SortBean, distinct from the outer page's SortBeanX field.
         */
        private SortBean sort;
        private boolean unpaged;

        public String getOffset() {
            return offset;
        }

        public String getPageNumber() {
            return pageNumber;
        }

        public String getPageSize() {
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

        public void setOffset(String offset) {
            this.offset = offset;
        }

        public void setPageNumber(String pageNumber) {
            this.pageNumber = pageNumber;
        }

        public void setPageSize(String pageSize) {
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
         * Used only by PageableBean's sort field; its empty, sorted and unsorted flags are plain
         * booleans that all start false, and no method enforces that sorted and unsorted differ.
         */
        public static class SortBean implements Serializable {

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
     * Same three flags as PageableBean.SortBean but a separate class held by the outer page's sort
     * field, so values must be copied field by field to move between the two types.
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
     * One item of the page's content list: its own ids, labels and status strings, two long
     * timestamps, and an EntityBean. Its id, newsId and userId are separate fields from the
     * EntityBean's id and newId, and no method links them.
     */
    public static class ContentBean implements Serializable {

        private String activityName;
        /**
         * anyway appears here, in EntityBean and in CollectionList2Entry, each a separate String
         * with no code tying them together.
         */
        private String anyway;
        private String approvalStatus;
        private String attributesId;
        private String cityName;
        /**
         * Long primitives default to 0 when never set, so a zero createTime or updateTime cannot
         * be told apart from a missing value.
         */
        private long createTime;
        /**
         * Null until setEntity runs; callers reaching into getEntity().getUserInfo() must check
         * each level for null.
         */
        private EntityBean entity;
        private String grade;
        private String id;
        private String labelCategory;
        private String newsId;
        private String remark;
        private String sequence;
        private String state;
        private String status;
        private long updateTime;
        /**
         * The item's own userId; UserInfoBean also holds a userId, and nothing here keeps the two
         * in step.
         */
        private String userId;
        private String version;

        public String getActivityName() {
            return activityName;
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

        public long getCreateTime() {
            return createTime;
        }

        public EntityBean getEntity() {
            return entity;
        }

        public String getGrade() {
            return grade;
        }

        public String getId() {
            return id;
        }

        public String getLabelCategory() {
            return labelCategory;
        }

        public String getNewsId() {
            return newsId;
        }

        public String getRemark() {
            return remark;
        }

        public String getSequence() {
            return sequence;
        }

        public String getState() {
            return state;
        }

        public String getStatus() {
            return status;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public String getVersion() {
            return version;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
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

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setEntity(EntityBean entity) {
            this.entity = entity;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLabelCategory(String labelCategory) {
            this.labelCategory = labelCategory;
        }

        public void setNewsId(String newsId) {
            this.newsId = newsId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSequence(String sequence) {
            this.sequence = sequence;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        /**
         * Holds text fields such as title, content, cover and link, counters such as likes,
         * favorites and numberOfComments kept as strings, three URL strings, two long timestamps
         * and a nested UserInfoBean. Since every counter is a string, nothing validates that they
         * are numbers.
         */
        public static class EntityBean implements Serializable {

            private String anyway;
            private String approvalStatus;
            private String content;
            private String cover;
            /**
             * createTime and updateTime are long here, matching ContentBean's, and read 0 when not
             * set.
             */
            private long createTime;
            private String createUser;
            private String duration;
            private String favorites;
            /**
             * fhdUrl, fluUrl and hdUrl are three separate strings; no method picks between them,
             * so choosing one is left to the caller.
             */
            private String fhdUrl;
            private String fluUrl;
            private String hdUrl;
            private String id;
            /**
             * ifFavorites and ifLike are booleans read through isIfFavorites and isIfLike, and
             * they default to false when not set.
             */
            private boolean ifFavorites;
            private boolean ifLike;
            private String label;
            private String likes;
            private String link;
            private String newId;
            private String newsSource;
            private String newsType;
            private String noLikes;
            private String numberOfComments;
            private String reviewNotes;
            private String status;
            private String timesWatched;
            private String title;
            private long updateTime;
            private String updateUser;
            /**
             * Null until setUserInfo runs; it is the deepest nested object on the page.
             */
            private UserInfoBean userInfo;

            public String getAnyway() {
                return anyway;
            }

            public String getApprovalStatus() {
                return approvalStatus;
            }

            public String getContent() {
                return content;
            }

            public String getCover() {
                return cover;
            }

            public long getCreateTime() {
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

            public String getFhdUrl() {
                return fhdUrl;
            }

            public String getFluUrl() {
                return fluUrl;
            }

            public String getHdUrl() {
                return hdUrl;
            }

            public String getId() {
                return id;
            }

            public boolean isIfFavorites() {
                return ifFavorites;
            }

            public boolean isIfLike() {
                return ifLike;
            }

            public String getLabel() {
                return label;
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

            public String getReviewNotes() {
                return reviewNotes;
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

            public long getUpdateTime() {
                return updateTime;
            }

            public String getUpdateUser() {
                return updateUser;
            }

            /**
             * Returns the stored reference itself, so edits through it change this entity.
             */
            public UserInfoBean getUserInfo() {
                return userInfo;
            }

            public void setAnyway(String anyway) {
                this.anyway = anyway;
            }

            public void setApprovalStatus(String approvalStatus) {
                this.approvalStatus = approvalStatus;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setCreateTime(long createTime) {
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

            public void setFhdUrl(String fhdUrl) {
                this.fhdUrl = fhdUrl;
            }

            public void setFluUrl(String fluUrl) {
                this.fluUrl = fluUrl;
            }

            public void setHdUrl(String hdUrl) {
                this.hdUrl = hdUrl;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIfFavorites(boolean ifFavorites) {
                this.ifFavorites = ifFavorites;
            }

            public void setIfLike(boolean ifLike) {
                this.ifLike = ifLike;
            }

            public void setLabel(String label) {
                this.label = label;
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

            public void setReviewNotes(String reviewNotes) {
                this.reviewNotes = reviewNotes;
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

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public void setUpdateUser(String updateUser) {
                this.updateUser = updateUser;
            }

            public void setUserInfo(UserInfoBean userInfo) {
                this.userInfo = userInfo;
            }

            /**
             * Holds avatar, likes, numberOfFans, userId and userName as strings, and an ifFollow
             * boolean read through isIfFollow that reads false when never set.
             */
            public static class UserInfoBean implements Serializable {

                private String avatar;
                private boolean ifFollow;
                /**
                 * This likes count is a separate field from EntityBean's likes; both are strings.
                 */
                private String likes;
                private String numberOfFans;
                private String userId;
                private String userName;

                public String getAvatar() {
                    return avatar;
                }

                public boolean isIfFollow() {
                    return ifFollow;
                }

                public String getLikes() {
                    return likes;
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

                public void setIfFollow(boolean ifFollow) {
                    this.ifFollow = ifFollow;
                }

                public void setLikes(String likes) {
                    this.likes = likes;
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
    }
}
