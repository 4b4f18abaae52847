/*
 * Holds one paged set of search results as a tree of plain serializable value objects. The outer
 * entry pairs an InfoBean with an int view type. InfoBean carries page counters, sort flags,
 * paging details and the list of ContentBean items, and each item may carry a UserInfoBean plus
 * picture and group lists. None of the classes holds logic: every getter returns its field and
 * every setter overwrites it, so no call order is required and nothing is validated. No class
 * declares a constructor, so a new instance starts with null references, false flags and zero
 * numbers until setters run.
 */
package com.galdelio.module_home.http.entries;

import com.galdelio.library_base.http.req.PostArticleReq;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, and so does each nested class declared here, because standard Java
 * serialization walks every non-transient field. A non-null field holding an object without the
 * interface makes writing the whole graph fail with NotSerializableException.
 */
public class SearchInfoEntry implements Serializable {

    /**
     * Null until setInfo runs, and getInfo returns that same object, so callers reading nested
     * data must check for null first.
     */
    private InfoBean info;
    /**
     * Kept beside info rather than inside it, so it can be set on an entry independently of the
     * page data; it reads 0 when never set.
     */
    private int viewType;

    public InfoBean getInfo() {
        return info;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Replaces the reference outright without merging, so items held by a previous InfoBean are no
     * longer reachable from this entry.
     */
    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public static class InfoBean  implements Serializable{

        /**
         * Page counters are Strings, not numbers, so any arithmetic needs parsing first. For
         * example, Integer.parseInt(getTotalPages()) throws NumberFormatException on null or on
         * non-digit text.
         */
        private String number;
        private String numberOfElements;
        private String size;
        /**
         * Typed as SortBeanX, which is a separate class from PageableBean.SortBean even though
         * both hold the same three flags, so one cannot be assigned to the other.
         */
        private SortBeanX sort;
        private String totalElements;
        private String totalPages;
        /**
         * The three page-position flags are independent booleans, and nothing here keeps them
         * consistent with content or the counters. For example, empty stays false even after
         * content is set to an empty list.
         */
        private boolean empty;
        private boolean first;
        private boolean last;
        /**
         * Null until setContent runs; getContent hands back this very list rather than a copy, so
         * adding or removing items through it changes what this bean holds.
         */
        private List<ContentBean> content;
        private PageableBean pageable;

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

        public boolean isEmpty() {
            return empty;
        }

        public boolean isFirst() {
            return first;
        }

        public boolean isLast() {
            return last;
        }

        /**
         * Stores the caller's list itself, so later changes the caller makes to that list show up
         * here too.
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
         * One result item. Most counters, such as likes, favorites, timesWatched and
         * numberOfComments, are Strings, while createTime and updateTime are longs.
         */
        public static class ContentBean implements Serializable{

            private String id;
            private String activityName;
            private String newId;
            private String title;
            private String content;
            private String newsType;
            private String newsSource;
            private String link;
            private String cover;
            private String label;
            private String likes;
            private String noLikes;
            private String favorites;
            private String timesWatched;
            private String duration;
            private String hdUrl;
            private String fluUrl;
            private String status;
            private String anyway;
            private String cityName;
            private String attributesId;
            private String labelCategory;
            private String createUser;
            /**
             * Primitive long, so an unset time reads 0 rather than null; code that must tell
             * "unset" from a real value has to treat 0 as absent.
             */
            private long createTime;
            private String updateUser;
            private long updateTime;
            private String reviewNotes;
            private String approvalStatus;
            private String fhdUrl;
            private String numberOfComments;
            /**
             * Null until set and returned without copying, like every list in this class.
             */
            private List<String> pictures;
            private UserInfoBean userInfo;
            /**
             * Element type comes from PostArticleReq, so an item's groups share that request's
             * group type instead of a type declared here.
             */
            private List<PostArticleReq.localGroupParam> groups;

            /**
             * This ifFollow is separate from UserInfoBean's ifFollow, and setting one leaves the
             * other unchanged, so code showing follow state must pick which one it reads.
             */
            private boolean ifFollow;
            private boolean ifLike;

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

            public List<PostArticleReq.localGroupParam> getGroups() {
                return groups;
            }

            public List<String> getPictures() {
                return pictures;
            }

            public UserInfoBean getUserInfo() {
                return userInfo;
            }

            /**
             * Boolean getters use the is prefix with the full field name, giving isIfFollow and
             * isIfLike.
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

            public void setGroups(List<PostArticleReq.localGroupParam> groups) {
                this.groups = groups;
            }

            public void setIfLike(boolean ifLike) {
                this.ifLike = ifLike;
            }

            public void setIfFollow(boolean ifFollow) {
                this.ifFollow = ifFollow;
            }

            /**
             * Keeps the given list by reference, as setGroups and setContent do, so the caller and
             * this item share one list.
             */
            public void setPictures(List<String> pictures) {
                this.pictures = pictures;
            }

            public void setUserInfo(UserInfoBean userInfo) {
                this.userInfo = userInfo;
            }

            /**
             * Author details for one item. Its fields txtMotto, userId and username are declared
             * after the methods, which Java allows because field order does not limit use inside
             * methods.
             */
            public static class UserInfoBean implements Serializable{
                private String avatar;
                /**
                 * Defaults to false and is independent of the enclosing item's own ifFollow.
                 */
                private boolean ifFollow;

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

                public boolean isIfFollow() {
                    return ifFollow;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public void setIfFollow(boolean ifFollow) {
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

                private String txtMotto;
                private String userId;
                private String username;
            }
        }

        /**
         * Three independent flags. Nothing here keeps sorted and unsorted opposite, so both may
         * read true, or both false, depending on what was set.
         */
        public static class SortBeanX implements Serializable{

            private boolean unsorted;
            private boolean sorted;
            private boolean empty;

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
         * Paging details stored exactly as given. Nothing derives offset from the other two
         * fields, so setting pageNumber to "2" and pageSize to "10" leaves offset unchanged.
         */
        public static class PageableBean implements Serializable{

            private SortBean sort;
            private String offset;
            private String pageNumber;
            private String pageSize;
            /**
             * paged and unpaged are separate flags with no link enforced between them, and both
             * read false until set.
             */
            private boolean paged;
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
             * Same shape as SortBeanX but a distinct type, used here only by PageableBean's sort
             * field.
             */
            public static class SortBean implements Serializable{

                private boolean unsorted;
                private boolean sorted;
                private boolean empty;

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
    }
}
