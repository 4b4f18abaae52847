/*
 * Holds the result of a lookup by phone number as three parts: an int status code, a message, and
 * a DataBean carrying one user's profile fields. Neither class has any logic. Each getter returns
 * its field exactly as stored and each setter overwrites it without checks, so values come out in
 * whatever form they were put in. Only the nested DataBean is Serializable, so it can be passed on
 * or stored apart from the wrapper that carried it.
 */
package com.galdelio.module_home.http.entries;

import java.io.Serializable;

public class FindByPhoneEntry {

    /**
     * Primitive int, so it reads as 0 until setCode is called; an unset code and a real code of 0
     * look the same to callers.
     */
    private int code;
    /**
     * Stays null until setData is called, and getData hands that null straight back, so callers
     * must check it before reading any profile field.
     */
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested, so an instance keeps no hidden reference to a FindByPhoneEntry and can be
     * serialized by itself. No serialVersionUID is declared, so the JVM computes one from the
     * class shape. Adding, removing or retyping any field changes that value, and bytes written
     * before the change then fail to read back with InvalidClassException. The outer class does
     * not implement Serializable, so writing a whole FindByPhoneEntry to an ObjectOutputStream
     * throws NotSerializableException.
     */
    public static class DataBean implements Serializable {
        /**
         * Every String field below starts as null. Nothing in this class swaps in an empty string
         * or any other default, so each getter can return null.
         */
        private String alipay;
        private String appopenCode;
        private String area;
        private String areaid;
        private String avatar;
        /**
         * Held as text, not as a number. A caller that does arithmetic must parse it, and a null
         * or non-numeric value fails at that parse, not here.
         */
        private String balance;
        private String birthday;
        private String city;
        private String cityid;
        private String createIp;
        /**
         * Primitive long, so it is 0 until set, unlike the String fields, which start as null. A
         * caller cannot tell a missing value from a stored 0.
         */
        private long createTime;
        /**
         * This and createTimeTo are Strings, while createTime is a long. The class does no
         * conversion or range check between the three, so a "from" later than a "to" is kept as
         * given.
         */
        private String createTimeFrom;
        private String createTimeTo;
        private String createUser;
        /**
         * deptId/deptIds and deptName/deptNames are four independent fields. Setting one never
         * updates the others, so any match between a single value and its plural form depends on
         * whoever filled the object.
         */
        private String deptId;
        private String deptIds;
        private String deptName;
        private String deptNames;
        private String description;
        /**
         * displayname, realName and username are separate values. None is derived from another,
         * and any of them may be null while the others are set.
         */
        private String displayname;
        private String email;
        private String errorNum;
        private String expireDate;
        private String idCard;
        private String identity;
        private String imageBack;
        private String imageFront;
        /**
         * The is-prefixed flags here and below (isAuthentication, isPackage, isTab) and
         * iscommission are Strings, not booleans. Their accessors are getIsX rather than isX, and
         * callers must compare text to read them.
         */
        private String isAuthentication;
        private String isPackage;
        private String isTab;
        private String iscommission;
        /**
         * Latitude and longitude are both text. A caller needing coordinates parses each one, and
         * a null or malformed value fails at that point.
         */
        private String latitude;
        private String loginDate;
        private String loginIp;
        private String loginTime;
        private String longitude;
        private String maxLoginDate;
        private String merchant;
        private String mobile;
        private String openCode;
        private String password;
        private String paypassword;
        private String province;
        private String provinceid;
        private String realName;
        private String refereeId;
        private String refereeName;
        private String refereeTime;
        private String rightsName;
        /**
         * roleId/roleIds and roleName/roleNames, like the dept fields, are stored independently
         * with nothing that keeps them consistent.
         */
        private String roleId;
        private String roleIds;
        private String roleName;
        private String roleNames;
        private String sex;
        private String shop;
        private String staff;
        private String status;
        /**
         * superiorLevel and superiors are set separately, and neither is checked against the
         * other.
         */
        private String superiorLevel;
        private String superiors;
        private String team;
        private String theme;
        private String txtMotto;
        private String type;
        private String unionCode;
        private String unsubscribe;
        /**
         * Same rule as createTime: a primitive long that reads as 0 until set.
         */
        private long updateTime;
        private String updateUser;
        private String userId;
        private String username;

        /**
         * Getters in this block return their field as-is. They compute nothing and substitute no
         * defaults, so a null or 0 set earlier comes back unchanged.
         */
        public String getAlipay() {
            return alipay;
        }

        public String getAppopenCode() {
            return appopenCode;
        }

        public String getArea() {
            return area;
        }

