/*
 * Models one page of article items, with nested types for the page metadata and for each item. Two
 * page shapes sit side by side: content with number, size, totalElements, totalPages, pageable and
 * sort, and a second shape with records and total. A caller reads whichever shape the response
 * filled and finds the other null, or 0 for total. The item type ContentDTO holds text, media,
 * counters and approval data, with nested author, co-author and URL records. All classes are
 * Serializable and contain only accessors, with no logic.
 */
package com.galdelio.module_mine.http.entries;

import com.galdelio.library_base.http.req.PostArticleReq;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any nested class, so changing a field set changes the
 * computed id and breaks reading back earlier serialized instances.
 */
public class NewsInfoEntry implements Serializable {

    /**
     * Boolean and Integer wrappers stay null when a key is missing, so using empty, first or last
     * directly as a condition unboxes it and throws NullPointerException on null.
     */
    @SerializedName("empty")
    private Boolean empty;
    @SerializedName("first")
    private Boolean first;
    @SerializedName("last")
    private Boolean last;
    @SerializedName("number")
    private Integer number;
    @SerializedName("numberOfElements")
    private Integer numberOfElements;
    /**
     * Typed as the nested PageableDTO, whose own sort field uses PageableDTO.SortDTO rather than
     * the outer SortDTO.
     */
    @SerializedName("pageable")
    private PageableDTO pageable;
    @SerializedName("size")
    private Integer size;
    @SerializedName("sort")
    private SortDTO sort;
    /**
     * totalElements and numberOfElements are stored as the server sends them and are never checked
     * against the size of content here.
     */
    @SerializedName("totalElements")
    private Integer totalElements;
    @SerializedName("totalPages")
    private Integer totalPages;
    /**
     * The item list under the key content. When the response uses the records shape this stays
     * null, so guard it before iterating.
     */
    @SerializedName("content")
    private List<ContentDTO> content;

    private List<ContentDTO> records;
    private int total;

    public List<ContentDTO> getContent() {
        return content;
    }

    public Boolean getEmpty() {
        return empty;
    }

    public Boolean getFirst() {
        return first;
    }

    public Boolean getLast() {
        return last;
    }

    public Integer getNumber() {
        return number;
    }

    public Integer getNumberOfElements() {
        return numberOfElements;
    }

    public PageableDTO getPageable() {
        return pageable;
    }

    /**
     * Returns the same list reference this object holds, not a copy, so changes made through it
     * are visible to every holder of this entry.
     */
    public List<ContentDTO> getRecords() {
        return records;
    }

    public Integer getSize() {
        return size;
    }

    public SortDTO getSort() {
        return sort;
    }

    public int getTotal() {
        return total;
    }

