/*
 * Holds one goods or course record as plain mutable state, with three static nested value types (a
 * scheme, an image entry and a coupon) reached through the scheme, mImagesLists and coupon fields.
 * Nothing here computes anything: every method is a getter or setter that reads or writes exactly
 * one field. Data therefore enters through setters or reflective JSON binding and leaves through
 * getters. The nested scheme and coupon types use Gson SerializedName annotations to bind JSON
 * keys to X-suffixed fields, while the outer class relies on field names alone. Package records
 * nest further GoodsItem instances through courseList.
 */
package com.galdelio.library_widget;

import com.google.gson.annotations.SerializedName;
import com.galdelio.library_widget.http.entries.FuDoulivesListEntry;

import java.io.Serializable;
import java.util.List;

/**
 * Absent JSON keys leave Java defaults: null for String, List and Integer fields, 0 for int fields
 * such as goodsCategoryId and memberId, and false for the booleans, so a stored 0 or false cannot
 * be told apart from a missing value. Under Gson's default naming, each field's key is its exact
 * Java name, capitals included. Fields inherited from ContentItem are bound as well, so a field
 * here whose key matches one there makes Gson reject the class with an IllegalArgumentException.
 */
public class GoodsItem extends ContentItem {

	/**
	 * Most money, count and time values are kept as text, so arithmetic needs parsing first.
	 * Integer.parseInt("12.50") throws NumberFormatException, while new BigDecimal("12.50")
	 * accepts it. GoodsScheme binds the same "amount" key to an int instead.
	 */
	private String amount;
	private String amountCondition;
	private String applyType;
	private String areaNames;		//区域
	/**
	 * Each entry is a full GoodsItem, so an entry can carry its own courseList; a recursive walk
	 * goes as deep as the data nests. A null list means the key was absent, which is not the same
	 * as an empty list.
	 */
	private List<GoodsItem> courseList;//套餐内课程
	private String buyTime;
	/**
	 * Starts with a capital letter, so under default Gson naming it binds only the key
	 * "CollectionTime", not "collectionTime". The accessor names do not change that, because Gson
	 * reads fields, not methods.
	 */
	private String CollectionTime;	//收藏时间
	private String color;//颜色分类
	/**
	 * Null unless the record carries a coupon object, so chaining getCoupon().getCodeX() without a
	 * check throws NullPointerException in that case.
	 */
	private Coupon coupon;
	private String courseObatinCondition;
	private String courseProgress; //已学课程
	private String courseQuantity;	//课时数
	private String courseType;//课程类型
	private String cpnsId;
	private String cpnsName;
	private String createDate; //下单时间
	private String createTimeFrom;
	private String createTimeTo;
	private String currentClassNum;//已上课课时数
	private String delFlag;
	private String deptId;
	/**
	 * Independent of the boolean ifFuDouliveStatus declared further down: setting one never
	 * updates the other, so a non-empty list and a false flag can coexist.
	 */
	private List<FuDoulivesListEntry> ifFuDoulives;
	private String describe;
	private String discount;

	private String dimage; 			//底图

	private String energyExchangeValue;
	private String examineStatus;//审核状态
	private String fortuneAmount;
	private String fortuneBean;
	private String freeDuration;
	/**
	 * Kept as text, and this class does not fix whether the ratio is written as a fraction or a
	 * percentage, so its format has to be known before computing with it.
	 */
	private String fudouMaxDeductionRatio;
	/**
	 * One of the few numeric primitives in the outer class; goodsId, productId and shopId are
	 * text. A missing key reads as 0 here rather than null.
	 */
	private int goodsCategoryId;
	private String goodsCategoryImg;
	private String goodsCategoryName;
	private String goodsDetail;
	private String goodsId;

	private int goodsTypeId;//类型
	private String goodsTypeName;//类型名称
	
	private String groupNo;//团购号
	private String groupNum;//参加人数
	private String groupPrice;  //团购价
	/**
	 * Primitive int, so a record without a group status and one with status 0 look identical.
	 */
	private int groupStatus;
	
	private String helpPrice;  //拼团底价
	private String helpRuleId;  //拼团规则id
	private String helpRuleName;  //拼团规则名称
	
	private String hidden;  //是否隐藏
	
	private String icon;		//图标
	private String imgUrl;		//网络地址
	private String introduction;
	private String isAnchorExclusive;
	private String isCanObtain;
	/**
	 * An int, not a boolean, despite the "is" prefix; getIsPrize returns it unchanged, so callers
	 * compare it against numbers rather than true or false.
	 */
	private int isPrize;
	private String isRedPack;
	private String joinOpenNum; //参与开团人数
	
