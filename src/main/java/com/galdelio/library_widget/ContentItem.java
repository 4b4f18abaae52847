/*
 * Holds one content record as a flat set of mostly String, boolean and numeric fields plus a few
 * lists, with Gson key names on many of them. Each accessor only reads or writes its one field,
 * with no validation, copying or values derived from other fields. A response fills only the keys
 * it carries, and every other field keeps its Java default or the initializer written here.
 * Records nest through the list field, and the class is Serializable, so an item can be written
 * with Java serialization as well as parsed from JSON.
 */
package com.galdelio.library_widget;

import com.google.gson.annotations.SerializedName;
import com.galdelio.library_base.http.req.PostArticleReq;
import com.galdelio.library_widget.api.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no constructor, so only the implicit no-argument one exists; Gson uses such a
 * constructor when present, which is why the initializers below (empty strings, Boolean.FALSE, 0)
 * hold for keys missing from the JSON. No serialVersionUID is declared, so Java serialization
 * derives one from the class shape, and adding, removing or retyping fields makes earlier
 * serialized copies fail to load with InvalidClassException.
 */
public class ContentItem extends BaseEntity implements Serializable {
    /**
     * Fields without SerializedName, like this one, take their JSON key from Gson's naming policy;
     * under the default policy that is exactly the field name, so renaming the field changes the
     * key it reads and writes.
     */
    private String code;
    /**
     * SerializedName fixes the key even if the Gson instance uses another naming policy; each
     * annotated key here matches its field name, so renaming an annotated field keeps the JSON
     * contract.
     */
    @SerializedName("banners")
    private List<String> banners;
    /**
     * Nested records of this same type, so one item can carry a whole sub-list, which Gson parses
     * recursively; null when the key is absent, so check before iterating.
     */
    @SerializedName("list")
    private List<ContentItem> list;

    @SerializedName("name")
    private String name;
    @SerializedName("content")
    private String content;
    private String status;
    /**
     * Capitalized field name: under default Gson naming its key is IsConcerned, not isConcerned,
     * because the accessors isConcerned and setConcerned only change the method names, not the
     * key.
     */
    private boolean IsConcerned;
    private String classNums;
    private String avatar;
    private String courseId;
    @SerializedName("desc")
    private String desc;
    private String signUpCount;
    private String duration;
    /**
     * Primitive int, so an absent key or a JSON null both leave 0, because Gson does not assign
     * null to primitive fields.
     */
    @SerializedName("courseStatus")
    private int courseStatus;
    @SerializedName("tags")
    private List<String> tags;
    /**
     * Starts as an empty string so a record without a price key still yields a non-null value; an
     * explicit JSON null or setPrice(null) replaces it with null, so the default does not rule out
     * null.
     */
    @SerializedName("price")
    private String price = "";
    /**
     * Same empty-string default and the same null caveat as price.
     */
    @SerializedName("oldPrice")
    private String oldPrice = "";


    /**
     * The explicit 0 equals Java's default for int and is what remains when the key is missing.
     */
    @SerializedName("more")
    private int more = 0;

    private String ifRefund;
    /**
     * Boxed Boolean starting at FALSE, so unset records read false, but a JSON null or
     * setBuy(null) stores null, and unboxing getBuy() then throws NullPointerException.
     */
    @SerializedName("buy")
    private Boolean buy = Boolean.FALSE;
    /**
     * Separate int from buy; no method here keeps the two in step, so updating one leaves the
     * other unchanged.
     */
    private int buyed;

    @SerializedName("visits")
    private String visits;

    private String reportNums;


    @SerializedName("title")
    private String title;
    @SerializedName("date")
    private String date;
    private String type;

    @SerializedName("commentCount")
    private String commentCount;

    @SerializedName("countLiveOnline")
    private String countLiveOnline;

    /**
     * Empty-string default with the same null caveat as price.
     */
    @SerializedName("course")
    private String course = "";
    @SerializedName("likeCount")
    private String likeCount;
    @SerializedName("fansCount")
    private String fansCount;