    public Integer getTotalElements() {
        return totalElements;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    public void setContent(List<ContentDTO> content) {
        this.content = content;
    }

    public void setEmpty(Boolean empty) {
        this.empty = empty;
    }

    public void setFirst(Boolean first) {
        this.first = first;
    }

    public void setLast(Boolean last) {
        this.last = last;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public void setNumberOfElements(Integer numberOfElements) {
        this.numberOfElements = numberOfElements;
    }

    public void setPageable(PageableDTO pageable) {
        this.pageable = pageable;
    }

    public void setRecords(List<ContentDTO> records) {
        this.records = records;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setSort(SortDTO sort) {
        this.sort = sort;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalElements(Integer totalElements) {
        this.totalElements = totalElements;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * Describes the page ordering with three flags as the server sends them. Nothing here keeps
     * sorted and unsorted consistent with each other.
     */
    public static class SortDTO implements Serializable {

        @SerializedName("empty")
        private Boolean empty;
        @SerializedName("sorted")
        private Boolean sorted;
        @SerializedName("unsorted")
        private Boolean unsorted;

        public Boolean getEmpty() {
            return empty;
        }

        public Boolean getSorted() {
            return sorted;
        }

        public Boolean getUnsorted() {
            return unsorted;
        }

        public void setEmpty(Boolean empty) {
            this.empty = empty;
        }

        public void setSorted(Boolean sorted) {
            this.sorted = sorted;
        }

        public void setUnsorted(Boolean unsorted) {
            this.unsorted = unsorted;
        }
    }

    /**
     * Paging metadata made of offset, pageNumber, pageSize and the paged and unpaged flags, each
     * left null when its key is absent.
     */
    public static class PageableDTO  implements Serializable{

        @SerializedName("offset")
        private Integer offset;
        @SerializedName("pageNumber")
        private Integer pageNumber;
        @SerializedName("pageSize")
        private Integer pageSize;
        @SerializedName("paged")
        private Boolean paged;
        /**
         * Resolves to the nested PageableDTO.SortDTO declared below, because that member class
         * shadows the outer SortDTO inside PageableDTO. The two classes have the same fields but
         * are not assignment compatible.
         */
        @SerializedName("sort")
        private SortDTO sort;
        @SerializedName("unpaged")
        private Boolean unpaged;

        public Integer getOffset() {
            return offset;
        }

        public Integer getPageNumber() {
            return pageNumber;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public Boolean getPaged() {
            return paged;
        }

        public SortDTO getSort() {
            return sort;
        }

        public Boolean getUnpaged() {
            return unpaged;
        }

        public void setOffset(Integer offset) {
            this.offset = offset;
        }

        public void setPageNumber(Integer pageNumber) {
            this.pageNumber = pageNumber;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }

        public void setPaged(Boolean paged) {
            this.paged = paged;
        }

        public void setSort(SortDTO sort) {
            this.sort = sort;
        }

        public void setUnpaged(Boolean unpaged) {
            this.unpaged = unpaged;
        }

        /**
         * Has the same three flags as the outer SortDTO but is a distinct type, so values must be
         * copied field by field to move from one to the other.
         */
        public static class SortDTO  implements Serializable{

            @SerializedName("empty")
            private Boolean empty;
            @SerializedName("sorted")
            private Boolean sorted;
            @SerializedName("unsorted")
            private Boolean unsorted;

            public Boolean getEmpty() {
                return empty;
            }

            public Boolean getSorted() {
                return sorted;
            }

            public Boolean getUnsorted() {
                return unsorted;
            }

            public void setEmpty(Boolean empty) {
                this.empty = empty;
            }

            public void setSorted(Boolean sorted) {
                this.sorted = sorted;
            }

            public void setUnsorted(Boolean unsorted) {
                this.unsorted = unsorted;
            }
        }
    }

    /**
     * One element of content or records. It has only accessors and no defaults, so every reference
     * field starts null.
     */
    public static class ContentDTO implements Serializable {

        /**
         * anchorImage, anchorName and the other unannotated fields bind to JSON keys of the same
         * name and stay null for items whose JSON lacks them.
         */
        private String anchorImage;
        private String anchorName;
        @SerializedName("anyway")
        private String anyway;
        /**
         * approvalStatus and status are Integer codes whose meanings are not defined here, and
         * both are null when absent.
         */
        @SerializedName("approvalStatus")
        private Integer approvalStatus;
        private String attributesId;
        private String cityName;
        private String coCreatorsUserId;
        @SerializedName("content")
        private String content;
        @SerializedName("cover")
        private String cover;
        /**
         * Times are Long values here, unlike the string times in MessageEntry, and they stay null
         * when missing, so unboxing one into a long needs a null check first.
         */
        @SerializedName("createTime")
        private Long createTime;
        @SerializedName("createUser")
        private Integer createUser;
        private String duration;
        /**
         * favorites, likes, noLikes, numberOfComments and timesWatched arrive as strings and are
         * never parsed here. Arithmetic on them needs parsing, with handling for null or
         * non-numeric text.
         */
        @SerializedName("favorites")
        private String favorites;
        @SerializedName("id")
        private String id;
        /**
         * ifAgreest is a String while ifFollow and ifLike are Boolean, so it cannot be tested as a
         * flag directly.
         */
        private String ifAgreest;
        @SerializedName("ifFollow")
        private Boolean ifFollow;
        @SerializedName("ifLike")
        private Boolean ifLike;
        @SerializedName("label")
        private String label;
        private String labelCategory;
        @SerializedName("likes")
        private String likes;
        @SerializedName("newId")
        private String newId;
        @SerializedName("newsSource")
        private String newsSource;
        @SerializedName("newsType")
        private String newsType;
        @SerializedName("noLikes")
        private String noLikes;
        @SerializedName("numberOfComments")
        private String numberOfComments;
        @SerializedName("reviewNotes")
        private String reviewNotes;
        private String sequence;
        @SerializedName("status")
        private Integer status;
        private String studioImage;
        @SerializedName("timesWatched")
        private String timesWatched;
        @SerializedName("title")
        private String title;
        @SerializedName("updateTime")
        private Long updateTime;
        @SerializedName("updateUser")
        private Integer updateUser;
        /**
         * This String userId sits beside userInfo, whose own userId is an Integer, so comparing
         * the two needs a conversion.
         */
        private String userId;
        @SerializedName("userInfo")
        private UserInfoDTO userInfo;
        /**
         * The element type comes from PostArticleReq in the base library. Java serialization of
         * this item succeeds only if those elements, and the runtime list classes, are
         * Serializable as well.
         */
        private List<PostArticleReq.localGroupParam> groups;
        /**
         * pictures holds plain strings while urls holds structured UrlsDTO records. Either list is
         * null when its key is absent.
         */
        private List<String> pictures;
        private List<UrlsDTO> urls;
        /**
         * Uses its own nested type, whose userId is a String and whose ifFollow is a nullable
         * Boolean, unlike UserInfoDTO.
         */
        private AgreestUserInfoBean agreestUserInfo;
        private String activityName;

        public String getActivityName() {
            return activityName;
        }


        public AgreestUserInfoBean getAgreestUserInfo() {
            return agreestUserInfo;
        }

        public String getAnchorImage() {
            return anchorImage;
        }

        public String getAnchorName() {
            return anchorName;
        }

        public String getAnyway() {
            return anyway;
        }

        public Integer getApprovalStatus() {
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

        public Long getCreateTime() {
            return createTime;
        }

        public Integer getCreateUser() {
            return createUser;
        }

        public String getDuration() {
            return duration;
        }

        public String getFavorites() {
            return favorites;
        }

        /**
         * Returns the stored list itself, not a copy, so edits the caller makes change this item.
         */
        public List<PostArticleReq.localGroupParam> getGroups() {
            return groups;
        }

        public String getId() {
            return id;
        }

        public String getIfAgreest() {
            return ifAgreest;
        }

        public Boolean getIfFollow() {
            return ifFollow;
        }

        public Boolean getIfLike() {
            return ifLike;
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

        public Integer getStatus() {
            return status;
        }

        public String getStudioImage() {
            return studioImage;
        }

        public String getTimesWatched() {
            return timesWatched;
        }

        public String getTitle() {
            return title;
        }

        public Long getUpdateTime() {
            return updateTime;
        }

        public Integer getUpdateUser() {
            return updateUser;
        }

        public List<UrlsDTO> getUrls() {
            return urls;
        }

        public String getUserId() {
            return userId;
        }

        public UserInfoDTO getUserInfo() {
            return userInfo;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setAgreestUserInfo(AgreestUserInfoBean agreestUserInfo) {
            this.agreestUserInfo = agreestUserInfo;
        }

        public void setAnchorImage(String anchorImage) {
            this.anchorImage = anchorImage;
        }

        public void setAnchorName(String anchorName) {
            this.anchorName = anchorName;
        }

        public void setAnyway(String anyway) {
            this.anyway = anyway;
        }

        public void setApprovalStatus(Integer approvalStatus) {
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

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(Integer createUser) {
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

        public void setIfFollow(Boolean ifFollow) {
            this.ifFollow = ifFollow;
        }

        public void setIfLike(Boolean ifLike) {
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

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setStudioImage(String studioImage) {
            this.studioImage = studioImage;
        }

        public void setTimesWatched(String timesWatched) {
            this.timesWatched = timesWatched;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(Integer updateUser) {
            this.updateUser = updateUser;
        }

        public void setUrls(List<UrlsDTO> urls) {
            this.urls = urls;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserInfo(UserInfoDTO userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * Holds a second user's profile. Every field, including ifFollow, is a wrapper or a String
         * and stays null when its key is absent.
         */
        public static class AgreestUserInfoBean implements Serializable{

            private String avatar;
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
         * Author profile. ifFollow is a primitive boolean, so it reads false both when the key is
         * missing and when the value is false, and its getter uses the isX naming.
         */
        public static class UserInfoDTO implements Serializable {

            @SerializedName("avatar")
            private String avatar;
            private boolean ifFollow;
            @SerializedName("txtMotto")
            private String txtMotto;
            @SerializedName("userId")
            private Integer userId;
            @SerializedName("username")
            private String username;

            public String getAvatar() {
                return avatar;
            }

            public String getTxtMotto() {
                return txtMotto;
            }

            public Integer getUserId() {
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

            public void setUserId(Integer userId) {
                this.userId = userId;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }

        /**
         * One URL entry with its format, model, type and stream-source labels, all kept as strings
         * with no validation.
         */
        public static class UrlsDTO implements Serializable {

            @SerializedName("streamSource")
            private String streamSource;
            @SerializedName("url")
            private String url;
            @SerializedName("urlFormat")
            private String urlFormat;
            @SerializedName("urlModel")
            private String urlModel;
            @SerializedName("urlType")
            private String urlType;

            public String getStreamSource() {
                return streamSource;
            }

            public String getUrl() {
                return url;
            }

            public String getUrlFormat() {
                return urlFormat;
            }

            public String getUrlModel() {
                return urlModel;
            }

            public String getUrlType() {
                return urlType;
            }

            public void setStreamSource(String streamSource) {
                this.streamSource = streamSource;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setUrlFormat(String urlFormat) {
                this.urlFormat = urlFormat;
            }

            public void setUrlModel(String urlModel) {
                this.urlModel = urlModel;
            }

            public void setUrlType(String urlType) {
                this.urlType = urlType;
            }
        }
    }
}
