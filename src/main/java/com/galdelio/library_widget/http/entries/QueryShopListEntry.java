/*
 * Holds one paged result of shop records as a tree of plain Serializable beans. The top level
 * carries paging counters and a list of RecordsBean; each record pairs a list of ListBean items
 * with one ShopVoBean, and each ShopVoBean holds one UserBean. No type computes anything: every
 * method either returns a field or overwrites it, so callers read exactly what the last setter or
 * field-based mapper stored. No constructor is declared, so each type gets the implicit
 * no-argument one and starts with 0, false or null in every field. There is no static state and no
 * required call order, but readers must allow for any field still holding its default.
 */
package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

/**
 * @Descrption: 直播时店铺列表
 */
public class QueryShopListEntry implements Serializable {

    /**
     * No serialVersionUID is declared, so Java serialization computes one from this class's shape.
     * Adding, removing or retyping a field changes that value, and bytes written before the change
     * then fail to read back with InvalidClassException. Each nested class computes its own value
     * the same way, so the same holds for them.
     */
    private int current;
    /**
     * current, pages, size and total are four independent ints and none is derived from another.
     * With total 45 and size 10, a ceiling division would give 5 pages, but this class returns
     * whatever pages was last set, and any counter never set reads as 0.
     */
    private int pages;
    private int size;
    private int total;
    /**
     * As a primitive boolean this reads false both when false was stored and when nothing was
     * stored, so the two cases cannot be told apart here.
     */
    private boolean searchCount;
    /**
     * Serializing this entry succeeds only if the runtime List implementation is itself
     * serializable, as ArrayList is; every element type below implements Serializable, so the
     * whole tree is written along with it.
     */
    private List<RecordsBean> records;