    private String id;


    @SerializedName("isLive")
    private String isLive;
    @SerializedName("playTimes")
    private String playTimes;

    private String attributesId;


    private String labelCategory;
    private String newsType;
    private String categoryId;

    /**
     * Primitive boolean: a missing key or a JSON null leaves false.
     */
    @SerializedName("focus")
    private boolean focus;

    private boolean isCheck;
    private String newId;

    private String link;
    /**
     * Java serialization writes this list and its elements, so the element class must also
     * implement Serializable, or writing an item whose list holds elements throws
     * NotSerializableException.
     */
    private List<PostArticleReq.localGroupParam> groups;

    private String classId;//课程分类
    private String label;//课程分类标签


    @SerializedName("imageUrl")
    private String imageUrl;
    private String activityName;
    private String signUpEndTime;
    private String signUpStartTime;

    //直播时间
    private String holdStartTime;
    private String holdEndTime;

    /**
     * Numeric start and end times sit beside the string holdStartTime and holdEndTime; nothing in
     * this class converts between them, so each pair is filled only by its own keys or setters.
     */
    private long startTime;
    private long endTime;

    private boolean ifLive;

    private String creationTime;

    // 主图
    private String cover;

    //区域
    private String city;
    private String area;

    private String attendPercent;

    // 签到次数
    private String signInNumber;

    private boolean isSelect;

    private List<String> pictures;

    private String publishRange;

    private String statusType;
    //学习进度
    private String schedule;
    /**
     * Separate from cover; no accessor falls back from one to the other, so each is null unless
     * its own key or setter supplied it.
     */
    private String coverUrl;
    @SerializedName("like")
    private List<String> like;
    //课程id
    private String lessonId;
    private String isFree;
    private String isDel;

    private String mobileBelongCity;

    private String address;
    private String contentId;
    @SerializedName("hideButton")
    private boolean hideButton;

    /**
     * Distinct from city; the class keeps both as given and never copies one into the other.
     */
    private String cityName;

    private boolean isSign;//是否签到

    private String groupCouponStatus;

    /**
     * A list field beside the single imageUrl string; the two are filled independently.
     */
    @SerializedName("imageUrls")
    private List<String> imageUrls;
    /**
     * Boxed Long with no initializer, as is watchCount below: it is null when the key is absent,
     * so unboxing getShareCount() or getWatchCount() directly can throw NullPointerException.
     */
    private Long shareCount;
    @SerializedName("watchCount")
    private Long watchCount;

    private String shareCommission;
    @SerializedName("longTime")
    private String longTime;

    private boolean isAlreadyJoined;//是否报过名

    private boolean showDelete;//显示删除按钮
    private String teacherId;

    @SerializedName("orign")
    private String orign;

    private String videoDownloadUrl;

    private boolean isPreciseSearch;

    private String shopName;

    /**
     * Boxed Integer with no default, so getFavor() returns null when the key is absent and needs a
     * null check before unboxing.
     */
    @SerializedName("favor")
    private Integer favor;//是否点赞

    /**
     * Element type must be Serializable for the same reason as groups, or Java serialization of a
     * non-empty list fails.
     */
    private List<GoodsItem> live;

    private String recordDateStr;

    private String phoneNum;

    private boolean liveStatus;

    private String introduce;
    private String province;

    /**
     * Numeric date beside recordDateStr; the two are set independently and nothing here derives
     * one from the other.
     */
    private long recordDate;

    private String groupCouponCode;

    private String detailContent;


    private String detailedAddress;

    private String medalUrl;

    private String anyway;

    private boolean  show;

