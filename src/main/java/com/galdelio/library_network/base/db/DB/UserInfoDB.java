/*
 * Holds one user's profile as a bean that Gson fills from JSON and that can be passed through an
 * Android Parcel. Gson matches each field by its @SerializedName key or, where there is none, by
 * the Java field name, and the getters and setters read and write the fields without any checks.
 * writeToParcel flattens the fields in a fixed sequence. The Parcel constructor, reached through
 * CREATOR, and readFromParcel read them back in that same sequence, so all three lists must change
 * together. pushKey and punchClock are not part of that sequence.
 */
package com.galdelio.library_network.base.db.DB;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Every field is a nullable String or Integer except the primitive isChecked. Any key that was
 * never set, or was missing from the JSON, therefore reads back as null, and no setter validates
 * or converts its argument.
 */
public class UserInfoDB implements  Parcelable {


    private String token;
    /**
     * Gson handles it under its field name, but writeToParcel never writes it. A copy built by the
     * Parcel constructor has it null, and readFromParcel leaves the current value untouched.
     */
    private String pushKey;
    /**
     * Treated like pushKey: kept in memory and in Gson output under its field name, but left out
     * of the parcel sequence.
     */
    private String  punchClock;

    /**
     * Starts false, so an instance from the no-argument constructor, or from JSON without an
     * "isChecked" key, reads false. In the parcel it travels as a single byte right after alipay.
     */
    private boolean isChecked = false;