	/**
	 * Capitalised like CollectionTime, so the default key is "LiveTime". setLiveTime assigns it
	 * without "this." because the parameter name differs only in case.
	 */
	private String LiveTime;		//直播时间
	private String lechuangBeasValue;
	private String liveTxt;
	/**
	 * Numeric here while shopMemberId below is text, so comparing the two needs a conversion on
	 * one side.
	 */
	private int memberId;
	private String numberOfComments; //评论数
	private String obtainChannel;
	private String obtainEndTime;
	/**
	 * The spelling obtainStatrtTime is the JSON key under default naming. It matches the string
	 * GoodsScheme binds through its annotation, so renaming this field changes which key is read.
	 */
	private String obtainStatrtTime;
	private String obtainTimeLimit;
	private String parentId;
	private String picUrl;		//图片地址

	/**
	 * Prices such as marketPrice, salesPrice, groupPrice and helpPrice are all text. Comparing
	 * them with String.compareTo orders "100" before "99", so numeric comparison needs parsing.
	 */
	private String marketPrice;  //市场价
	private String maxDiscountAmount;
	private String maxNum;
	private String powerObtainCondition;
	private String productId;
	private String productName;
	private String redPackStatus;
	private String sales;			//销量
	private String salesPrice;  	//销售价
	private String score;			//积分
	private String scoreTimes;		//积分倍数
	private String scoreTotalTimes;  //积分倍数
	private String shopId;
	private String shopMemberId;
	private String specgroupName;//SKU名称
	private String specifications;
	private String specificationsId;//规格id
	private String synopsis;
	private String updateDate;
	private String updateTime;
	private String updateUser;
	private String useEndTime;
	private String useStartTime;
	private String useTimeLimit;
	private String userMaxNum;
	private String ver;
	private String videoPath;	//视频地址
	private String watchPercent;	//收看百分比

	/**
	 * Null unless a nested scheme object is present. Its X-suffixed fields mirror several outer
	 * fields (amount, cpnsId, useStartTime and others), often as int where the outer class uses
	 * String. Nothing in this class keeps the two copies in step.
	 */
	private GoodsScheme scheme;

	/**
	 * The key is "isCollection" under default naming; the accessors isCollection and setCollection
	 * do not affect it.
	 */
	private boolean isCollection; //商品是否收藏

	/**
	 * Written by two setters, setIsObtain and setObtain, and read by two getters, getIsObtain and
	 * isObtain. All four touch only this field, so either setter pairs with either getter.
	 */
	private boolean isObtain;//商品是否可领取

	/**
	 * Read through isIfFuDouliveStatus; its key is "ifFuDouliveStatus" and it is unrelated to the
	 * ifFuDoulives list.
	 */
	private boolean ifFuDouliveStatus;

	private boolean isShowProcess; //是否显示进度条

	private boolean isBrand; //是否品牌
	/**
	 * isBuyCourse and isBuyCourseStatus are separate flags with separate accessors. Nothing here
	 * keeps them equal, so each reflects only whatever last wrote it.
	 */
	private boolean isBuyCourse; //是买过此课程
	private boolean isBuyCourseStatus; //是买过此课程

	/**
	 * Boxed, so null means no value was set, which is distinct from 0. Assigning
	 * getPromotionStock() to an int throws NullPointerException when it is null.
	 */
	private Integer promotionStock; //库存
	private boolean isPromotion;//是否是促销信息

	/**
	 * Static, so it holds no reference to an enclosing GoodsItem and can be built or deserialized
	 * on its own; Serializable lets it pass through Java serialization. Each annotated field takes
	 * its key from the SerializedName string, so the Java names can change freely but the
	 * annotation strings must equal the incoming keys. Adding another field whose name or
	 * annotation also yields a key already used here, such as "amount", makes Gson reject the
	 * class.
	 */
	public static class GoodsScheme implements Serializable {

		@SerializedName("courseObatinCondition")
		private String courseObatinConditionX;
		/**
		 * Bound to "amountCondition" as an int, while the outer class reads the same key as
		 * String. Gson raises JsonSyntaxException for a fractional value such as 12.5 here.
		 */
		@SerializedName("amountCondition")
		private int amountConditionX;
		@SerializedName("createTime")
		private String createTimeX;
		@SerializedName("useEndTime")
		private String useEndTimeX;
		/**
		 * Bound to "id", a key the outer class has no field for. A missing id reads as 0.
		 */
		@SerializedName("id")
		private int idX;
		@SerializedName("cpnsId")
		private String cpnsIdX;
		@SerializedName("amount")
		private int amountX;
		@SerializedName("createUser")
		private int createUserX;
		/**
		 * The int form means deleted and not-deleted are whatever numbers the data uses; 0 also
		 * stands for an absent key.
		 */
		@SerializedName("isDel")
		private int isDelX;
		@SerializedName("updateTime")
		private String updateTimeX;
		@SerializedName("cpnsName")
		private String cpnsNameX;
		@SerializedName("updateUser")
		private int updateUserX;
		@SerializedName("discount")
		private int discountX;
		@SerializedName("isAnchorExclusive")
		private int isAnchorExclusiveX;
		/**
		 * Unannotated, so under default naming it binds the key "describe" directly; applyType
		 * below works the same way.
		 */
		private String describe;
		/**
		 * Bound to "type"; the outer class has no matching field, so this value is reachable only
		 * through getScheme().
		 */
		@SerializedName("type")
		private int typeX;
		@SerializedName("deptId")
		private int deptIdX;
		private String applyType;
		@SerializedName("ver")
		private int verX;
		@SerializedName("goodsDetail")
		private String goodsDetailX;
		@SerializedName("lechuangBeasValue")
		private int lechuangBeasValueX;
		@SerializedName("maxNum")
		private int maxNumX;
		@SerializedName("energyExchangeValue")
		private int energyExchangeValueX;
		@SerializedName("obtainChannel")
		private int obtainChannelX;
		@SerializedName("obtainEndTime")
		private String obtainEndTimeX;
		@SerializedName("powerObtainCondition")
		private String powerObtainConditionX;
		@SerializedName("obtainTimeLimit")
		private int obtainTimeLimitX;
		@SerializedName("useStartTime")
		private String useStartTimeX;
		@SerializedName("maxDiscountAmount")
		private int maxDiscountAmountX;
		/**
		 * The annotation string keeps the spelling "obtainStatrtTime", which must stay as it is to
		 * match the key read by GoodsItem.
		 */
		@SerializedName("obtainStatrtTime")
		private String obtainStatrtTimeX;
		@SerializedName("useTimeLimit")
		private int useTimeLimitX;
		@SerializedName("userMaxNum")
		private int userMaxNumX;

