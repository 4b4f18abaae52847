/*
 * Holds one page of news items decoded from JSON by Gson: an outer page object plus nested types
 * for paging data, sort flags and each item. The annotated outer fields describe a page: the
 * content list, the page number, the size, first and last flags, and totals. The unannotated
 * records and total fields are a second list-and-count pair of the same item type. Each is filled
 * only from its own key, so a reader must check which list the response filled. Each ContentDTO
 * carries text, media links, counters kept as strings and two user objects of different shapes.
 * Every method only reads or writes one field, so a key missing from the JSON leaves a boxed field
 * null.
 */
package com.galdelio.module_home.http.entries;

import com.galdelio.library_base.http.req.PostArticleReq;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, as every nested type declared here does, so an instance can be written
 * with Java serialization as long as the list elements it holds can be too.
 */
public class NewsInfoEntry implements Serializable {

    /**
     * Its sort field is typed PageableDTO.SortDTO, a separate class from the outer SortDTO used by
     * the sort field below. Values of the two types cannot be assigned to each other even though
     * their fields match.
     */
    @SerializedName("pageable")
    private PageableDTO pageable;
    /**
     * Boxed Boolean, like first and empty, so it is null when the key is absent. Writing if
     * (entry.getLast()) then auto-unboxes null and throws NullPointerException, while
     * Boolean.TRUE.equals(entry.getLast()) returns false instead.
     */
    @SerializedName("last")
    private Boolean last;
    @SerializedName("totalPages")
    private Integer totalPages;
    @SerializedName("totalElements")
    private Integer totalElements;
    /**
     * Integer like the other counts here, so arithmetic such as getNumber() + 1 unboxes and throws
     * NullPointerException when the key was missing from the response.
     */
    @SerializedName("number")
    private Integer number;
    @SerializedName("size")
    private Integer size;
    @SerializedName("first")
    private Boolean first;
    /**
     * Declared with the outer SortDTO; inside PageableDTO the same simple name resolves to the
     * nested PageableDTO.SortDTO, so the two sort fields have different types.
     */
    @SerializedName("sort")
    private SortDTO sort;
    @SerializedName("numberOfElements")
    private Integer numberOfElements;
    @SerializedName("empty")
    private Boolean empty;
    /**
     * The item list under the JSON key content. Each ContentDTO also has its own String field
     * named content, so this key carries a list at this level and text one level down.
     */
    @SerializedName("content")
    private List<ContentDTO> content;

    /**
     * Has no annotation, so Gson matches it by field name under whatever naming policy the parser
     * uses. It shares its element type with content but is filled separately, and nothing here
     * copies one list into the other.
     */
    private List<ContentDTO> records;
    /**
     * Independent of totalElements; each is set only from its own key, so one can be null while
     * the other holds a count.
     */
    private Integer total;


    /**
     * Returns the stored list reference itself, so changes the caller makes to it show up in this
     * entry. Returns null when the key was absent.
     */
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
     * Like getContent, this hands out the stored reference. It is null unless the response had a
     * records key or setRecords was called.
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

    public Integer getTotal() {
        return total;
    }

