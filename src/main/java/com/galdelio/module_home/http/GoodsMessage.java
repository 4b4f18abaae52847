/*
 * Carries one record whose fields Gson fills from the JSON keys named in each SerializedName, and
 * lets that record cross Android component boundaries as a Parcelable. writeToParcel and the
 * Parcel constructor are a matched pair: they write and read the same values in one fixed
 * sequence, and CREATOR is what the platform calls to rebuild an instance. Nested data travels in
 * the same parcel, where goods holds further GoodsMessage instances rebuilt through CREATOR and
 * imageUrls holds ImagesListDTO entries. clone returns a shallow copy that shares both lists with
 * the source.
 */
package com.galdelio.module_home.http;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品信息
 */
public class GoodsMessage implements Parcelable, Cloneable {
    /**
     * 图片
     */
    @com.google.gson.annotations.SerializedName("image")
    private String image;
    /**
     * Filled from its own "imageUrl" key, separately from image; in the parcel it is the second
     * value, right after image.
     */
    @com.google.gson.annotations.SerializedName("imageUrl")
    private String imageUrl;

    /**
     * 平台名称
     */
    @com.google.gson.annotations.SerializedName("platformName")
    private String platformName;
    /**
     * 平台电话
     */
    @com.google.gson.annotations.SerializedName("phone")
    private String phone;
    /**
     * 订单提示
     */
    @com.google.gson.annotations.SerializedName("orderPrompt")
    private String orderPrompt;
    /**
     * An int absent from the JSON stays 0, because Gson builds the object through the no-argument
     * constructor and leaves fields with missing keys untouched.
     */
    @com.google.gson.annotations.SerializedName("type")
    private int type;
    /**
     * 商品状态
     */
    @com.google.gson.annotations.SerializedName("status")
    private int status;
    /**
     * 售卖数量
     */
    @com.google.gson.annotations.SerializedName("sales")
    private String sales;
    /**
     * 订单号
     */
    @com.google.gson.annotations.SerializedName("orderNumber")
    private String orderNumber = "1";
    /**
     * 折扣
     */
    @com.google.gson.annotations.SerializedName("discount")
    private String discount;
    /**
     * 时间
     */
    @com.google.gson.annotations.SerializedName("createDate")
    private String createDate;
    /**
     * 地址
     */
    @com.google.gson.annotations.SerializedName("address")
    private String address;
    /**
     * 提示
     */
    @com.google.gson.annotations.SerializedName("prompt")
    private String prompt = "0";
    /**
     * 商品类型
     */
    @com.google.gson.annotations.SerializedName("goodsType")
    private String goodsType;
    /**
     * 商品名称
     */
    @com.google.gson.annotations.SerializedName("goodsName")
    private String goodsName;
    @com.google.gson.annotations.SerializedName("eventName")
    private String eventName;
    /**
     * 评论数
     */
    @com.google.gson.annotations.SerializedName("commentsNumber")
    private String commentsNumber;
    /**
     * 好评率
     */
    @com.google.gson.annotations.SerializedName("praise")
    private String praise;
    /**
     * 评论内容
     */
    @com.google.gson.annotations.SerializedName("content")
    private String content;
    /**
     * 评论时间
     */
    @com.google.gson.annotations.SerializedName("createTime")
    private String createTime;
    /**
     * 评论人头像
     */
    @com.google.gson.annotations.SerializedName("headImg")
    private String headImg;
    /**
     * 评论人id
     */
    @com.google.gson.annotations.SerializedName("id")
    private String id;
    /**
     * 是否点赞
     */
    @com.google.gson.annotations.SerializedName("isLike")
    private int isLike;
    /**
     * 点赞
     */
    @com.google.gson.annotations.SerializedName("likeCount")
    private int likeCount;

    /**
     * position and positionCount are parceled as ints right after isLike and likeCount. A new
     * field must be added at the matching spot in both writeToParcel and the Parcel constructor.
     */
    @com.google.gson.annotations.SerializedName("position")
    private int position;
    @com.google.gson.annotations.SerializedName("positionCount")
    private int positionCount;

    /**
     * 支付金额
     */
    @com.google.gson.annotations.SerializedName("paymentAmount")
    private String paymentAmount;
    /**
     * 消费时间
     */
    @com.google.gson.annotations.SerializedName("payBeginDate")
    private String payBeginDate;
    /**
     * 支付状态
     */
    @com.google.gson.annotations.SerializedName("paymentStatus")
    private String paymentStatus;
    /**
     * 支付方式
     */
    @com.google.gson.annotations.SerializedName("paymentType")
    private String paymentType;
    /**
     * 活动
     */
    @com.google.gson.annotations.SerializedName("activity")
    private String activity;

    /**
     * 用户名字
     */
    @com.google.gson.annotations.SerializedName("userName")
    private String userName;
    /**
     * 费用
     */
    @com.google.gson.annotations.SerializedName("totalCost")
    private String totalCost;
    /**
     * 店铺名字
     */
    @com.google.gson.annotations.SerializedName("shopName")
    private String shopName;
    /**
     * 规格
     */
    @com.google.gson.annotations.SerializedName("specName")
    private String specName;