    private String chargeType;
    /**
     * createTime is a long and creationTime a String; they are distinct fields with no link in
     * this class, and createTime is 0 when unset.
     */
    private long createTime;
    private String createUser;
    private boolean ifFollow;
    private boolean ifLike;
    /**
     * Held as a String, not a boolean, so it carries whatever text the JSON sends, and a missing
     * key leaves null.
     */
    @SerializedName("isVip")
    private String isVip;
    @SerializedName("mark")
    private boolean mark;
    private String promotionType;
    @SerializedName("time")
    private String time;
    private String userId;
    @SerializedName("username")
    private String username;

    /**
     * Returns the raw string as received; no parsing into a time happens here.
     */
    public String getHoldEndTime() {
        return holdEndTime;
    }

    public String getHoldStartTime() {
        return holdStartTime;
    }

    public String getAnyway() {
        return anyway;
    }

    public String getMedalUrl() {
        return medalUrl;
    }

    public boolean isFocus() {
        return focus;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this item
     * and in anything else sharing that list.
     */
    public List<GoodsItem> getLive() {
        return live;
    }

    /**
     * Accepts null, which getShareCount then returns unchanged.
     */
    public void setShareCount(Long shareCount) {
        this.shareCount = shareCount;
    }

    /**
     * Can return null; see the favor field.
     */
    public Integer getFavor() {
        return favor;
    }

    /**
     * Returns 0 when the key was absent, since the field is a primitive long with no initializer.
     */
    public long getRecordDate() {
        return recordDate;
    }

    public void setBuyed(int buyed) {
        this.buyed = buyed;
    }

    public List<PostArticleReq.localGroupParam> getGroups() {
        return groups;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getRecordDateStr() {
        return recordDateStr;
    }


    public boolean isPreciseSearch() {
        return isPreciseSearch;
    }

    public List<String> getLike() {
        return like;
    }

    public String getGroupCouponCode() {
        return groupCouponCode;
    }

    public String getPublishRange() {
        return publishRange;
    }

    public String getLessonId() {
        return lessonId;
    }

    public String getIsFree() {
        return isFree;
    }

    public String getIsDel() {
        return isDel;
    }

    /**
     * Returns 0 when no value was sent or set.
     */
    public int getBuyed() {
        return buyed;
    }

    public void setReportNums(String reportNums) {
        this.reportNums = reportNums;
    }

    public String getLongTime() {
        return longTime;
    }

    public String getGroupCouponStatus() {
        return groupCouponStatus;
    }

    public String getCode() {
        return code;
    }


    public String getIfRefund() {
        return ifRefund;
    }

    /**
     * Can return null despite the FALSE initializer, if a JSON null or setBuy(null) replaced it.
     */
    public Boolean getBuy() {
        return buy;
    }

    public boolean isIfLive() {
        return ifLive;
    }

    public String getSignUpEndTime() {
        return signUpEndTime;
    }

    public String getSignUpStartTime() {
        return signUpStartTime;
    }


    /**
     * Stores the argument as given, including null.
     */
    public void setBuy(Boolean buy) {
        this.buy = buy;
    }

    public String getTitle() {
        return title;
    }

    public String getLabelCategory() {
        return labelCategory;
    }

    /**
     * Returns the stored reference, which is null when banners were never sent or set.
     */
    public List<String> getBanners() {
        return banners;
    }

    public int getCourseStatus() {
        return courseStatus;
    }

    public String getContentId() {
        return contentId;
    }

    /**
     * The setter name drops the is prefix, but the field, and so the default Gson key, keeps it as
     * isCheck; setSelect, setSign, setAlreadyJoined and setPreciseSearch follow the same pattern.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getDate() {
        return date;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getType() {
        return type;
    }

    public String getAvatar() {
        return avatar;
    }


    public String getContent() {
        return content;
    }

    public String getNewsType() {
        return newsType;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getDuration() {
        return duration;
    }


    public String getCountLiveOnline() {
        return countLiveOnline;
    }

    public String getUsername() {
        return username;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getFansCount() {
        return fansCount;
    }

    public String getCourse() {
        return course;
    }

    public String getId() {
        return id;
    }

    public String getSignInNumber() {
        return signInNumber;
    }

    public String getIsLive() {
        return isLive;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClassId() {
        return classId;
    }

    public String getPlayTimes() {
        return playTimes;
    }

    public boolean isIfFollow() {
        return ifFollow;
    }


    public String getLabel() {
        return label;
    }

    public int getMore() {
        return more;
    }

    /**
     * No range check: any int, including a negative one, is stored.
     */
    public void setMore(int more) {
        this.more = more;
    }

    public String getName() {
        return name;
    }

    public String getAttributesId() {
        return attributesId;
    }

    /**
     * Returns the nested list by reference; it is null unless the JSON had a list key or setList
     * was called.
     */
    public List<ContentItem> getList() {
        return list;
    }


    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getOrign() {
        return orign;
    }

    public String getVideoDownloadUrl() {
        return videoDownloadUrl;
    }

    public void setVideoDownloadUrl(String videoDownloadUrl) {
        this.videoDownloadUrl = videoDownloadUrl;
    }

    public String getShopName() {
        return shopName;
    }
    public String getDetailContent() {
        return detailContent;
    }

    public String getAddress() {
        return address;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getArea() {
        return area;
    }

    public String getAttendPercent() {
        return attendPercent;
    }

    public String getChargeType() {
        return chargeType;
    }

    public String getCity() {
        return city;
    }

    public String getCityName() {
        return cityName;
    }

    public String getClassNums() {
        return classNums;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCover() {
        return cover;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public String getDesc() {
        return desc;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getIsVip() {
        return isVip;
    }

    public String getLink() {
        return link;
    }

    public String getMobileBelongCity() {
        return mobileBelongCity;
    }

    public String getNewId() {
        return newId;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public List<String> getPictures() {
        return pictures;
    }

    /**
     * Empty string when no price key was sent; null if a null was sent or set.
     */
    public String getPrice() {
        return price;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public String getProvince() {
        return province;
    }

    public String getReportNums() {
        return reportNums;
    }

    public String getSchedule() {
        return schedule;
    }

    public String getShareCommission() {
        return shareCommission;
    }

    public Long getShareCount() {
        return shareCount;
    }

    public String getSignUpCount() {
        return signUpCount;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusType() {
        return statusType;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getTime() {
        return time;
    }

    public String getUserId() {
        return userId;
    }

    public String getVisits() {
        return visits;
    }

    /**
     * Can return null when the key was absent or null was set.
     */
    public Long getWatchCount() {
        return watchCount;
    }

    public boolean isAlreadyJoined() {
        return isAlreadyJoined;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Reads the capitalized IsConcerned field.
     */
    public boolean isConcerned() {
        return IsConcerned;
    }

    public boolean isHideButton() {
        return hideButton;
    }

    public boolean isIfLike() {
        return ifLike;
    }

    public boolean isLiveStatus() {
        return liveStatus;
    }

    public boolean isMark() {
        return mark;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isShow() {
        return show;
    }

    public boolean isShowDelete() {
        return showDelete;
    }

    public boolean isSign() {
        return isSign;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAlreadyJoined(boolean isAlreadyJoined) {
        this.isAlreadyJoined = isAlreadyJoined;
    }

    public void setAnyway(String anyway) {
        this.anyway = anyway;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAttendPercent(String attendPercent) {
        this.attendPercent = attendPercent;
    }

    public void setAttributesId(String attributesId) {
        this.attributesId = attributesId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBanners(List<String> banners) {
        this.banners = banners;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassNums(String classNums) {
        this.classNums = classNums;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setConcerned(boolean concerned) {
        IsConcerned = concerned;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setCountLiveOnline(String countLiveOnline) {
        this.countLiveOnline = countLiveOnline;
    }

    /**
     * Passing null replaces the empty-string default, so getCourse can then return null.
     */
    public void setCourse(String course) {
        this.course = course;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseStatus(int courseStatus) {
        this.courseStatus = courseStatus;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDetailContent(String detailContent) {
        this.detailContent = detailContent;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }

    /**
     * Accepts null, which gives the same state as an absent key.
     */
    public void setFavor(Integer favor) {
        this.favor = favor;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }

    public void setGroupCouponCode(String groupCouponCode) {
        this.groupCouponCode = groupCouponCode;
    }

    public void setGroupCouponStatus(String groupCouponStatus) {
        this.groupCouponStatus = groupCouponStatus;
    }

    /**
     * Keeps the caller's list instance, not a copy, so later changes to that list also change this
     * item; its elements must be Serializable for Java serialization.
     */
    public void setGroups(List<PostArticleReq.localGroupParam> groups) {
        this.groups = groups;
    }

    public void setHideButton(boolean hideButton) {
        this.hideButton = hideButton;
    }

    public void setHoldEndTime(String holdEndTime) {
        this.holdEndTime = holdEndTime;
    }

    public void setHoldStartTime(String holdStartTime) {
        this.holdStartTime = holdStartTime;
    }

    public void setIfFollow(boolean ifFollow) {
        this.ifFollow = ifFollow;
    }

    public void setIfLike(boolean ifLike) {
        this.ifLike = ifLike;
    }

    public void setIfLive(boolean ifLive) {
        this.ifLive = ifLive;
    }

    public void setIfRefund(String ifRefund) {
        this.ifRefund = ifRefund;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public void setIsLive(String isLive) {
        this.isLive = isLive;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLabelCategory(String labelCategory) {
        this.labelCategory = labelCategory;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public void setLike(List<String> like) {
        this.like = like;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Stores the given list by reference; putting this item inside its own list would make Gson
     * serialization recurse without end.
     */
    public void setList(List<ContentItem> list) {
        this.list = list;
    }

    /**
     * Stores the list by reference; its GoodsItem elements must be Serializable for the item to be
     * written with Java serialization.
     */
    public void setLive(List<GoodsItem> live) {
        this.live = live;
    }

    public void setLiveStatus(boolean liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setLongTime(String longTime) {
        this.longTime = longTime;
    }

    public void setMark(boolean mark) {
        this.mark = mark;
    }

    public void setMedalUrl(String medalUrl) {
        this.medalUrl = medalUrl;
    }

    public void setMobileBelongCity(String mobileBelongCity) {
        this.mobileBelongCity = mobileBelongCity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewId(String newId) {
        this.newId = newId;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    /**
     * Passing null clears the empty-string default.
     */
    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setOrign(String orign) {
        this.orign = orign;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setPlayTimes(String playTimes) {
        this.playTimes = playTimes;
    }

    public void setPreciseSearch(boolean isPreciseSearch) {
        this.isPreciseSearch = isPreciseSearch;
    }

    /**
     * Passing null replaces the empty-string default, so getPrice can then return null.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setPublishRange(String publishRange) {
        this.publishRange = publishRange;
    }

    public void setRecordDate(long recordDate) {
        this.recordDate = recordDate;
    }

    public void setRecordDateStr(String recordDateStr) {
        this.recordDateStr = recordDateStr;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void setShareCommission(String shareCommission) {
        this.shareCommission = shareCommission;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setSign(boolean isSign) {
        this.isSign = isSign;
    }

    public void setSignInNumber(String signInNumber) {
        this.signInNumber = signInNumber;
    }

    public void setSignUpCount(String signUpCount) {
        this.signUpCount = signUpCount;
    }

    public void setSignUpEndTime(String signUpEndTime) {
        this.signUpEndTime = signUpEndTime;
    }

    public void setSignUpStartTime(String signUpStartTime) {
        this.signUpStartTime = signUpStartTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusType(String statusType) {
        this.statusType = statusType;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVisits(String visits) {
        this.visits = visits;
    }

    /**
     * Accepts null, leaving getWatchCount to return null just as when the key is absent.
     */
    public void setWatchCount(Long watchCount) {
        this.watchCount = watchCount;
    }
}