		/**
		 * These accessors only read fields. Gson binds through the fields themselves, so renaming
		 * a method changes no JSON key.
		 */
		public int getAmountConditionX() {
			return amountConditionX;
		}

		public int getAmountX() {
			return amountX;
		}

		public String getApplyType() {
			return applyType;
		}

		public String getCourseObatinConditionX() {
			return courseObatinConditionX;
		}

		public String getCpnsIdX() {
			return cpnsIdX;
		}

		public String getCpnsNameX() {
			return cpnsNameX;
		}

		public String getCreateTimeX() {
			return createTimeX;
		}

		public int getCreateUserX() {
			return createUserX;
		}

		public int getDeptIdX() {
			return deptIdX;
		}

		public String getDescribe() {
			return describe;
		}

		public int getDiscountX() {
			return discountX;
		}

		public int getEnergyExchangeValueX() {
			return energyExchangeValueX;
		}

		public String getGoodsDetailX() {
			return goodsDetailX;
		}

		public int getIdX() {
			return idX;
		}

		public int getIsAnchorExclusiveX() {
			return isAnchorExclusiveX;
		}

		public int getIsDelX() {
			return isDelX;
		}

		public int getLechuangBeasValueX() {
			return lechuangBeasValueX;
		}

		public int getMaxDiscountAmountX() {
			return maxDiscountAmountX;
		}

		public int getMaxNumX() {
			return maxNumX;
		}

		public int getObtainChannelX() {
			return obtainChannelX;
		}

		public String getObtainEndTimeX() {
			return obtainEndTimeX;
		}

		public String getObtainStatrtTimeX() {
			return obtainStatrtTimeX;
		}

		public int getObtainTimeLimitX() {
			return obtainTimeLimitX;
		}

		public String getPowerObtainConditionX() {
			return powerObtainConditionX;
		}

		public int getTypeX() {
			return typeX;
		}

		public String getUpdateTimeX() {
			return updateTimeX;
		}

		public int getUpdateUserX() {
			return updateUserX;
		}

		public String getUseEndTimeX() {
			return useEndTimeX;
		}

		public String getUseStartTimeX() {
			return useStartTimeX;
		}

		public int getUseTimeLimitX() {
			return useTimeLimitX;
		}

		public int getUserMaxNumX() {
			return userMaxNumX;
		}

		public int getVerX() {
			return verX;
		}

		/**
		 * The setters store the given int without validation, so negative values and 0 are kept as
		 * passed.
		 */
		public void setAmountConditionX(int amountConditionX) {
			this.amountConditionX = amountConditionX;
		}

		public void setAmountX(int amountX) {
			this.amountX = amountX;
		}

		public void setApplyType(String applyType) {
			this.applyType = applyType;
		}

		public void setCourseObatinConditionX(String courseObatinConditionX) {
			this.courseObatinConditionX = courseObatinConditionX;
		}

		public void setCpnsIdX(String cpnsIdX) {
			this.cpnsIdX = cpnsIdX;
		}

		public void setCpnsNameX(String cpnsNameX) {
			this.cpnsNameX = cpnsNameX;
		}

		public void setCreateTimeX(String createTimeX) {
			this.createTimeX = createTimeX;
		}

		public void setCreateUserX(int createUserX) {
			this.createUserX = createUserX;
		}

		public void setDeptIdX(int deptIdX) {
			this.deptIdX = deptIdX;
		}

		public void setDescribe(String describe) {
			this.describe = describe;
		}

		public void setDiscountX(int discountX) {
			this.discountX = discountX;
		}

		public void setEnergyExchangeValueX(int energyExchangeValueX) {
			this.energyExchangeValueX = energyExchangeValueX;
		}

		public void setGoodsDetailX(String goodsDetailX) {
			this.goodsDetailX = goodsDetailX;
		}