    /**
     * Returns a primitive, so unlike the boxed Integer getters below it can never yield null.
     */
    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Only this object changes. Within this class, the parcel code is the only other reader of the
     * flag.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }
    
    /**
     * Gson can build instances through this no-argument constructor, which lets the false default
     * of isChecked apply. Every other field starts null.
     */
    public UserInfoDB() {
    }

    /**
     * alipay
     */
    @SerializedName("alipay")
    private String alipay;
    public String getAlipay() {
        return alipay;
    }
    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    /**
     * appopenCode
     */
    @SerializedName("appopenCode")
    private String appopenCode;
    /**
     * appopenCode and openCode are separate String fields. Setting one never changes the other.
     */
    public String getAppopenCode() {
        return appopenCode;
    }
    public void setAppopenCode(String appopenCode) {
        this.appopenCode = appopenCode;
    }

    /**
     * area
     */
    @SerializedName("area")
    private String area;
    /**
     * The String area and the Integer areaid are stored independently, and neither setter updates
     * the other, so keeping them consistent is up to the caller.
     */
    public String getArea() {
        return area;
    }
    public void setArea(String area) {
        this.area = area;
    }

    /**
     * areaid
     */
    @SerializedName("areaid")
    private Integer areaid;
    /**
     * Returns the boxed Integer, which is null when the JSON lacked "areaid". Writing int id =
     * getAreaid() on such an object throws NullPointerException during unboxing.
     */
    public Integer getAreaid() {
        return areaid;
    }
    public void setAreaid(Integer areaid) {
        this.areaid = areaid;
    }

    /**
     * avatar
     */
    @SerializedName("avatar")
    private String avatar;
    public String getAvatar() {
        return avatar;
    }
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * balance
     */
    @SerializedName("balance")
    private Integer balance;
    /**
     * Boxed Integer, so it holds only whole values from -2147483648 to 2147483647. A JSON number
     * outside that range, or with a fraction, cannot be stored in this field.
     */
    public Integer getBalance() {
        return balance;
    }
    public void setBalance(Integer balance) {
        this.balance = balance;
    }

    /**
     * birthday
     */
    @SerializedName("birthday")
    private String birthday;
    /**
     * Kept exactly as the JSON text supplied it. Nothing here parses or checks it as a date.
     */
    public String getBirthday() {
        return birthday;
    }
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * city
     */
    @SerializedName("city")
    private String city;
    /**
     * Like area, the city name and cityid are separate fields that the setters never reconcile.
     */
    public String getCity() {
        return city;
    }
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * cityid
     */
    @SerializedName("cityid")
    private Integer cityid;
    /**
     * May return null; unbox only after a null check.
     */
    public Integer getCityid() {
        return cityid;
    }
    public void setCityid(Integer cityid) {
        this.cityid = cityid;
    }

    /**
     * createIp
     */
    @SerializedName("createIp")
    private String createIp;
    public String getCreateIp() {
        return createIp;
    }
    public void setCreateIp(String createIp) {
        this.createIp = createIp;
    }

    /**
     * createTime
     */
    @SerializedName("createTime")
    private String createTime;
    /**
     * The raw String from the JSON, with no date parsing. createTimeFrom and createTimeTo are
     * stored beside it as further independent Strings.
     */
    public String getCreateTime() {
        return createTime;
    }
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * createTimeFrom
     */
    @SerializedName("createTimeFrom")
    private String createTimeFrom;
    public String getCreateTimeFrom() {
        return createTimeFrom;
    }
    public void setCreateTimeFrom(String createTimeFrom) {
        this.createTimeFrom = createTimeFrom;
    }

    /**
     * createTimeTo
     */
    @SerializedName("createTimeTo")
    private String createTimeTo;
    public String getCreateTimeTo() {
        return createTimeTo;
    }
    public void setCreateTimeTo(String createTimeTo) {
        this.createTimeTo = createTimeTo;
    }

    /**
     * createUser
     */
    @SerializedName("createUser")
    private Integer createUser;
    /**
     * Boxed Integer that stays null when "createUser" is absent from the JSON.
     */
    public Integer getCreateUser() {
        return createUser;
    }
    public void setCreateUser(Integer createUser) {
        this.createUser = createUser;
    }

    /**
     * deptId
     */
    @SerializedName("deptId")
    private Integer deptId;
    /**
     * deptId is an Integer, while deptIds below is a single String that this class never splits or
     * parses.
     */
    public Integer getDeptId() {
        return deptId;
    }
    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    /**
     * deptIds
     */
    @SerializedName("deptIds")
    private String deptIds;
    /**
     * Stored as one String, whatever separator the source used.
     */
    public String getDeptIds() {
        return deptIds;
    }
    public void setDeptIds(String deptIds) {
        this.deptIds = deptIds;
    }

    /**
     * deptName
     */
    @SerializedName("deptName")
    private String deptName;
    /**
     * deptName and deptNames are independent; setting one leaves the other as it was.
     */
    public String getDeptName() {
        return deptName;
    }
    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    /**
     * deptNames
     */
    @SerializedName("deptNames")
    private String deptNames;
    public String getDeptNames() {
        return deptNames;
    }
    public void setDeptNames(String deptNames) {
        this.deptNames = deptNames;
    }

    /**
     * description
     */
    @SerializedName("description")
    private String description;
    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * displayname
     */
    @SerializedName("displayname")
    private String displayname;
    public String getDisplayname() {
        return displayname;
    }
    public void setDisplayname(String displayname) {
        this.displayname = displayname;
    }

    /**
     * email
     */
    @SerializedName("email")
    private String email;
    /**
     * No format check is done; any String, including null, is accepted.
     */
    public String getEmail() {
        return email;
    }
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * errorNum
     */
    @SerializedName("errorNum")
    private Integer errorNum;
    /**
     * Boxed Integer; null when the server sent no "errorNum".
     */
    public Integer getErrorNum() {
        return errorNum;
    }
    public void setErrorNum(Integer errorNum) {
        this.errorNum = errorNum;
    }

    /**
     * expireDate
     */
    @SerializedName("expireDate")
    private String expireDate;
    /**
     * Stored as the text received, not converted to any date type.
     */
    public String getExpireDate() {
        return expireDate;
    }
    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    /**
     * idCard
     */
    @SerializedName("idCard")
    private String idCard;
    public String getIdCard() {
        return idCard;
    }
    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * identity
     */
    @SerializedName("identity")
    private String identity;
    public String getIdentity() {
        return identity;
    }
    public void setIdentity(String identity) {
        this.identity = identity;
    }

    /**
     * imageBack
     */
    @SerializedName("imageBack")
    private String imageBack;
    public String getImageBack() {
        return imageBack;
    }
    public void setImageBack(String imageBack) {
        this.imageBack = imageBack;
    }

    /**
     * imageFront
     */
    @SerializedName("imageFront")
    private String imageFront;
    public String getImageFront() {
        return imageFront;
    }
    public void setImageFront(String imageFront) {
        this.imageFront = imageFront;
    }

    /**
     * isAuthentication
     */
    @SerializedName("isAuthentication")
    private Integer isAuthentication;
    /**
     * Despite the "is" prefix, this is an Integer, so Gson expects a JSON number under
     * "isAuthentication". The getter returns null when the key was missing.
     */
    public Integer getIsAuthentication() {
        return isAuthentication;
    }
    public void setIsAuthentication(Integer isAuthentication) {
        this.isAuthentication = isAuthentication;
    }

    /**
     * isPackage
     */
    @SerializedName("isPackage")
    private Integer isPackage;
    /**
     * Integer rather than boolean, like isAuthentication; null when absent.
     */
    public Integer getIsPackage() {
        return isPackage;
    }
    public void setIsPackage(Integer isPackage) {
        this.isPackage = isPackage;
    }

    /**
     * isTab
     */
    @SerializedName("isTab")
    private Integer isTab;
    /**
     * Integer flag field; callers must null-check before unboxing.
     */
    public Integer getIsTab() {
        return isTab;
    }
    public void setIsTab(Integer isTab) {
        this.isTab = isTab;
    }

    /**
     * iscommission
     */
    @SerializedName("iscommission")
    private Integer iscommission;
    /**
     * Integer field; a missing key leaves it null.
     */
    public Integer getIscommission() {
        return iscommission;
    }
    public void setIscommission(Integer iscommission) {
        this.iscommission = iscommission;
    }

    /**
     * latitude
     */
    @SerializedName("latitude")
    private String latitude;
    /**
     * Kept as a String, so any arithmetic needs an explicit parse by the caller. A null or
     * non-numeric value would make such a parse fail.
     */
    public String getLatitude() {
        return latitude;
    }
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * loginDate
     */
    @SerializedName("loginDate")
    private Integer loginDate;
    /**
     * loginDate is an Integer, while loginTime below is a String; the two are never derived from
     * each other here.
     */
    public Integer getLoginDate() {
        return loginDate;
    }
    public void setLoginDate(Integer loginDate) {
        this.loginDate = loginDate;
    }

    /**
     * loginIp
     */
    @SerializedName("loginIp")
    private String loginIp;
    public String getLoginIp() {
        return loginIp;
    }
    public void setLoginIp(String loginIp) {
        this.loginIp = loginIp;
    }

    /**
     * loginTime
     */
    @SerializedName("loginTime")
    private String loginTime;
    /**
     * Raw String with no conversion.
     */
    public String getLoginTime() {
        return loginTime;
    }
    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    /**
     * longitude
     */
    @SerializedName("longitude")
    private String longitude;
    /**
     * Like latitude, a String that callers must parse before doing arithmetic.
     */
    public String getLongitude() {
        return longitude;
    }
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * maxLoginDate
     */
    @SerializedName("maxLoginDate")
    private Integer maxLoginDate;
    /**
     * Integer that stays null when the key is absent.
     */
    public Integer getMaxLoginDate() {
        return maxLoginDate;
    }
    public void setMaxLoginDate(Integer maxLoginDate) {
        this.maxLoginDate = maxLoginDate;
    }

    /**
     * merchant
     */
    @SerializedName("merchant")
    private Integer merchant;
    /**
     * Boxed Integer; unbox only after a null check.
     */
    public Integer getMerchant() {
        return merchant;
    }
    public void setMerchant(Integer merchant) {
        this.merchant = merchant;
    }

    /**
     * mobile
     */
    @SerializedName("mobile")
    private String mobile;
    /**
     * Returned exactly as stored, with no normalisation of its format.
     */
    public String getMobile() {
        return mobile;
    }
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * openCode
     */
    @SerializedName("openCode")
    private String openCode;
    public String getOpenCode() {
        return openCode;
    }
    public void setOpenCode(String openCode) {
        this.openCode = openCode;
    }

    /**
     * password
     */
    @SerializedName("password")
    private String password;
    /**
     * Returns the stored String unchanged. The same value is also written into the parcel, between
     * openCode and paypassword.
     */
    public String getPassword() {
        return password;
    }
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * paypassword
     */
    @SerializedName("paypassword")
    private String paypassword;
    /**
     * Returned unchanged; it is written into the parcel right after password.
     */
    public String getPaypassword() {
        return paypassword;
    }
    public void setPaypassword(String paypassword) {
        this.paypassword = paypassword;
    }

    /**
     * province
     */
    @SerializedName("province")
    private String province;
    public String getProvince() {
        return province;
    }
    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * provinceid
     */
    @SerializedName("provinceid")
    private Integer provinceid;
    /**
     * Independent of the province name, and may be null.
     */
    public Integer getProvinceid() {
        return provinceid;
    }
    public void setProvinceid(Integer provinceid) {
        this.provinceid = provinceid;
    }

    /**
     * realName
     */
    @SerializedName("realName")
    private String realName;
    public String getRealName() {
        return realName;
    }
    public void setRealName(String realName) {
        this.realName = realName;
    }

    /**
     * refereeId
     */
    @SerializedName("refereeId")
    private Integer refereeId;
    /**
     * refereeId and refereeName are separate fields that the setters never link.
     */
    public Integer getRefereeId() {
        return refereeId;
    }
    public void setRefereeId(Integer refereeId) {
        this.refereeId = refereeId;
    }

    /**
     * refereeName
     */
    @SerializedName("refereeName")
    private String refereeName;
    public String getRefereeName() {
        return refereeName;
    }
    public void setRefereeName(String refereeName) {
        this.refereeName = refereeName;
    }

    /**
     * rightsName
     */
    @SerializedName("rightsName")
    private String rightsName;
    public String getRightsName() {
        return rightsName;
    }
    public void setRightsName(String rightsName) {
        this.rightsName = rightsName;
    }

    /**
     * roleId
     */
    @SerializedName("roleId")
    private String roleId;
    /**
     * roleId is a String here, unlike the Integer deptId, so Gson expects a JSON string under
     * "roleId".
     */
    public String getRoleId() {
        return roleId;
    }
    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    /**
     * roleIds
     */
    @SerializedName("roleIds")
    private String roleIds;
    /**
     * A single String that is never split by this class.
     */
    public String getRoleIds() {
        return roleIds;
    }
    public void setRoleIds(String roleIds) {
        this.roleIds = roleIds;
    }

    /**
     * roleName
     */
    @SerializedName("roleName")
    private String roleName;
    public String getRoleName() {
        return roleName;
    }
    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    /**
     * roleNames
     */
    @SerializedName("roleNames")
    private String roleNames;
    public String getRoleNames() {
        return roleNames;
    }
    public void setRoleNames(String roleNames) {
        this.roleNames = roleNames;
    }

    /**
     * sex
     */
    @SerializedName("sex")
    private Integer sex;
    /**
     * Integer that is null when absent; no range of values is enforced.
     */
    public Integer getSex() {
        return sex;
    }
    public void setSex(Integer sex) {
        this.sex = sex;
    }

    /**
     * shop
     */
    @SerializedName("shop")
    private Integer shop;
    public Integer getShop() {
        return shop;
    }
    public void setShop(Integer shop) {
        this.shop = shop;
    }

    /**
     * staff
     */
    @SerializedName("staff")
    private Integer staff;
    public Integer getStaff() {
        return staff;
    }
    public void setStaff(Integer staff) {
        this.staff = staff;
    }

    /**
     * status
     */
    @SerializedName("status")
    private Integer status;
    /**
     * Boxed Integer; null when the JSON had no "status".
     */
    public Integer getStatus() {
        return status;
    }
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * superiorLevel
     */
    @SerializedName("superiorLevel")
    private Integer superiorLevel;
    /**
     * superiorLevel is an Integer, while superiors below is a String; neither is computed from the
     * other.
     */
    public Integer getSuperiorLevel() {
        return superiorLevel;
    }
    public void setSuperiorLevel(Integer superiorLevel) {
        this.superiorLevel = superiorLevel;
    }

    /**
     * superiors
     */
    @SerializedName("superiors")
    private String superiors;
    public String getSuperiors() {
        return superiors;
    }
    public void setSuperiors(String superiors) {
        this.superiors = superiors;
    }

    /**
     * team
     */
    @SerializedName("team")
    private Integer team;
    public Integer getTeam() {
        return team;
    }
    public void setTeam(Integer team) {
        this.team = team;
    }

    /**
     * theme
     */
    @SerializedName("theme")
    private String theme;
    public String getTheme() {
        return theme;
    }
    public void setTheme(String theme) {
        this.theme = theme;
    }

    /**
     * txtMotto
     */
    @SerializedName("txtMotto")
    private String txtMotto;
    public String getTxtMotto() {
        return txtMotto;
    }
    public void setTxtMotto(String txtMotto) {
        this.txtMotto = txtMotto;
    }

    /**
     * type
     */
    @SerializedName("type")
    private String type;
    /**
     * type is a String that is independent of the separate userType field.
     */
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }

    /**
     * unionCode
     */
    @SerializedName("unionCode")
    private String unionCode;
    public String getUnionCode() {
        return unionCode;
    }
    public void setUnionCode(String unionCode) {
        this.unionCode = unionCode;
    }

    /**
     * unsubscribe
     */
    @SerializedName("unsubscribe")
    private Integer unsubscribe;
    /**
     * Integer that stays null when the key is absent.
     */
    public Integer getUnsubscribe() {
        return unsubscribe;
    }
    public void setUnsubscribe(Integer unsubscribe) {
        this.unsubscribe = unsubscribe;
    }

    /**
     * updateTime
     */
    @SerializedName("updateTime")
    private String updateTime;
    public String getUpdateTime() {
        return updateTime;
    }
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * updateUser
     */
    @SerializedName("updateUser")
    private Integer updateUser;
    public Integer getUpdateUser() {
        return updateUser;
    }
    public void setUpdateUser(Integer updateUser) {
        this.updateUser = updateUser;
    }

    /**
     * userId
     */
    @SerializedName("userId")
    private Integer userId;
    /**
     * Boxed Integer identifier. For example, JSON {"username":"a"} leaves it null; it goes through
     * the parcel as a null tag and comes back null.
     */
    public Integer getUserId() {
        return userId;
    }
    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * username
     */
    @SerializedName("username")
    private String username;
    /**
     * Returned as stored.
     */
    public String getUsername() {
        return username;
    }
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * sig
     */
    @SerializedName("sig")
    private String sig;

    /**
     * use
     */
    @SerializedName("use")
    private String use;

    /**
     * 勋章id
     */
    private String medalId;

    /**
     * 年龄
     */
    private String age;

    /**
     * 签名简介
     */
    private String synopsis;

    /**
     * 用户类型
     */
    private String userType;

    /**
     * 背景图片
     */
    private String backgroundPicture;

    /**
     * 手机所属城市
     */
    private String mobileBelongCity;

    /**
     * 勋章url
     */
    private String medalUrl;

    /**
     * 公会id
     */
    private String guildId;


    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getBackgroundPicture() {
        return backgroundPicture;
    }

    public void setBackgroundPicture(String backgroundPicture) {
        this.backgroundPicture = backgroundPicture;
    }

    public String getMobileBelongCity() {
        return mobileBelongCity;
    }

    public void setMobileBelongCity(String mobileBelongCity) {
        this.mobileBelongCity = mobileBelongCity;
    }

    public String getMedalId() {
        return medalId;
    }

    public void setMedalId(String medalId) {
        this.medalId = medalId;
    }

    public String getSig() {
        return sig;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    public String getUse() {
        return use;
    }

    public void setUse(String use) {
        this.use = use;
    }

    public String getMedalUrl() {
        return medalUrl;
    }

    public void setMedalUrl(String medalUrl) {
        this.medalUrl = medalUrl;
    }

    /**
     * The same token that is parcelled first. After a parcel round trip it keeps whatever value
     * was written, null included.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getGuildId() {
        return guildId;
    }

    public void setGuildId(String guildId) {
        this.guildId = guildId;
    }

    /**
     * Returns null on an instance built by the Parcel constructor, because this field is never
     * read from the parcel.
     */
    public String getPunchClock() {
        return punchClock;
    }

    public void setPunchClock(String punchClock) {
        this.punchClock = punchClock;
    }

    /**
     * Null on instances rebuilt from a Parcel. On an instance refreshed with readFromParcel it
     * keeps its earlier value.
     */
    public String getPushKey() {
        return pushKey;
    }

    public void setPushKey(String pushKey) {
        this.pushKey = pushKey;
    }



    /**
     * Writes every parcelled field in one fixed sequence. The Parcel constructor and
     * readFromParcel read that sequence position by position with the matching readString,
     * readByte or readValue calls. Inserting, removing or reordering one entry here without the
     * same change in both readers shifts every later value. A String would then be read where a
     * byte or a tagged Integer sits.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // First entry; writeString also accepts null, and readString then returns null.
        dest.writeString(this.token);
        dest.writeString(this.alipay);
        // The boolean becomes one byte, 1 for true and 0 for false. The readers must call readByte
        // at this same third position.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeString(this.appopenCode);
        dest.writeString(this.area);
        // Each boxed Integer goes through writeValue, which first records a type tag. A null
        // areaid is written as just a null tag and read back as null, while writeInt would need
        // unboxing and throw on null. For example, balance 250 is written as an Integer tag
        // followed by 250.
        dest.writeValue(this.areaid);
        // Strings use writeString, so null Strings survive the round trip as null.
        dest.writeString(this.avatar);
        dest.writeValue(this.balance);
        dest.writeString(this.birthday);
        dest.writeString(this.city);
        dest.writeValue(this.cityid);
        dest.writeString(this.createIp);
        dest.writeString(this.createTime);
        dest.writeString(this.createTimeFrom);
        dest.writeString(this.createTimeTo);
        dest.writeValue(this.createUser);
        dest.writeValue(this.deptId);
        dest.writeString(this.deptIds);
        dest.writeString(this.deptName);
        dest.writeString(this.deptNames);
        dest.writeString(this.description);
        dest.writeString(this.displayname);
        dest.writeString(this.email);
        dest.writeValue(this.errorNum);
        dest.writeString(this.expireDate);
        dest.writeString(this.idCard);
        dest.writeString(this.identity);
        dest.writeString(this.imageBack);
        dest.writeString(this.imageFront);
        dest.writeValue(this.isAuthentication);
        dest.writeValue(this.isPackage);
        dest.writeValue(this.isTab);
        dest.writeValue(this.iscommission);
        dest.writeString(this.latitude);
        dest.writeValue(this.loginDate);
        dest.writeString(this.loginIp);
        dest.writeString(this.loginTime);
        dest.writeString(this.longitude);
        dest.writeValue(this.maxLoginDate);
        dest.writeValue(this.merchant);
        dest.writeString(this.mobile);
        dest.writeString(this.openCode);
        // password and paypassword sit between openCode and province in the sequence.
        dest.writeString(this.password);
        dest.writeString(this.paypassword);
        dest.writeString(this.province);
        dest.writeValue(this.provinceid);
        dest.writeString(this.realName);
        dest.writeValue(this.refereeId);
        dest.writeString(this.refereeName);
        dest.writeString(this.rightsName);
        dest.writeString(this.roleId);
        dest.writeString(this.roleIds);
        dest.writeString(this.roleName);
        dest.writeString(this.roleNames);
        dest.writeValue(this.sex);
        dest.writeValue(this.shop);
        dest.writeValue(this.staff);
        dest.writeValue(this.status);
        dest.writeValue(this.superiorLevel);
        dest.writeString(this.superiors);
        dest.writeValue(this.team);
        dest.writeString(this.theme);
        dest.writeString(this.txtMotto);
        dest.writeString(this.type);
        dest.writeString(this.unionCode);
        dest.writeValue(this.unsubscribe);
        dest.writeString(this.updateTime);
        dest.writeValue(this.updateUser);
        dest.writeValue(this.userId);
        dest.writeString(this.username);
        // sig, use and the unannotated fields follow username in this order; the readers follow
        // the same order.
        dest.writeString(this.sig);
        dest.writeString(this.use);
        dest.writeString(this.medalId);
        dest.writeString(this.age);
        dest.writeString(this.synopsis);
        dest.writeString(this.userType);
        dest.writeString(this.backgroundPicture);
        dest.writeString(this.mobileBelongCity);
        dest.writeString(this.medalUrl);
        // Last entry. A new field must be appended here and at the end of both readFromParcel and
        // the Parcel constructor, with the matching read call.
        dest.writeString(this.guildId);
    }

    /**
     * Overwrites the parcelled fields of an existing instance, using the same sequence as
     * writeToParcel and the Parcel constructor. pushKey and punchClock are not read, so they keep
     * their current values. CREATOR does not call this method.
     */
    public void readFromParcel(Parcel source) {
        this.token = source.readString();
        this.alipay = source.readString();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        this.isChecked = source.readByte() != 0;
        this.appopenCode = source.readString();
        this.area = source.readString();
        // readValue returns the Integer written at this position, or null for a null tag. The cast
        // holds only while the write side put an Integer at the same position.
        this.areaid = (Integer) source.readValue(Integer.class.getClassLoader());
        this.avatar = source.readString();
        this.balance = (Integer) source.readValue(Integer.class.getClassLoader());
        this.birthday = source.readString();
        this.city = source.readString();
        this.cityid = (Integer) source.readValue(Integer.class.getClassLoader());
        this.createIp = source.readString();
        this.createTime = source.readString();
        this.createTimeFrom = source.readString();
        this.createTimeTo = source.readString();
        this.createUser = (Integer) source.readValue(Integer.class.getClassLoader());
        this.deptId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.deptIds = source.readString();
        this.deptName = source.readString();
        this.deptNames = source.readString();
        this.description = source.readString();
        this.displayname = source.readString();
        this.email = source.readString();
        this.errorNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.expireDate = source.readString();
        this.idCard = source.readString();
        this.identity = source.readString();
        this.imageBack = source.readString();
        this.imageFront = source.readString();
        this.isAuthentication = (Integer) source.readValue(Integer.class.getClassLoader());
        this.isPackage = (Integer) source.readValue(Integer.class.getClassLoader());
        this.isTab = (Integer) source.readValue(Integer.class.getClassLoader());
        this.iscommission = (Integer) source.readValue(Integer.class.getClassLoader());
        this.latitude = source.readString();
        this.loginDate = (Integer) source.readValue(Integer.class.getClassLoader());
        this.loginIp = source.readString();
        this.loginTime = source.readString();
        this.longitude = source.readString();
        this.maxLoginDate = (Integer) source.readValue(Integer.class.getClassLoader());
        this.merchant = (Integer) source.readValue(Integer.class.getClassLoader());
        this.mobile = source.readString();
        this.openCode = source.readString();
        // Read at the same position where writeToParcel wrote password.
        this.password = source.readString();
        this.paypassword = source.readString();
        this.province = source.readString();
        this.provinceid = (Integer) source.readValue(Integer.class.getClassLoader());
        this.realName = source.readString();
        this.refereeId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.refereeName = source.readString();
        this.rightsName = source.readString();
        this.roleId = source.readString();
        this.roleIds = source.readString();
        this.roleName = source.readString();
        this.roleNames = source.readString();
        this.sex = (Integer) source.readValue(Integer.class.getClassLoader());
        this.shop = (Integer) source.readValue(Integer.class.getClassLoader());
        this.staff = (Integer) source.readValue(Integer.class.getClassLoader());
        this.status = (Integer) source.readValue(Integer.class.getClassLoader());
        this.superiorLevel = (Integer) source.readValue(Integer.class.getClassLoader());
        this.superiors = source.readString();
        this.team = (Integer) source.readValue(Integer.class.getClassLoader());
        this.theme = source.readString();
        this.txtMotto = source.readString();
        this.type = source.readString();
        this.unionCode = source.readString();
        this.unsubscribe = (Integer) source.readValue(Integer.class.getClassLoader());
        this.updateTime = source.readString();
        this.updateUser = (Integer) source.readValue(Integer.class.getClassLoader());
        this.userId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.username = source.readString();
        this.sig = source.readString();
        this.use = source.readString();
        this.medalId = source.readString();
        this.age = source.readString();
        this.synopsis = source.readString();
        this.userType = source.readString();
        this.backgroundPicture = source.readString();
        this.mobileBelongCity = source.readString();
        this.medalUrl = source.readString();
        // Final read; it must stay aligned with the last writeString in writeToParcel.
        this.guildId = source.readString();
    }

    /**
     * Called by CREATOR to build a fresh instance straight from the Parcel. The read sequence
     * matches writeToParcel exactly, so pushKey and punchClock stay null, and isChecked takes the
     * parcelled byte rather than its false default.
     */
    protected UserInfoDB(Parcel in) {
        this.token = in.readString();
        this.alipay = in.readString();
        // Nonzero means true, mirroring the 1 or 0 byte written third.
        this.isChecked = in.readByte() != 0;
        this.appopenCode = in.readString();
        this.area = in.readString();
        // Boxed read with the Integer class loader; a null tag yields null.
        this.areaid = (Integer) in.readValue(Integer.class.getClassLoader());
        this.avatar = in.readString();
        this.balance = (Integer) in.readValue(Integer.class.getClassLoader());
        this.birthday = in.readString();
        this.city = in.readString();
        this.cityid = (Integer) in.readValue(Integer.class.getClassLoader());
        this.createIp = in.readString();
        this.createTime = in.readString();
        this.createTimeFrom = in.readString();
        this.createTimeTo = in.readString();
        this.createUser = (Integer) in.readValue(Integer.class.getClassLoader());
        this.deptId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.deptIds = in.readString();
        this.deptName = in.readString();
        this.deptNames = in.readString();
        this.description = in.readString();
        this.displayname = in.readString();
        this.email = in.readString();
        this.errorNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.expireDate = in.readString();
        this.idCard = in.readString();
        this.identity = in.readString();
        this.imageBack = in.readString();
        this.imageFront = in.readString();
        this.isAuthentication = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isPackage = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isTab = (Integer) in.readValue(Integer.class.getClassLoader());
        this.iscommission = (Integer) in.readValue(Integer.class.getClassLoader());
        this.latitude = in.readString();
        this.loginDate = (Integer) in.readValue(Integer.class.getClassLoader());
        this.loginIp = in.readString();
        this.loginTime = in.readString();
        this.longitude = in.readString();
        this.maxLoginDate = (Integer) in.readValue(Integer.class.getClassLoader());
        this.merchant = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mobile = in.readString();
        this.openCode = in.readString();
        // password is restored at the same position it was written.
        this.password = in.readString();
        this.paypassword = in.readString();
        this.province = in.readString();
        this.provinceid = (Integer) in.readValue(Integer.class.getClassLoader());
        this.realName = in.readString();
        this.refereeId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.refereeName = in.readString();
        this.rightsName = in.readString();
        this.roleId = in.readString();
        this.roleIds = in.readString();
        this.roleName = in.readString();
        this.roleNames = in.readString();
        this.sex = (Integer) in.readValue(Integer.class.getClassLoader());
        this.shop = (Integer) in.readValue(Integer.class.getClassLoader());
        this.staff = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.superiorLevel = (Integer) in.readValue(Integer.class.getClassLoader());
        this.superiors = in.readString();
        this.team = (Integer) in.readValue(Integer.class.getClassLoader());
        this.theme = in.readString();
        this.txtMotto = in.readString();
        this.type = in.readString();
        this.unionCode = in.readString();
        this.unsubscribe = (Integer) in.readValue(Integer.class.getClassLoader());
        this.updateTime = in.readString();
        this.updateUser = (Integer) in.readValue(Integer.class.getClassLoader());
        this.userId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.username = in.readString();
        this.sig = in.readString();
        this.use = in.readString();
        this.medalId = in.readString();
        this.age = in.readString();
        this.synopsis = in.readString();
        this.userType = in.readString();
        this.backgroundPicture = in.readString();
        this.mobileBelongCity = in.readString();
        this.medalUrl = in.readString();
        // Last value read; anything appended to writeToParcel must be read after this line.
        this.guildId = in.readString();
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     * Every field written here is a String, a byte or an Integer.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static final field named CREATOR to turn a Parcel back into a
     * UserInfoDB. It must keep that exact name and modifiers.
     */
    public static final Creator<UserInfoDB> CREATOR = new Creator<UserInfoDB>() {
        @Override
        public UserInfoDB createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, so the read order there is what callers
            // actually get.
            return new UserInfoDB(source);
        }

        @Override
        public UserInfoDB[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; the framework fills
            // them itself.
            return new UserInfoDB[size];
        }
    };
}