    /**
     * 价格
     */
    @com.google.gson.annotations.SerializedName("price")
    private String price;
    /**
     * 商品数量
     */
    @com.google.gson.annotations.SerializedName("totalCount")
    private int totalCount;

    /**
     * 旧版价格
     */
    @com.google.gson.annotations.SerializedName("oldPrice")
    private String oldPrice;
    /**
     * 星级评分
     */
    @com.google.gson.annotations.SerializedName("starRating")
    private String starRating;
    /**
     * 折扣价格
     */
    @com.google.gson.annotations.SerializedName("discountPrice")
    private String discountPrice;
    /**
     * 标题
     */
    @com.google.gson.annotations.SerializedName("title")
    private String title;
    /**
     * 售出数量
     */
    @com.google.gson.annotations.SerializedName("sold")
    private String sold;
    /**
     * 商品状态
     */
    @com.google.gson.annotations.SerializedName("goodsStatus")
    private int goodsStatus;
    /**
     * 轮播图
     */
    @com.google.gson.annotations.SerializedName("imageUrls")
    private List<ImagesListDTO> imageUrls;
    /**
     * 子项
     */
    @com.google.gson.annotations.SerializedName("goods")
    private List<GoodsMessage> goods;


    /**
     * 店铺数量
     */
    @com.google.gson.annotations.SerializedName("shopsTotal")
    private String shopsTotal;
    /**
     * 总价格
     */
    @com.google.gson.annotations.SerializedName("moneyTotal")
    private String moneyTotal;


    /**
     * This is the last value in the parcel sequence, so a field appended later must be written
     * after expireTime and read after it too.
     */
    @com.google.gson.annotations.SerializedName("expireTime")
    private String expireTime;