		public void setIdX(int idX) {
			this.idX = idX;
		}

		public void setIsAnchorExclusiveX(int isAnchorExclusiveX) {
			this.isAnchorExclusiveX = isAnchorExclusiveX;
		}

		public void setIsDelX(int isDelX) {
			this.isDelX = isDelX;
		}

		public void setLechuangBeasValueX(int lechuangBeasValueX) {
			this.lechuangBeasValueX = lechuangBeasValueX;
		}

		public void setMaxDiscountAmountX(int maxDiscountAmountX) {
			this.maxDiscountAmountX = maxDiscountAmountX;
		}

		public void setMaxNumX(int maxNumX) {
			this.maxNumX = maxNumX;
		}

		public void setObtainChannelX(int obtainChannelX) {
			this.obtainChannelX = obtainChannelX;
		}

		public void setObtainEndTimeX(String obtainEndTimeX) {
			this.obtainEndTimeX = obtainEndTimeX;
		}

		public void setObtainStatrtTimeX(String obtainStatrtTimeX) {
			this.obtainStatrtTimeX = obtainStatrtTimeX;
		}

		public void setObtainTimeLimitX(int obtainTimeLimitX) {
			this.obtainTimeLimitX = obtainTimeLimitX;
		}

		public void setPowerObtainConditionX(String powerObtainConditionX) {
			this.powerObtainConditionX = powerObtainConditionX;
		}

		public void setTypeX(int typeX) {
			this.typeX = typeX;
		}

		public void setUpdateTimeX(String updateTimeX) {
			this.updateTimeX = updateTimeX;
		}

		public void setUpdateUserX(int updateUserX) {
			this.updateUserX = updateUserX;
		}

		public void setUseEndTimeX(String useEndTimeX) {
			this.useEndTimeX = useEndTimeX;
		}

		public void setUseStartTimeX(String useStartTimeX) {
			this.useStartTimeX = useStartTimeX;
		}

		public void setUseTimeLimitX(int useTimeLimitX) {
			this.useTimeLimitX = useTimeLimitX;
		}

		public void setUserMaxNumX(int userMaxNumX) {
			this.userMaxNumX = userMaxNumX;
		}

		public void setVerX(int verX) {
			this.verX = verX;
		}
	}

	/**
	 * Under default naming this binds the key "mImagesLists", m prefix included, while its
	 * accessors are getImagesLists and setImagesLists. It is an ordinary instance field of
	 * GoodsItem even though it is declared between the nested types, and it is null when absent.
	 */
	private List<GoodsImage> mImagesLists;

	/**
	 * Static Serializable record for one image entry. It has no annotations, so every key equals
	 * its field name.
	 */
	public static class GoodsImage implements Serializable {

		/**
		 * Text, so sorting entries with String.compareTo puts "10" before "9"; numeric order needs
		 * parsing first.
		 */
		private String orders;
		private String source;
		private String productId;
		private String id;
		/**
		 * The key is "isDefa" under default naming. The accessors isIsDefa and setIsDefa repeat
		 * the prefix in their names, which has no effect on binding.
		 */
		private boolean isDefa;

		public String getId() {
			return id;
		}

		public String getOrders() {
			return orders;
		}

		public String getProductId() {
			return productId;
		}

		public String getSource() {
			return source;
		}

		public boolean isIsDefa() {
			return isDefa;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setIsDefa(boolean isDefa) {
			this.isDefa = isDefa;
		}

		public void setOrders(String orders) {
			this.orders = orders;
		}

		public void setProductId(String productId) {
			this.productId = productId;
		}

		public void setSource(String source) {
			this.source = source;
		}
	}


	/**
	 * Static Serializable coupon record. It mixes annotated X-suffixed fields (bound to id, code,
	 * createTime, cpnsId, cpnsName, updateTime and status) with plain fields whose keys equal
	 * their names.
	 */
	public static class Coupon implements Serializable {

		@SerializedName("id")
		private int idX;
		@SerializedName("code")
		private String codeX;
		@SerializedName("createTime")
		private String createTimeX;
		private String expireTime;
		@SerializedName("cpnsId")
		private String cpnsIdX;
		@SerializedName("cpnsName")
		private String cpnsNameX;
		@SerializedName("updateTime")
		private String updateTimeX;
		/**
		 * An int bound to "status"; 0 is both a possible status and the value left when the key is
		 * missing.
		 */
		@SerializedName("status")
		private int statusX;  //是否生效
		private String issueId;
		private String orderId;
		private String activateTime;
		/**
		 * obtainType and sendMode are int codes with no constants defined here, so their meaning
		 * rests entirely on the data source; 0 doubles as the absent value.
		 */
		private int obtainType;
		private String obtainBatchNo;
		private int sendMode;
		private String memberName;
		private int memberId;
		/**
		 * exchangeValue and memberId are primitives, so a coupon without them reads 0 instead of
		 * null.
		 */
		private int exchangeValue;
		/**
		 * Getters return stored values directly with no defaulting, so String getters may return
		 * null.
		 */
		public String getActivateTime() {
			return activateTime;
		}
		public String getCodeX() {
			return codeX;
		}
		public String getCpnsIdX() {
			return cpnsIdX;
		}