        public String getAreaid() {
            return areaid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBalance() {
            return balance;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCity() {
            return city;
        }

        public String getCityid() {
            return cityid;
        }

        public String getCreateIp() {
            return createIp;
        }

        /**
         * Returns 0 if setCreateTime was never called, because the field is a primitive long.
         */
        public long getCreateTime() {
            return createTime;
        }

        public String getCreateTimeFrom() {
            return createTimeFrom;
        }

        public String getCreateTimeTo() {
            return createTimeTo;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getDeptId() {
            return deptId;
        }

        public String getDeptIds() {
            return deptIds;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getDeptNames() {
            return deptNames;
        }

        public String getDescription() {
            return description;
        }

        public String getDisplayname() {
            return displayname;
        }

        public String getEmail() {
            return email;
        }

        public String getErrorNum() {
            return errorNum;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getIdentity() {
            return identity;
        }

        public String getImageBack() {
            return imageBack;
        }

        public String getImageFront() {
            return imageFront;
        }

        public String getIsAuthentication() {
            return isAuthentication;
        }

        public String getIsPackage() {
            return isPackage;
        }

        public String getIsTab() {
            return isTab;
        }

        public String getIscommission() {
            return iscommission;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLoginDate() {
            return loginDate;
        }

        public String getLoginIp() {
            return loginIp;
        }

        public String getLoginTime() {
            return loginTime;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getMaxLoginDate() {
            return maxLoginDate;
        }

        public String getMerchant() {
            return merchant;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOpenCode() {
            return openCode;
        }

        public String getPassword() {
            return password;
        }

        public String getPaypassword() {
            return paypassword;
        }

        public String getProvince() {
            return province;
        }

        public String getProvinceid() {
            return provinceid;
        }

        public String getRealName() {
            return realName;
        }

        public String getRefereeId() {
            return refereeId;
        }

        public String getRefereeName() {
            return refereeName;
        }

        public String getRefereeTime() {
            return refereeTime;
        }

        public String getRightsName() {
            return rightsName;
        }

        public String getRoleId() {
            return roleId;
        }

        public String getRoleIds() {
            return roleIds;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getRoleNames() {
            return roleNames;
        }

        public String getSex() {
            return sex;
        }

        public String getShop() {
            return shop;
        }

        public String getStaff() {
            return staff;
        }

        public String getStatus() {
            return status;
        }

        public String getSuperiorLevel() {
            return superiorLevel;
        }

        public String getSuperiors() {
            return superiors;
        }

        public String getTeam() {
            return team;
        }

        public String getTheme() {
            return theme;
        }

        public String getTxtMotto() {
            return txtMotto;
        }

        public String getType() {
            return type;
        }

        public String getUnionCode() {
            return unionCode;
        }

        public String getUnsubscribe() {
            return unsubscribe;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        /**
         * Setters in this block assign their argument directly. Null, empty or malformed text is
         * accepted, and the most recent call wins.
         */
        public void setAlipay(String alipay) {
            this.alipay = alipay;
        }

        public void setAppopenCode(String appopenCode) {
            this.appopenCode = appopenCode;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setAreaid(String areaid) {
            this.areaid = areaid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCityid(String cityid) {
            this.cityid = cityid;
        }

        public void setCreateIp(String createIp) {
            this.createIp = createIp;
        }

        /**
         * Any long is accepted, including 0 and negative values. The class never checks this
         * against createTimeFrom or createTimeTo.
         */
        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreateTimeFrom(String createTimeFrom) {
            this.createTimeFrom = createTimeFrom;
        }

        public void setCreateTimeTo(String createTimeTo) {
            this.createTimeTo = createTimeTo;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public void setDeptIds(String deptIds) {
            this.deptIds = deptIds;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public void setDeptNames(String deptNames) {
            this.deptNames = deptNames;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDisplayname(String displayname) {
            this.displayname = displayname;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setErrorNum(String errorNum) {
            this.errorNum = errorNum;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public void setImageBack(String imageBack) {
            this.imageBack = imageBack;
        }

        public void setImageFront(String imageFront) {
            this.imageFront = imageFront;
        }

        public void setIsAuthentication(String isAuthentication) {
            this.isAuthentication = isAuthentication;
        }

        public void setIsPackage(String isPackage) {
            this.isPackage = isPackage;
        }

        public void setIsTab(String isTab) {
            this.isTab = isTab;
        }

        public void setIscommission(String iscommission) {
            this.iscommission = iscommission;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLoginDate(String loginDate) {
            this.loginDate = loginDate;
        }

        public void setLoginIp(String loginIp) {
            this.loginIp = loginIp;
        }

        public void setLoginTime(String loginTime) {
            this.loginTime = loginTime;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setMaxLoginDate(String maxLoginDate) {
            this.maxLoginDate = maxLoginDate;
        }

        public void setMerchant(String merchant) {
            this.merchant = merchant;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOpenCode(String openCode) {
            this.openCode = openCode;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPaypassword(String paypassword) {
            this.paypassword = paypassword;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvinceid(String provinceid) {
            this.provinceid = provinceid;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setRefereeId(String refereeId) {
            this.refereeId = refereeId;
        }

        public void setRefereeName(String refereeName) {
            this.refereeName = refereeName;
        }

        public void setRefereeTime(String refereeTime) {
            this.refereeTime = refereeTime;
        }

        public void setRightsName(String rightsName) {
            this.rightsName = rightsName;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public void setRoleIds(String roleIds) {
            this.roleIds = roleIds;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setRoleNames(String roleNames) {
            this.roleNames = roleNames;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setShop(String shop) {
            this.shop = shop;
        }

        public void setStaff(String staff) {
            this.staff = staff;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSuperiorLevel(String superiorLevel) {
            this.superiorLevel = superiorLevel;
        }

        public void setSuperiors(String superiors) {
            this.superiors = superiors;
        }

        public void setTeam(String team) {
            this.team = team;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public void setTxtMotto(String txtMotto) {
            this.txtMotto = txtMotto;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUnionCode(String unionCode) {
            this.unionCode = unionCode;
        }

        public void setUnsubscribe(String unsubscribe) {
            this.unsubscribe = unsubscribe;
        }

        /**
         * Accepts any long, and nothing here compares it with createTime, so an update time
         * earlier than the creation time is stored as given.
         */
        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