    /**
     * Gson uses this constructor, so the initial values "1" for orderNumber and "0" for prompt
     * remain when the JSON omits those keys. The Parcel constructor instead overwrites them with
     * whatever was written, null included.
     */
    public GoodsMessage() {
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getImage() {
        return image;
    }


    /**
     * Object.clone copies every field by value. Strings are immutable, so sharing them affects
     * neither copy, but imageUrls and goods refer to the same list objects in the source and the
     * copy. Adding or removing an entry through one is therefore seen by the other.
     */
    @Override
    public Object clone() {
        GoodsMessage mGoodsMessage = null;
        try {
            // The class implements Cloneable, so this call does not throw. The catch is required
            // only because clone declares a checked exception; had it fired, the method would
            // return null.
            mGoodsMessage = (GoodsMessage) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return mGoodsMessage;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    @Override
    public int describeContents() {
        // 0, since no field holds a file descriptor.
        return 0;
    }

    /**
     * The parcel is read back by position, not by name, so moving, adding or dropping one write
     * without the same change in the Parcel constructor shifts every later value into the wrong
     * field. Ints are interleaved with strings, and a mismatched writeInt or readInt corrupts the
     * rest of the stream.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.image);
        dest.writeString(this.imageUrl);
        dest.writeString(this.platformName);
        dest.writeString(this.phone);
        dest.writeString(this.orderPrompt);
        dest.writeInt(this.type);
        dest.writeInt(this.status);
        dest.writeString(this.sales);
        dest.writeString(this.orderNumber);
        dest.writeString(this.discount);
        dest.writeString(this.createDate);
        dest.writeString(this.address);
        dest.writeString(this.prompt);
        dest.writeString(this.goodsType);
        dest.writeString(this.goodsName);
        dest.writeString(this.eventName);
        dest.writeString(this.commentsNumber);
        dest.writeString(this.praise);
        dest.writeString(this.content);
        dest.writeString(this.createTime);
        dest.writeString(this.headImg);
        dest.writeString(this.id);
        dest.writeInt(this.isLike);
        dest.writeInt(this.likeCount);
        dest.writeInt(this.position);
        dest.writeInt(this.positionCount);
        dest.writeString(this.paymentAmount);
        dest.writeString(this.payBeginDate);
        dest.writeString(this.paymentStatus);
        dest.writeString(this.paymentType);
        dest.writeString(this.activity);
        dest.writeString(this.userName);
        dest.writeString(this.totalCost);
        dest.writeString(this.shopName);
        dest.writeString(this.price);
        dest.writeInt(this.totalCount);
        dest.writeString(this.oldPrice);
        dest.writeString(this.starRating);
        dest.writeString(this.discountPrice);
        dest.writeString(this.title);
        dest.writeString(this.sold);
        dest.writeInt(this.goodsStatus);
        // writeList stores each ImagesListDTO with its class name, which is why the reader passes
        // ImagesListDTO's class loader to readList.
        dest.writeList(this.imageUrls);
        // writeTypedList writes each child through the child's own writeToParcel, recursing once
        // per nesting level of goods; a null list is written as a length of -1.
        dest.writeTypedList(this.goods);
        dest.writeString(this.shopsTotal);
        dest.writeString(this.moneyTotal);
        // specName is written here near the end, not beside shopName as in the field order; the
        // constructor reads it at the same position.
        dest.writeString(this.specName);
        dest.writeString(this.expireTime);
    }

    /**
     * Reached through CREATOR.createFromParcel, including once for each nested entry of goods.
     * Each read consumes the next value, so the calls must mirror writeToParcel one for one.
     */
    protected GoodsMessage(Parcel in) {
        this.image = in.readString();
        this.imageUrl = in.readString();
        this.platformName = in.readString();
        this.phone = in.readString();
        this.orderPrompt = in.readString();
        this.type = in.readInt();
        this.status = in.readInt();
        this.sales = in.readString();
        this.orderNumber = in.readString();
        this.discount = in.readString();
        this.createDate = in.readString();
        this.address = in.readString();
        this.prompt = in.readString();
        this.goodsType = in.readString();
        this.goodsName = in.readString();
        this.eventName = in.readString();
        this.commentsNumber = in.readString();
        this.praise = in.readString();
        this.content = in.readString();
        this.createTime = in.readString();
        this.headImg = in.readString();
        this.id = in.readString();
        this.isLike = in.readInt();
        this.likeCount = in.readInt();
        this.position = in.readInt();
        this.positionCount = in.readInt();
        this.paymentAmount = in.readString();
        this.payBeginDate = in.readString();
        this.paymentStatus = in.readString();
        this.paymentType = in.readString();
        this.activity = in.readString();
        this.userName = in.readString();
        this.totalCost = in.readString();
        this.shopName = in.readString();
        this.price = in.readString();
        this.totalCount = in.readInt();
        this.oldPrice = in.readString();
        this.starRating = in.readString();
        this.discountPrice = in.readString();
        this.title = in.readString();
        this.sold = in.readString();
        this.goodsStatus = in.readInt();

        // Read in the same order as writeToParcel writes
        this.imageUrls = new ArrayList<ImagesListDTO>();
        // readList appends into an existing list, so the list is created first; as a result
        // imageUrls is never null after unparceling.
        in.readList(this.imageUrls, ImagesListDTO.class.getClassLoader());

        // createTypedArrayList rebuilds each child through CREATOR and returns null when a null
        // list was written, so goods can still be null here.
        this.goods = in.createTypedArrayList(GoodsMessage.CREATOR);

        this.shopsTotal = in.readString();
        this.moneyTotal = in.readString();
        this.specName = in.readString();
        this.expireTime = in.readString();
    }

    /**
     * The Parcel framework looks up this static field by name, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<GoodsMessage> CREATOR = new Creator<GoodsMessage>() {
        @Override
        public GoodsMessage createFromParcel(Parcel source) {
            return new GoodsMessage(source);
        }

        @Override
        public GoodsMessage[] newArray(int size) {
            return new GoodsMessage[size];
        }
    };


    /**
     * Image entry held in imageUrls. Its boxed Integer and Boolean fields stay null when the JSON
     * lacks them, and writeValue and readValue carry that null through the parcel.
     */
    public static class ImagesListDTO implements Parcelable {

        @com.google.gson.annotations.SerializedName("id")
        private Integer id;
        @com.google.gson.annotations.SerializedName("productId")
        private Integer productId;
        @com.google.gson.annotations.SerializedName("orders")
        private Integer orders;
        @com.google.gson.annotations.SerializedName("source")
        private String source;
        /**
         * Gson reads the JSON key "isDefa" into this field; renaming the Java field does not
         * change the key.
         */
        @com.google.gson.annotations.SerializedName("isDefa")
        private Boolean isDefault;


        public ImagesListDTO() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is id, isDefault, orders, productId, source, not the declaration
            // order, and the constructor reads back in exactly this sequence.
            dest.writeValue(this.id);
            dest.writeValue(this.isDefault);
            dest.writeValue(this.orders);
            dest.writeValue(this.productId);
            dest.writeString(this.source);
        }

        protected ImagesListDTO(Parcel in) {
            // readValue returns Object, so each cast must match the type written at that position,
            // or a ClassCastException follows.
            this.id = (Integer) in.readValue(Integer.class.getClassLoader());
            this.isDefault = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.orders = (Integer) in.readValue(Integer.class.getClassLoader());
            this.productId = (Integer) in.readValue(Integer.class.getClassLoader());

            this.source = in.readString();
        }

        /**
         * readList in GoodsMessage reaches this creator through the class name written with each
         * entry and the ImagesListDTO class loader passed there.
         */
        public static final Creator<ImagesListDTO> CREATOR = new Creator<ImagesListDTO>() {
            @Override
            public ImagesListDTO createFromParcel(Parcel source) {
                return new ImagesListDTO(source);
            }

            @Override
            public ImagesListDTO[] newArray(int size) {
                return new ImagesListDTO[size];
            }
        };
    }

}