    public Integer getTotalElements() {
        return totalElements;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    /**
     * Keeps the caller's list reference without copying it, so later edits to that list also
     * change this entry.
     */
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

    /**
     * Stores the reference as given; this does not touch content, so the two lists can hold
     * different items.
     */
    public void setRecords(List<ContentDTO> records) {
        this.records = records;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setSort(SortDTO sort) {
        this.sort = sort;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setTotalElements(Integer totalElements) {
        this.totalElements = totalElements;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * Paging details nested in the page. Every field is boxed, so each may be null independently
     * of the others.
     */
    public static class PageableDTO implements Serializable {

        @SerializedName("sort")
        private SortDTO sort;
        @SerializedName("offset")
        private Integer offset;
        @SerializedName("pageSize")
        private Integer pageSize;
        @SerializedName("pageNumber")
        private Integer pageNumber;
        /**
         * paged and unpaged come from two separate keys, and nothing here keeps them opposite to
         * each other.
         */
        @SerializedName("paged")
        private Boolean paged;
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
         * Reads the same three keys as the outer SortDTO but is a distinct class. Code that
         * handles both must copy the values field by field, and a change to this JSON shape needs
         * editing both classes.
         */
        public static class SortDTO implements Serializable {

            @SerializedName("empty")
            private Boolean empty;
            /**
             * sorted and unsorted are independent Booleans; nothing forces them to disagree, and
             * either may be null.
             */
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
     * The type of the outer sort field, identical in shape to PageableDTO.SortDTO but not
     * interchangeable with it.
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
     * One news item. It mixes annotated fields with unannotated ones (userId, urls, pictures,
     * duration, the anchor fields, groups, attributesId and others), which Gson matches by field
     * name.
     */
    public static class ContentDTO implements Serializable {

        /**
         * id and newId are two separate string identifiers that are decoded independently; this
         * class does not decide which one a caller should use.
         */
        @SerializedName("id")
        private String id;

        /**
         * Nullable Boolean, unlike UserInfoDTO.ifFollow, which is a primitive that defaults to
         * false. The two follow flags can therefore disagree when only one key is sent.
         */
        @SerializedName("ifFollow")
        private Boolean ifFollow;
        @SerializedName("ifLike")
        private Boolean ifLike;
        @SerializedName("newId")
        private String newId;
        /**
         * A String here, while createUser is an Integer and userInfo.userId is an Integer.
         * Comparing across them needs a conversion: "42".equals(Integer.valueOf(42)) is false.
         */
        private String userId;
        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private String content;
        @SerializedName("label")
        private String label;
        /**
         * Each UrlsDTO holds a url with its stream source, format, model and type strings. The
         * list is null when the key is absent.
         */
        private List<UrlsDTO> urls;
        @SerializedName("cover")
        private String cover;
        private List<String> pictures;
        private String duration;
        /**
         * Kept as a String, like likes, noLikes, favorites and numberOfComments. Updating a count
         * means parsing it: Integer.parseInt("12") + 1 gives 13, and String.valueOf turns that
         * back into "13". A null or non-numeric value makes parseInt throw NumberFormatException.
         */
        @SerializedName("timesWatched")
        private String timesWatched;
        @SerializedName("newsType")
        private String newsType;
        @SerializedName("likes")
        private String likes;
        @SerializedName("noLikes")
        private String noLikes;
        @SerializedName("favorites")
        private String favorites;
        @SerializedName("numberOfComments")
        private String numberOfComments;
        @SerializedName("anyway")
        private String anyway;
        private String anchorName;
        private String anchorImage;
        private String cityName;
        /**
         * The element type is declared in PostArticleReq from library_base, so a change to that
         * request class also changes how this response field parses.
         */
        private List<PostArticleReq.localGroupParam> groups;
        /**
         * userInfo and agreestUserInfo hold similar user data in different types: UserInfoDTO has
         * an Integer userId and a primitive ifFollow, while AgreestUserInfoBean has a String
         * userId and a Boolean ifFollow.
         */
        @SerializedName("userInfo")
        private UserInfoDTO userInfo;
        /**
         * Boxed Long like updateTime, so it must be checked for null before being passed where a
         * primitive long is expected.
         */
        @SerializedName("createTime")
        private Long createTime;
        @SerializedName("createUser")
        private Integer createUser;
        @SerializedName("updateTime")
        private Long updateTime;
        @SerializedName("updateUser")
        private Integer updateUser;
        private String attributesId;
        @SerializedName("status")
        private Integer status;
        private String labelCategory;
        private String sequence;
        @SerializedName("reviewNotes")
        private String reviewNotes;
        @SerializedName("approvalStatus")
        private Integer approvalStatus;
        private String coCreatorsUserId;
        private String activityName;
        @SerializedName("newsSource")
        private String newsSource;
        private String studioImage;
        private AgreestUserInfoBean agreestUserInfo;
        /**
         * A String rather than a Boolean, unlike ifFollow and ifLike, so callers test it by
         * comparing text instead of by unboxing.
         */
        private String ifAgreest;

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
         * Returns the stored list directly; it is null when the key is absent.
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

        /**
         * Returns the boxed value, which can be null; use Boolean.TRUE.equals to test it without
         * risking a NullPointerException on unboxing.
         */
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

        public static class UrlsDTO implements Serializable {

            @SerializedName("url")
            private String url;
            @SerializedName("streamSource")
            private String streamSource;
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

        /**
         * The author object under the key userInfo; only ifFollow lacks an annotation.
         */
        public static class UserInfoDTO implements Serializable {

            @SerializedName("userId")
            private Integer userId;
            @SerializedName("username")
            private String username;
            @SerializedName("avatar")
            private String avatar;
            /**
             * A primitive with no annotation: when the key is absent it stays false rather than
             * null, so a missing value reads the same as "not following".
             */
            private boolean ifFollow;
            @SerializedName("txtMotto")
            private String txtMotto;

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

            /**
             * Uses the is prefix because the field is a primitive boolean, unlike the get-named
             * Boolean accessors elsewhere in this class.
             */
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
         * Has no annotations, so every key is matched by field name. Its userId is a String while
         * UserInfoDTO.userId is an Integer, so the two cannot be compared directly.
         */
        public static class AgreestUserInfoBean implements Serializable {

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
    }
}