    /**
     * Returned as stored and never checked against pages, so a page number past the last page
     * reaches the caller unchanged.
     */
    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result edits this entry. Null means no list was ever set, which callers must tell apart from
     * an empty list.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }


    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    /**
     * The "is" prefix follows the JavaBeans rule for primitive booleans, so bean introspection
     * sees a property named searchCount.
     */
    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * Keeps the caller's reference without copying, so later changes the caller makes to that list
     * show up here. Null is accepted and simply stored.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }


    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }


    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Declared static, so it can be created without an outer QueryShopListEntry instance; a
     * no-argument mapper or deserializer needs that. Its own Serializable declaration is what lets
     * the outer list of records be written.
     */
    public static class RecordsBean implements Serializable {

        /**
         * list and shopVo are set independently. Nothing checks that the items' shopName or
         * shopIds match the shopVo they sit beside, so a record can pair items with any shop
         * object, or with none.
         */
        private List<ListBean> list;
        private ShopVoBean shopVo;
        /**
         * Primitive boolean, so an absent value reads as false. Its getter is isIfLive, which bean
         * introspection reports as the property ifLive.
         */
        private boolean ifLive;

        public List<ListBean> getList() {
            return list;
        }

        public ShopVoBean getShopVo() {
            return shopVo;
        }

        public boolean isIfLive() {
            return ifLive;
        }

        public void setIfLive(boolean ifLive) {
            this.ifLive = ifLive;
        }

        /**
         * Stores the reference as given, with no copy and no null check.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Null is accepted, after which getShopVo returns null, so a chain such as
         * getShopVo().getShopName() throws NullPointerException. Callers that chain must check
         * each level.
         */
        public void setShopVo(ShopVoBean shopVo) {
            this.shopVo = shopVo;
        }

        /**
         * Static nested bean for one item of a record. Every field except liveStatus is a String,
         * so values whose names suggest prices, counts or ids arrive as text, and any arithmetic
         * needs parsing first.
         */
        public static class ListBean implements Serializable {

            /**
             * Held as text. Integer.parseInt on "12.5" throws NumberFormatException, and so does
             * Integer.parseInt on a null field, so callers that need a number must handle both.
             */
            private String buyNum;
            private String categoryId;
            private String code;
            private String dimage;
            private String examineStatus;
            private String freightTemplateId;
            /**
             * getVipProductStatus and vipProductStatus are two separate fields with separate
             * accessors. Setting either one leaves the other as it was.
             */
            private String getVipProductStatus;
            private String goodsType;
            private String id;
            /**
             * livePrice, marketPrice and salesPrice are Strings, so comparing them directly orders
             * by characters, not by amount: "9".compareTo("10") is positive, putting 9 after 10.
             * Parse them before sorting or comparing.
             */
            private String livePrice;
            /**
             * The only non-String field in this type. It is separate from RecordsBean.ifLive, and
             * nothing keeps the two in step.
             */
            private boolean liveStatus;
            private String marketPrice;
            private String onlineChannel;
            private String productName;
            private String promotionStock;
            private String radixRate;
            private String saleroom;
            private String sales;
            private String salesPrice;
            /**
             * Held as one String despite the plural name; nothing in this class splits or parses
             * it.
             */
            private String shopIds;
            private String shopMemberId;
            /**
             * Duplicates the name of ShopVoBean.shopName but is a separate value. Each is filled
             * on its own, and they may differ or one may be null.
             */
            private String shopName;
            private String supportAnchorId;
            private String synopsis;
            private String type;
            private String vipProductStatus;

            public String getBuyNum() {
                return buyNum;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public String getCode() {
                return code;
            }

            public String getDimage() {
                return dimage;
            }

            public String getExamineStatus() {
                return examineStatus;
            }

            public String getFreightTemplateId() {
                return freightTemplateId;
            }

            /**
             * Because the field name itself starts with "get", the getter reads
             * getGetVipProductStatus, and bean introspection reports the property as
             * getVipProductStatus, distinct from the vipProductStatus property.
             */
            public String getGetVipProductStatus() {
                return getVipProductStatus;
            }

            public String getGoodsType() {
                return goodsType;
            }

            /**
             * This item's id is independent of the enclosing shop's id. Nothing here relates the
             * two, so equal strings in both places are not guaranteed, nor ruled out.
             */
            public String getId() {
                return id;
            }

            public String getLivePrice() {
                return livePrice;
            }

            public String getMarketPrice() {
                return marketPrice;
            }

            public String getOnlineChannel() {
                return onlineChannel;
            }

            public String getProductName() {
                return productName;
            }

            public String getPromotionStock() {
                return promotionStock;
            }

            public String getRadixRate() {
                return radixRate;
            }

            public String getSaleroom() {
                return saleroom;
            }

            public String getSales() {
                return sales;
            }

            public String getSalesPrice() {
                return salesPrice;
            }

            public String getShopIds() {
                return shopIds;
            }

            public String getShopMemberId() {
                return shopMemberId;
            }

            public String getShopName() {
                return shopName;
            }

            public String getSupportAnchorId() {
                return supportAnchorId;
            }

            public String getSynopsis() {
                return synopsis;
            }

            public String getType() {
                return type;
            }

            public String getVipProductStatus() {
                return vipProductStatus;
            }

            /**
             * Listed after the getters but follows the same JavaBeans boolean rule, exposing the
             * property liveStatus.
             */
            public boolean isLiveStatus() {
                return liveStatus;
            }

            public void setBuyNum(String buyNum) {
                this.buyNum = buyNum;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setDimage(String dimage) {
                this.dimage = dimage;
            }

            public void setExamineStatus(String examineStatus) {
                this.examineStatus = examineStatus;
            }

            public void setFreightTemplateId(String freightTemplateId) {
                this.freightTemplateId = freightTemplateId;
            }

            /**
             * Writes only the getVipProductStatus field; vipProductStatus keeps its previous
             * value.
             */
            public void setGetVipProductStatus(String getVipProductStatus) {
                this.getVipProductStatus = getVipProductStatus;
            }

            public void setGoodsType(String goodsType) {
                this.goodsType = goodsType;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLivePrice(String livePrice) {
                this.livePrice = livePrice;
            }

            public void setLiveStatus(boolean liveStatus) {
                this.liveStatus = liveStatus;
            }

            public void setMarketPrice(String marketPrice) {
                this.marketPrice = marketPrice;
            }

            public void setOnlineChannel(String onlineChannel) {
                this.onlineChannel = onlineChannel;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setPromotionStock(String promotionStock) {
                this.promotionStock = promotionStock;
            }

            public void setRadixRate(String radixRate) {
                this.radixRate = radixRate;
            }

            public void setSaleroom(String saleroom) {
                this.saleroom = saleroom;
            }

            public void setSales(String sales) {
                this.sales = sales;
            }

            public void setSalesPrice(String salesPrice) {
                this.salesPrice = salesPrice;
            }

            public void setShopIds(String shopIds) {
                this.shopIds = shopIds;
            }

            public void setShopMemberId(String shopMemberId) {
                this.shopMemberId = shopMemberId;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public void setSupportAnchorId(String supportAnchorId) {
                this.supportAnchorId = supportAnchorId;
            }

            public void setSynopsis(String synopsis) {
                this.synopsis = synopsis;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Writes only vipProductStatus; the separately named getVipProductStatus field is
             * untouched.
             */
            public void setVipProductStatus(String vipProductStatus) {
                this.vipProductStatus = vipProductStatus;
            }
        }

        /**
         * Static nested bean for the shop in a record. Unlike ListBean, it mixes primitive fields
         * (long, int, boolean, double) with Strings, and it nests one UserBean.
         */
        public static class ShopVoBean implements Serializable {

            /**
             * Stored as a long and read as 0 when absent; this class assigns no unit or time zone
             * to it. UserBean declares a createTime too, but as a String, so copying between them
             * needs an explicit conversion.
             */
            private long createTime;
            private String createUser;
            /**
             * An int, so an absent value and a real 0 both read as 0.
             */
            private int decorationTemplateId;
            private String goodsNumber;
            private String id;
            private boolean ifEnterprise;
            private String introduction;
            private String memberId;
            private String memberName;
            private String orderCount;
            /**
             * A single String, unrelated to RecordsBean.list. Nothing here parses it or keeps it
             * consistent with the items list.
             */
            private String productList;
            /**
             * A binary double, so many decimal amounts are not exact: adding 0.1 and 0.2 as
             * doubles gives 0.30000000000000004. Round or use BigDecimal before showing or summing
             * money-like values.
             */
            private double saleAmount;
            private String saleNum;
            private String shopHeadFigure;
            private String shopLogo;
            private String shopName;
            private String shopTemplate;
            private long updateTime;
            private String updateUser;
            /**
             * Each shop holds at most one user reference. It may be null when not filled.
             */
            private UserBean user;

            public long getCreateTime() {
                return createTime;
            }

            public String getCreateUser() {
                return createUser;
            }

            public int getDecorationTemplateId() {
                return decorationTemplateId;
            }

            public String getGoodsNumber() {
                return goodsNumber;
            }

            public String getId() {
                return id;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getMemberId() {
                return memberId;
            }

            public String getMemberName() {
                return memberName;
            }

            public String getOrderCount() {
                return orderCount;
            }

            public String getProductList() {
                return productList;
            }

            /**
             * Returns 0.0 when never set, the same as a stored zero.
             */
            public double getSaleAmount() {
                return saleAmount;
            }

            public String getSaleNum() {
                return saleNum;
            }

            public String getShopHeadFigure() {
                return shopHeadFigure;
            }

            public String getShopLogo() {
                return shopLogo;
            }

            public String getShopName() {
                return shopName;
            }

            public String getShopTemplate() {
                return shopTemplate;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public String getUpdateUser() {
                return updateUser;
            }

            /**
             * Returns the stored UserBean itself, so setters called on the result change this
             * shop's user.
             */
            public UserBean getUser() {
                return user;
            }

            /**
             * JavaBeans boolean getter, exposing the property ifEnterprise; an absent value reads
             * as false.
             */
            public boolean isIfEnterprise() {
                return ifEnterprise;
            }

            /**
             * Accepts any long, including negative values and 0; nothing validates it.
             */
            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            /**
             * Any int is stored as given. There is no range check, and 0 cannot be told apart from
             * unset.
             */
            public void setDecorationTemplateId(int decorationTemplateId) {
                this.decorationTemplateId = decorationTemplateId;
            }

            public void setGoodsNumber(String goodsNumber) {
                this.goodsNumber = goodsNumber;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIfEnterprise(boolean ifEnterprise) {
                this.ifEnterprise = ifEnterprise;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
            }

            public void setMemberName(String memberName) {
                this.memberName = memberName;
            }

            public void setOrderCount(String orderCount) {
                this.orderCount = orderCount;
            }

            public void setProductList(String productList) {
                this.productList = productList;
            }

            public void setSaleAmount(double saleAmount) {
                this.saleAmount = saleAmount;
            }

            public void setSaleNum(String saleNum) {
                this.saleNum = saleNum;
            }

            public void setShopHeadFigure(String shopHeadFigure) {
                this.shopHeadFigure = shopHeadFigure;
            }

            public void setShopLogo(String shopLogo) {
                this.shopLogo = shopLogo;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public void setShopTemplate(String shopTemplate) {
                this.shopTemplate = shopTemplate;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public void setUpdateUser(String updateUser) {
                this.updateUser = updateUser;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            /**
             * Static nested bean in which every field is a String, so numeric, date and flag-like
             * values all arrive as text. No field is transient, so Java serialization writes every
             * one of them along with the shop.
             */
            public static class UserBean implements Serializable {

                /**
                 * Text, not a number. Integer.parseInt on a value such as "12.5" throws
                 * NumberFormatException, so parse defensively.
                 */
                private String age;
                private String alipay;
                private String appopenCode;
                private String area;
                private String areaid;
                private String avatar;
                private String backgroundPicture;
                private String balance;
                private String birthday;
                private String city;
                private String cityid;
                private String createIp;
                /**
                 * createTime, createTimeFrom and createTimeTo are three independent Strings.
                 * Nothing checks that From comes before To, and comparing them as strings orders
                 * by characters, not by time.
                 */
                private String createTime;
                private String createTimeFrom;
                private String createTimeTo;
                private String createUser;
                /**
                 * deptId and deptIds, like roleId and roleIds and roleName and roleNames further
                 * down, are separate fields. Nothing keeps a singular value in step with its
                 * plural one.
                 */
                private String deptId;
                private String deptIds;
                private String deptName;
                private String deptNames;
                private String description;
                private String displayname;
                private String earning;
                private String email;
                private String errorNum;
                private String expireDate;
                private String guildId;
                private String idCard;
                private String identity;
                private String imageBack;
                private String imageFront;
                private String industry;
                private String isAuthentication;
                private String isPackage;
                private String isTab;
                private String iscommission;
                private String label;
                private String lastLoginTime;
                /**
                 * latitude and longitude are Strings. Double.parseDouble turns "12.5" into 12.5
                 * but throws NullPointerException on a null field, so check for null before doing
                 * any math.
                 */
                private String latitude;
                private String loginDate;
                private String loginIp;
                private String loginTime;
                private String longitude;
                private String maxLoginDate;
                private String medalId;
                private String medalUrl;
                private String merchant;
                private String mobile;
                private String mobileBelongCity;
                private String openCode;
                /**
                 * Like every field here, password and paypassword are returned exactly as stored
                 * and, since none is transient, written by Java serialization.
                 */
                private String password;
                private String paypassword;
                private String province;
                private String provinceid;
                private String punishmentTime;
                private String realName;
                private String refereeId;
                private String refereeName;
                private String refereeTime;
                private String rightsName;
                private String roleId;
                private String roleIds;
                private String roleName;
                private String roleNames;
                private String sex;
                /**
                 * A String here, separate from the enclosing ShopVoBean's own fields; nothing
                 * links the two.
                 */
                private String shop;
                private String staff;
                private String status;
                private String superiorLevel;
                private String superiors;
                /**
                 * synopsis and type repeat names used in ListBean but are independent values on a
                 * different object.
                 */
                private String synopsis;
                private String team;
                private String theme;
                private String txtMotto;
                private String type;
                private String unionCode;
                private String unsubscribe;
                /**
                 * A String here while ShopVoBean.updateTime is a long, so code that copies between
                 * them must convert.
                 */
                private String updateTime;
                private String updateUser;
                private String userId;
                private String userType;
                private String username;
                private String valueLevel;
                private String weight;

                /**
                 * Returns the raw text as stored, or null if never set.
                 */
                public String getAge() {
                    return age;
                }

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

                public String getBackgroundPicture() {
                    return backgroundPicture;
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

                public String getCreateTime() {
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

                public String getEarning() {
                    return earning;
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

                public String getGuildId() {
                    return guildId;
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

                public String getIndustry() {
                    return industry;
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

                public String getLabel() {
                    return label;
                }

                public String getLastLoginTime() {
                    return lastLoginTime;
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

                public String getMedalId() {
                    return medalId;
                }

                public String getMedalUrl() {
                    return medalUrl;
                }

                public String getMerchant() {
                    return merchant;
                }

                public String getMobile() {
                    return mobile;
                }

                public String getMobileBelongCity() {
                    return mobileBelongCity;
                }

                public String getOpenCode() {
                    return openCode;
                }

                /**
                 * Returns the stored String as is; no masking or transformation happens here.
                 */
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

                public String getPunishmentTime() {
                    return punishmentTime;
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

                public String getSynopsis() {
                    return synopsis;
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

                public String getUpdateTime() {
                    return updateTime;
                }

                public String getUpdateUser() {
                    return updateUser;
                }

                public String getUserId() {
                    return userId;
                }

                public String getUserType() {
                    return userType;
                }

                public String getUsername() {
                    return username;
                }

                public String getValueLevel() {
                    return valueLevel;
                }

                public String getWeight() {
                    return weight;
                }

                /**
                 * Stores any String, including null, with no format or range check; this holds for
                 * every setter in UserBean.
                 */
                public void setAge(String age) {
                    this.age = age;
                }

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

                public void setBackgroundPicture(String backgroundPicture) {
                    this.backgroundPicture = backgroundPicture;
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

                public void setCreateTime(String createTime) {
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

                public void setEarning(String earning) {
                    this.earning = earning;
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

                public void setGuildId(String guildId) {
                    this.guildId = guildId;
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

                public void setIndustry(String industry) {
                    this.industry = industry;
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

                public void setLabel(String label) {
                    this.label = label;
                }

                public void setLastLoginTime(String lastLoginTime) {
                    this.lastLoginTime = lastLoginTime;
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

                public void setMedalId(String medalId) {
                    this.medalId = medalId;
                }

                public void setMedalUrl(String medalUrl) {
                    this.medalUrl = medalUrl;
                }

                public void setMerchant(String merchant) {
                    this.merchant = merchant;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public void setMobileBelongCity(String mobileBelongCity) {
                    this.mobileBelongCity = mobileBelongCity;
                }

                public void setOpenCode(String openCode) {
                    this.openCode = openCode;
                }

                /**
                 * Stored as passed in, with no change.
                 */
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

                public void setPunishmentTime(String punishmentTime) {
                    this.punishmentTime = punishmentTime;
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

                /**
                 * Replaces roleIds only; roleId keeps its previous value.
                 */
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

                public void setSynopsis(String synopsis) {
                    this.synopsis = synopsis;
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

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public void setUpdateUser(String updateUser) {
                    this.updateUser = updateUser;
                }

                /**
                 * userId here and memberId on the enclosing ShopVoBean are separate fields.
                 * Setting one does not update the other.
                 */
                public void setUserId(String userId) {
                    this.userId = userId;
                }

                public void setUserType(String userType) {
                    this.userType = userType;
                }

                public void setUsername(String username) {
                    this.username = username;
                }

                public void setValueLevel(String valueLevel) {
                    this.valueLevel = valueLevel;
                }

                /**
                 * Kept as text like the rest; parse before any arithmetic.
                 */
                public void setWeight(String weight) {
                    this.weight = weight;
                }
            }
        }
    }
}