		public String getCpnsNameX() {
			return cpnsNameX;
		}
		public String getCreateTimeX() {
			return createTimeX;
		}

		public int getExchangeValue() {
			return exchangeValue;
		}

		public String getExpireTime() {
			return expireTime;
		}

		public int getIdX() {
			return idX;
		}
		public String getIssueId() {
			return issueId;
		}
		public int getMemberId() {
			return memberId;
		}
		public String getMemberName() {
			return memberName;
		}

		public String getObtainBatchNo() {
			return obtainBatchNo;
		}
		public int getObtainType() {
			return obtainType;
		}
		public String getOrderId() {
			return orderId;
		}
		public int getSendMode() {
			return sendMode;
		}
		public int getStatusX() {
			return statusX;
		}
		public String getUpdateTimeX() {
			return updateTimeX;
		}
		public void setActivateTime(String activateTime) {
			this.activateTime = activateTime;
		}
		public void setCodeX(String codeX) {
			this.codeX = codeX;
		}
		public void setCpnsIdX(String cpnsIdX) {
			this.cpnsIdX = cpnsIdX;
		}
		public void setCpnsNameX(String cpnsNameX) {
			this.cpnsNameX = cpnsNameX;
		}
		public void setCreateTimeX(String createTimeX) {
			this.createTimeX = createTimeX;
		}
		public void setExchangeValue(int exchangeValue) {
			this.exchangeValue = exchangeValue;
		}
		public void setExpireTime(String expireTime) {
			this.expireTime = expireTime;
		}
		public void setIdX(int idX) {
			this.idX = idX;
		}
		public void setIssueId(String issueId) {
			this.issueId = issueId;
		}
		public void setMemberId(int memberId) {
			this.memberId = memberId;
		}

		public void setMemberName(String memberName) {
			this.memberName = memberName;
		}

		public void setObtainBatchNo(String obtainBatchNo) {
			this.obtainBatchNo = obtainBatchNo;
		}
		public void setObtainType(int obtainType) {
			this.obtainType = obtainType;
		}
		public void setOrderId(String orderId) {
			this.orderId = orderId;
		}
		public void setSendMode(int sendMode) {
			this.sendMode = sendMode;
		}
		public void setStatusX(int statusX) {
			this.statusX = statusX;
		}

		public void setUpdateTimeX(String updateTimeX) {
			this.updateTimeX = updateTimeX;
		}

	}

	/**
	 * Outer getters return the stored reference itself. For list fields such as courseList,
	 * ifFuDoulives and mImagesLists, the caller receives the same List this object holds, so
	 * changes made through it are visible here.
	 */
	public String getAmount() {
		return amount;
	}

	public String getAmountCondition() {
		return amountCondition;
	}

	public String getApplyType() {
		return applyType;
	}

	public String getAreaNames() {
		return areaNames;
	}


	public String getBuyTime() {
		return buyTime;
	}

	public String getCollectionTime() {
		return CollectionTime;
	}

	public String getColor() {
		return color;
	}

	public Coupon getCoupon() {
		return coupon;
	}

	/**
	 * May return null when no course list was bound, so iterating the result needs a null check
	 * first.
	 */
	public List<GoodsItem> getCourseList() {
		return courseList;
	}

	public String getCourseObatinCondition() {
		return courseObatinCondition;
	}

	public String getCourseProgress() {
		return courseProgress;
	}

	public String getCourseQuantity() {
		return courseQuantity;
	}

	public String getCourseType() {
		return courseType;
	}

	public String getCpnsId() {
		return cpnsId;
	}

	public String getCpnsName() {
		return cpnsName;
	}

	public String getCreateDate() {
		return createDate;
	}

	public String getCreateTimeFrom() {
		return createTimeFrom;
	}

	public String getCreateTimeTo() {
		return createTimeTo;
	}

	public String getCurrentClassNum() {
		return currentClassNum;
	}

	public String getDelFlag() {
		return delFlag;
	}

	public String getDeptId() {
		return deptId;
	}

	public String getDescribe() {
		return describe;
	}

	public String getDimage() {
		return dimage;
	}

	public String getDiscount() {
		return discount;
	}

	public String getEnergyExchangeValue() {
		return energyExchangeValue;
	}

	public String getExamineStatus() {
		return examineStatus;
	}

	public String getFortuneAmount() {
		return fortuneAmount;
	}

	public String getFortuneBean() {
		return fortuneBean;
	}

	public String getFreeDuration() {
		return freeDuration;
	}

	public String getFudouMaxDeductionRatio() {
		return fudouMaxDeductionRatio;
	}

	public int getGoodsCategoryId() {
		return goodsCategoryId;
	}

	public String getGoodsCategoryImg() {
		return goodsCategoryImg;
	}

	public String getGoodsCategoryName() {
		return goodsCategoryName;
	}

