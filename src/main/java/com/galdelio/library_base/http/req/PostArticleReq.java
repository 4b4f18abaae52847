/*
 * Mutable request body for article, note or video content, built by callers through setters and
 * sent as a BaseRequestBody subclass. It carries text fields (title, content, cover, labels),
 * media lists (pictures, urls), review data, paging numbers, user and author ids, an optional list
 * of localGroupParam entries, and location strings. Nothing here validates or converts values:
 * each setter stores exactly what it is given, and each getter hands back the same reference. The
 * two nested classes are plain holders and are only tied to the outer class where a field's type
 * names them.
 */
package com.galdelio.library_base.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.util.List;

public class PostArticleReq extends BaseRequestBody {
    private String anyway;
    private int approvalStatus;//审核状态
    /**
     * The int fields (approvalStatus, authorId, pageNum, pageNumber, pageSize, userId) default to
     * 0 when never set, so an unset value reads the same as an explicit zero.
     */
    private int authorId;
    private String content;  /*笔记描述或视频描述*/
    private String cover;/*封面*/
    private String field;//领域
    private String id;//视频的动态id
    /**
     * Kept as one joined string, not a list; a caller with two labels must pass something like
     * "a,b" itself, since nothing here splits or joins.
     */
    private String label;/*标注 多个以","隔开*/
    /**
     * Entries are localGroupParam holders; this list is not printed by toString.
     */
    private List<localGroupParam> groups;
    /**
     * 内容类型
     */
    private String newsType;
    private String order;
    private int pageNum;/*页码 */
    /**
     * Independent of pageNum: setting one leaves the other unchanged, and both are sent as
     * separate values.
     */
    private int pageNumber;
    private int pageSize;/*每页显示个数 */
    private List<String> pictures;//图片Url数组
    private String reviewNotes;//审核备注
    private String title;/*标题 */
    private int userId;
    private String coCreatorsUserId;
    private String labelCategory;
    private String userName;
    /**
     * Wildcard element type, so any list can be stored, but getUrls callers can only read its
     * elements as Object.
     */
    private List<?> urls;//所有资源文件
    /**
     * Same comma-joined convention as label; no parsing is done here.
     */
    private String attributesId;//分类标签id,多个以","隔开
    private String cityName; //城市地址
    private String activityName;//活动名称
    private String ipaddress;

    public String getActivityName() {
        return activityName;
    }

    public String getAnyway() {
        return anyway;
    }

    public int getApprovalStatus() {
        return approvalStatus;
    }

    public String getAttributesId() {
        return attributesId;
    }

    public int getAuthorId() {
        return authorId;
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

    public String getField() {
        return field;
    }

    public List<localGroupParam> getGroups() {
        return groups;
    }

    public String getId() {
        return id;
    }

    public String getIpaddress() {
        return ipaddress;
    }

    public String getLabel() {
        return label;
    }

    public String getLabelCategory() {
        return labelCategory;
    }

    /**
     * Returns the List<String> field declared further down, not instances of the nested location
     * class.
     */
    public List<String> getLocation() {
        return location;
    }

    public String getNewsType() {
        return newsType;
    }

    public String getOrder() {
        return order;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public String getReviewNotes() {
        return reviewNotes;
    }

    public String getTitle() {
        return title;
    }

    public List<?> getUrls() {
        return urls;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setAnyway(String anyway) {
        this.anyway = anyway;
    }

    public void setApprovalStatus(int approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setAttributesId(String attributesId) {
        this.attributesId = attributesId;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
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

    public void setField(String field) {
        this.field = field;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up in this request
     * too.
     */
    public void setGroups(List<localGroupParam> groups) {
        this.groups = groups;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLabelCategory(String labelCategory) {
        this.labelCategory = labelCategory;
    }

    public void setLocation(List<String> location) {
        this.location = location;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setReviewNotes(String reviewNotes) {
        this.reviewNotes = reviewNotes;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrls(List<?> urls) {
        this.urls = urls;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Declared after the accessors but used by getLocation and setLocation; its elements are
     * Strings, and nothing here converts between it and the nested location class.
     */
    private List<String> location;//地址维度

    @Override
    public String toString() {
        // Prints 18 of the 27 fields; groups, pictures, coCreatorsUserId, labelCategory,
        // attributesId, cityName, activityName, ipaddress and location are left out. String fields
        // are wrapped in single quotes, so a null prints as 'null', and urls uses the list's own
        // toString.
        return "PostArticleReq{" +
                "anyway='" + anyway + '\'' +
                ", approvalStatus=" + approvalStatus +
                ", authorId=" + authorId +
                ", content='" + content + '\'' +
                ", cover='" + cover + '\'' +
                ", field='" + field + '\'' +
                ", id='" + id + '\'' +
                ", label='" + label + '\'' +
                ", newsType='" + newsType + '\'' +
                ", order='" + order + '\'' +
                ", pageNum=" + pageNum +
                ", pageNumber=" + pageNumber +
                ", pageSize=" + pageSize +
                ", reviewNotes='" + reviewNotes + '\'' +
                ", title='" + title + '\'' +
                ", userId=" + userId +
                ", userName='" + userName + '\'' +
                ", urls=" + urls +
                '}';
    }

    /**
     * Holder for one offline activity entry of the groups list; the start and end times stay as
     * Strings with no parsing, so their format is whatever the caller sets.
     */
    public static class localGroupParam {
        private String activityOfflineId;//活动主键
        private String activityOfflineName;//活动名称
        private String address;//活动详细地址
        private String coverUrl;//封面图
        private String holdEndTime;//举办结束时间
        private String holdStartTime;//举办开始时间

        public String getActivityOfflineId() {
            return activityOfflineId;
        }

        public String getActivityOfflineName() {
            return activityOfflineName;
        }

        public String getAddress() {
            return address;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getHoldEndTime() {
            return holdEndTime;
        }

        public String getHoldStartTime() {
            return holdStartTime;
        }

        public void setActivityOfflineId(String activityOfflineId) {
            this.activityOfflineId = activityOfflineId;
        }

        public void setActivityOfflineName(String activityOfflineName) {
            this.activityOfflineName = activityOfflineName;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setHoldEndTime(String holdEndTime) {
            this.holdEndTime = holdEndTime;
        }

        public void setHoldStartTime(String holdStartTime) {
            this.holdStartTime = holdStartTime;
        }
    }

    /**
     * Latitude and longitude kept as Strings; no field of the outer class is typed with this
     * class.
     */
    public static class location {

        private String latitude;

        private String longitude;

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }
}