	public String getGoodsDetail() {
		return goodsDetail;
	}

	public String getGoodsId() {
		return goodsId;
	}

	public int getGoodsTypeId() {
		return goodsTypeId;
	}

	public String getGoodsTypeName() {
		return goodsTypeName;
	}

	public String getGroupNo() {
		return groupNo;
	}

	public String getGroupNum() {
		return groupNum;
	}

	public String getGroupPrice() {
		return groupPrice;
	}

	public int getGroupStatus() {
		return groupStatus;
	}

	public String getHelpPrice() {
		return helpPrice;
	}

	public String getHelpRuleId() {
		return helpRuleId;
	}

	public String getHelpRuleName() {
		return helpRuleName;
	}

	public String getHidden() {
		return hidden;
	}

	public String getIcon() {
		return icon;
	}

	public List<FuDoulivesListEntry> getIfFuDoulives() {
		return ifFuDoulives;
	}

	/**
	 * Reads mImagesLists; the getter name drops the m prefix, but the JSON key does not.
	 */
	public List<GoodsItem.GoodsImage> getImagesLists() {
		return mImagesLists;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public String getIntroduction() {
		return introduction;
	}

	public String getIsAnchorExclusive() {
		return isAnchorExclusive;
	}

	public String getIsCanObtain() {
		return isCanObtain;
	}

	/**
	 * Same field as isObtain() further down; both return identical values.
	 */
	public boolean getIsObtain() {
		return isObtain;
	}

	/**
	 * Returns the raw int, so treating it as a flag means comparing it against the data's own
	 * codes.
	 */
	public int getIsPrize() {
		return isPrize;
	}

	public String getIsRedPack() {
		return isRedPack;
	}

	public String getJoinOpenNum() {
		return joinOpenNum;
	}

	public String getLechuangBeasValue() {
		return lechuangBeasValue;
	}

	public String getLiveTime() {
		return LiveTime;
	}

	public String getLiveTxt() {
		return liveTxt;
	}

	public String getMarketPrice() {
		return marketPrice;
	}

	public String getMaxDiscountAmount() {
		return maxDiscountAmount;
	}

	public String getMaxNum() {
		return maxNum;
	}

	public int getMemberId() {
		return memberId;
	}

	public String getNumberOfComments() {
		return numberOfComments;
	}

	public String getObtainChannel() {
		return obtainChannel;
	}

	public String getObtainEndTime() {
		return obtainEndTime;
	}

	public String getObtainStatrtTime() {
		return obtainStatrtTime;
	}

	public String getObtainTimeLimit() {
		return obtainTimeLimit;
	}

	public String getParentId() {
		return parentId;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getPowerObtainCondition() {
		return powerObtainCondition;
	}

	public String getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	/**
	 * May return null, unlike the int getters, so callers that unbox must check first.
	 */
	public Integer getPromotionStock() {
		return promotionStock;
	}

	public String getRedPackStatus() {
		return redPackStatus;
	}

	public String getSales() {
		return sales;
	}

	public String getSalesPrice() {
		return salesPrice;
	}

	/**
	 * Returns the nested scheme or null; its values are separate from the outer fields with
	 * similar names.
	 */
	public GoodsScheme getScheme() {
		return scheme;
	}

	public String getScore() {
		return score;
	}

	public String getScoreTimes() {
		return scoreTimes;
	}

	public String getScoreTotalTimes() {
		return scoreTotalTimes;
	}

	public String getShopId() {
		return shopId;
	}

	public String getShopMemberId() {
		return shopMemberId;
	}

	public String getSpecgroupName() {
		return specgroupName;
	}

	public String getSpecifications() {
		return specifications;
	}

	public String getSpecificationsId() {
		return specificationsId;
	}

	public String getSynopsis() {
		return synopsis;
	}

	public String getUpdateDate() {
		return updateDate;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public String getUpdateUser() {
		return updateUser;
	}

	public String getUseEndTime() {
		return useEndTime;
	}

	public String getUseStartTime() {
		return useStartTime;
	}

	public String getUseTimeLimit() {
		return useTimeLimit;
	}

	public String getUserMaxNum() {
		return userMaxNum;
	}

	public String getVer() {
		return ver;
	}

	public String getVideoPath() {
		return videoPath;
	}

	public String getWatchPercent() {
		return watchPercent;
	}

	public boolean isBrand() {
		return isBrand;
	}

	public boolean isBuyCourse() {
		return isBuyCourse;
	}

	public boolean isBuyCourseStatus() {
		return isBuyCourseStatus;
	}

	public boolean isCollection() {
		return isCollection;
	}

	public boolean isIfFuDouliveStatus() {
		return ifFuDouliveStatus;
	}

	public boolean isObtain() {
		return isObtain;
	}

	public boolean isPromotion() {
		return isPromotion;
	}

	public boolean isShowProcess() {
		return isShowProcess;
	}

	/**
	 * Setters store the argument as given, with no null check and no copy. List setters keep the
	 * caller's List, so later changes the caller makes to it show up here.
	 */
	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setAmountCondition(String amountCondition) {
		this.amountCondition = amountCondition;
	}

	public void setApplyType(String applyType) {
		this.applyType = applyType;
	}

	public void setAreaNames(String areaNames) {
		this.areaNames = areaNames;
	}

	/**
	 * Writes isBrand; the setter name drops the "is" prefix, so the field and its JSON key keep
	 * it.
	 */
	public void setBrand(boolean brand) {
		isBrand = brand;
	}

	public void setBuyCourse(boolean buyCourse) {
		isBuyCourse = buyCourse;
	}

	public void setBuyCourseStatus(boolean buyCourseStatus) {
		isBuyCourseStatus = buyCourseStatus;
	}

	public void setBuyTime(String buyTime) {
		this.buyTime = buyTime;
	}

	/**
	 * Writes isCollection; isCollection() reads back the same field.
	 */
	public void setCollection(boolean collection) {
		isCollection = collection;
	}

	/**
	 * Assigns to the capitalised CollectionTime field, which is why "this." is not needed here.
	 */
	public void setCollectionTime(String collectionTime) {
		CollectionTime = collectionTime;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public void setCoupon(Coupon coupon) {
		this.coupon = coupon;
	}

	/**
	 * Stores the list reference itself, so entries added to it afterward appear in
	 * getCourseList().
	 */
	public void setCourseList(List<GoodsItem> courseList) {
		this.courseList = courseList;
	}

	public void setCourseObatinCondition(String courseObatinCondition) {
		this.courseObatinCondition = courseObatinCondition;
	}

	public void setCourseProgress(String courseProgress) {
		this.courseProgress = courseProgress;
	}

	public void setCourseQuantity(String courseQuantity) {
		this.courseQuantity = courseQuantity;
	}

	public void setCourseType(String courseType) {
		this.courseType = courseType;
	}

	public void setCpnsId(String cpnsId) {
		this.cpnsId = cpnsId;
	}

	public void setCpnsName(String cpnsName) {
		this.cpnsName = cpnsName;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setCreateTimeFrom(String createTimeFrom) {
		this.createTimeFrom = createTimeFrom;
	}

	public void setCreateTimeTo(String createTimeTo) {
		this.createTimeTo = createTimeTo;
	}

	public void setCurrentClassNum(String currentClassNum) {
		this.currentClassNum = currentClassNum;
	}

	public void setDelFlag(String delFlag) {
		this.delFlag = delFlag;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}

	public void setDimage(String dimage) {
		this.dimage = dimage;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public void setEnergyExchangeValue(String energyExchangeValue) {
		this.energyExchangeValue = energyExchangeValue;
	}

	public void setExamineStatus(String examineStatus) {
		this.examineStatus = examineStatus;
	}

	public void setFortuneAmount(String fortuneAmount) {
		this.fortuneAmount = fortuneAmount;
	}

	public void setFortuneBean(String fortuneBean) {
		this.fortuneBean = fortuneBean;
	}

	public void setFreeDuration(String freeDuration) {
		this.freeDuration = freeDuration;
	}

	public void setFudouMaxDeductionRatio(String fudouMaxDeductionRatio) {
		this.fudouMaxDeductionRatio = fudouMaxDeductionRatio;
	}

	public void setGoodsCategoryId(int goodsCategoryId) {
		this.goodsCategoryId = goodsCategoryId;
	}

	public void setGoodsCategoryImg(String goodsCategoryImg) {
		this.goodsCategoryImg = goodsCategoryImg;
	}

	public void setGoodsCategoryName(String goodsCategoryName) {
		this.goodsCategoryName = goodsCategoryName;
	}

	public void setGoodsDetail(String goodsDetail) {
		this.goodsDetail = goodsDetail;
	}

	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}

	public void setGoodsTypeId(int goodsTypeId) {
		this.goodsTypeId = goodsTypeId;
	}

	public void setGoodsTypeName(String goodsTypeName) {
		this.goodsTypeName = goodsTypeName;
	}

	public void setGroupNo(String groupNo) {
		this.groupNo = groupNo;
	}

	public void setGroupNum(String groupNum) {
		this.groupNum = groupNum;
	}

	public void setGroupPrice(String groupPrice) {
		this.groupPrice = groupPrice;
	}

	public void setGroupStatus(int groupStatus) {
		this.groupStatus = groupStatus;
	}

	public void setHelpPrice(String helpPrice) {
		this.helpPrice = helpPrice;
	}

	public void setHelpRuleId(String helpRuleId) {
		this.helpRuleId = helpRuleId;
	}

	public void setHelpRuleName(String helpRuleName) {
		this.helpRuleName = helpRuleName;
	}

	public void setHidden(String hidden) {
		this.hidden = hidden;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setIfFuDouliveStatus(boolean ifFuDouliveStatus) {
		this.ifFuDouliveStatus = ifFuDouliveStatus;
	}

	/**
	 * Has no effect on ifFuDouliveStatus; the two are set separately.
	 */
	public void setIfFuDoulives(List<FuDoulivesListEntry> ifFuDoulives) {
		this.ifFuDoulives = ifFuDoulives;
	}

	public void setImagesLists(List<GoodsItem.GoodsImage> mImagesLists) {
		this.mImagesLists = mImagesLists;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public void setIsAnchorExclusive(String isAnchorExclusive) {
		this.isAnchorExclusive = isAnchorExclusive;
	}

	public void setIsCanObtain(String isCanObtain) {
		this.isCanObtain = isCanObtain;
	}

	/**
	 * Writes the same field as setObtain below, so calling both keeps only the last value.
	 */
	public void setIsObtain(boolean obtain) {
		isObtain = obtain;
	}

	public void setIsPrize(int isPrize) {
		this.isPrize = isPrize;
	}

	public void setIsRedPack(String isRedPack) {
		this.isRedPack = isRedPack;
	}

	public void setJoinOpenNum(String joinOpenNum) {
		this.joinOpenNum = joinOpenNum;
	}

	public void setLechuangBeasValue(String lechuangBeasValue) {
		this.lechuangBeasValue = lechuangBeasValue;
	}

	public void setLiveTime(String liveTime) {
		LiveTime = liveTime;
	}

	public void setLiveTxt(String liveTxt) {
		this.liveTxt = liveTxt;
	}

	public void setMarketPrice(String marketPrice) {
		this.marketPrice = marketPrice;
	}

	public void setMaxDiscountAmount(String maxDiscountAmount) {
		this.maxDiscountAmount = maxDiscountAmount;
	}

	public void setMaxNum(String maxNum) {
		this.maxNum = maxNum;
	}

	public void setMemberId(int memberId) {
		this.memberId = memberId;
	}

	public void setNumberOfComments(String numberOfComments) {
		this.numberOfComments = numberOfComments;
	}

	/**
	 * Duplicate entry point for isObtain; it is interchangeable with setIsObtain.
	 */
	public void setObtain(boolean obtain) {
		isObtain = obtain;
	}

	public void setObtainChannel(String obtainChannel) {
		this.obtainChannel = obtainChannel;
	}

	public void setObtainEndTime(String obtainEndTime) {
		this.obtainEndTime = obtainEndTime;
	}

	public void setObtainStatrtTime(String obtainStatrtTime) {
		this.obtainStatrtTime = obtainStatrtTime;
	}

	public void setObtainTimeLimit(String obtainTimeLimit) {
		this.obtainTimeLimit = obtainTimeLimit;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public void setPowerObtainCondition(String powerObtainCondition) {
		this.powerObtainCondition = powerObtainCondition;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	/**
	 * Writes isPromotion; promotionStock is not touched, so a promotion flag can be true while the
	 * stock is null.
	 */
	public void setPromotion(boolean promotion) {
		isPromotion = promotion;
	}

	/**
	 * Accepts null, which getPromotionStock then returns unchanged.
	 */
	public void setPromotionStock(Integer promotionStock) {
		this.promotionStock = promotionStock;
	}

	public void setRedPackStatus(String redPackStatus) {
		this.redPackStatus = redPackStatus;
	}

	public void setSales(String sales) {
		this.sales = sales;
	}

	public void setSalesPrice(String salesPrice) {
		this.salesPrice = salesPrice;
	}

	/**
	 * Passing null clears the scheme, and getScheme() then returns null.
	 */
	public void setScheme(GoodsScheme scheme) {
		this.scheme = scheme;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public void setScoreTimes(String scoreTimes) {
		this.scoreTimes = scoreTimes;
	}

	public void setScoreTotalTimes(String scoreTotalTimes) {
		this.scoreTotalTimes = scoreTotalTimes;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public void setShopMemberId(String shopMemberId) {
		this.shopMemberId = shopMemberId;
	}

	public void setShowProcess(boolean showProcess) {
		isShowProcess = showProcess;
	}

	public void setSpecgroupName(String specgroupName) {
		this.specgroupName = specgroupName;
	}

	public void setSpecifications(String specifications) {
		this.specifications = specifications;
	}

	public void setSpecificationsId(String specificationsId) {
		this.specificationsId = specificationsId;
	}

	public void setSynopsis(String synopsis) {
		this.synopsis = synopsis;
	}

	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
	}

	public void setUseEndTime(String useEndTime) {
		this.useEndTime = useEndTime;
	}

	public void setUseStartTime(String useStartTime) {
		this.useStartTime = useStartTime;
	}

	public void setUseTimeLimit(String useTimeLimit) {
		this.useTimeLimit = useTimeLimit;
	}

	public void setUserMaxNum(String userMaxNum) {
		this.userMaxNum = userMaxNum;
	}

	public void setVer(String ver) {
		this.ver = ver;
	}

	public void setVideoPath(String videoPath) {
		this.videoPath = videoPath;
	}

	/**
	 * Last of the setters; like the rest it accepts any text, including an empty string or one
	 * that is not a number, since nothing here parses it.
	 */
	public void setWatchPercent(String watchPercent) {
		this.watchPercent = watchPercent;
	}

}
