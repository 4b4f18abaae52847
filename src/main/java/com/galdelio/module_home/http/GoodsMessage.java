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
    @g.c.b.y.c("image")
    private String image;
    @g.c.b.y.c("imageUrl")
    private String imageUrl;

    /**
     * 平台名称
     */
    @g.c.b.y.c("platformName")
    private String platformName;
    /**
     * 平台电话
     */
    @g.c.b.y.c("phone")
    private String phone;
    /**
     * 订单提示
     */
    @g.c.b.y.c("orderPrompt")
    private String orderPrompt;
    @g.c.b.y.c("type")
    private int type;
    /**
     * 商品状态
     */
    @g.c.b.y.c("status")
    private int status;
    /**
     * 售卖数量
     */
    @g.c.b.y.c("sales")
    private String sales;
    /**
     * 订单号
     */
    @g.c.b.y.c("orderNumber")
    private String orderNumber = "1";
    /**
     * 折扣
     */
    @g.c.b.y.c("discount")
    private String discount;
    /**
     * 时间
     */
    @g.c.b.y.c("createDate")
    private String createDate;
    /**
     * 地址
     */
    @g.c.b.y.c("address")
    private String address;
    /**
     * 提示
     */
    @g.c.b.y.c("prompt")
    private String prompt = "0";
    /**
     * 商品类型
     */
    @g.c.b.y.c("goodsType")
    private String goodsType;
    /**
     * 商品名称
     */
    @g.c.b.y.c("goodsName")
    private String goodsName;
    @g.c.b.y.c("eventName")
    private String eventName;
    /**
     * 评论数
     */
    @g.c.b.y.c("commentsNumber")
    private String commentsNumber;
    /**
     * 好评率
     */
    @g.c.b.y.c("praise")
    private String praise;
    /**
     * 评论内容
     */
    @g.c.b.y.c("content")
    private String content;
    /**
     * 评论时间
     */
    @g.c.b.y.c("createTime")
    private String createTime;
    /**
     * 评论人头像
     */
    @g.c.b.y.c("headImg")
    private String headImg;
    /**
     * 评论人id
     */
    @g.c.b.y.c("id")
    private String id;
    /**
     * 是否点赞
     */
    @g.c.b.y.c("isLike")
    private int isLike;
    /**
     * 点赞
     */
    @g.c.b.y.c("likeCount")
    private int likeCount;

    @g.c.b.y.c("position")
    private int position;
    @g.c.b.y.c("positionCount")
    private int positionCount;

    /**
     * 支付金额
     */
    @g.c.b.y.c("paymentAmount")
    private String paymentAmount;
    /**
     * 消费时间
     */
    @g.c.b.y.c("payBeginDate")
    private String payBeginDate;
    /**
     * 支付状态
     */
    @g.c.b.y.c("paymentStatus")
    private String paymentStatus;
    /**
     * 支付方式
     */
    @g.c.b.y.c("paymentType")
    private String paymentType;
    /**
     * 活动
     */
    @g.c.b.y.c("activity")
    private String activity;

    /**
     * 用户名字
     */
    @g.c.b.y.c("userName")
    private String userName;
    /**
     * 费用
     */
    @g.c.b.y.c("totalCost")
    private String totalCost;
    /**
     * 店铺名字
     */
    @g.c.b.y.c("shopName")
    private String shopName;
    /**
     * 规格
     */
    @g.c.b.y.c("specName")
    private String specName;


    /**
     * 价格
     */
    @g.c.b.y.c("price")
    private String price;
    /**
     * 商品数量
     */
    @g.c.b.y.c("totalCount")
    private int totalCount;

    /**
     * 旧版价格
     */
    @g.c.b.y.c("oldPrice")
    private String oldPrice;
    /**
     * 星级评分
     */
    @g.c.b.y.c("starRating")
    private String starRating;
    /**
     * 折扣价格
     */
    @g.c.b.y.c("discountPrice")
    private String discountPrice;
    /**
     * 标题
     */
    @g.c.b.y.c("title")
    private String title;
    /**
     * 售出数量
     */
    @g.c.b.y.c("sold")
    private String sold;
    /**
     * 商品状态
     */
    @g.c.b.y.c("goodsStatus")
    private int goodsStatus;
    /**
     * 轮播图
     */
    @g.c.b.y.c("imageUrls")
    private List<ImagesListDTO> imageUrls;
    /**
     * 子项
     */
    @g.c.b.y.c("goods")
    private List<GoodsMessage> goods;


    /**
     * 店铺数量
     */
    @g.c.b.y.c("shopsTotal")
    private String shopsTotal;
    /**
     * 总价格
     */
    @g.c.b.y.c("moneyTotal")
    private String moneyTotal;


    /**
     * Last field written to and read from the parcel. A field added later must be appended in both
     * writeToParcel and the Parcel constructor, at matching positions.
     */
    @g.c.b.y.c("expireTime")
    private String expireTime;

    /**
     * Every field starts null or 0 here, except orderNumber, which starts as "1", and prompt,
     * which starts as "0".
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
     * Object.clone makes a shallow copy, so the clone shares the imageUrls and goods lists with
     * the original. A change to a list through one object is seen by the other. The class
     * implements Cloneable, so the catch branch is not expected to run; if it did, null would be
     * returned.
     */
    @Override
    public Object clone() {
        GoodsMessage mGoodsMessage = null;
        try {
            mGoodsMessage = (GoodsMessage) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return mGoodsMessage;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    /**
     * None of the written fields is a file descriptor, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the parcel layout: the Parcel constructor must read the same types in the
     * same order. It follows field declaration order, except that specName goes after moneyTotal
     * rather than after shopName.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.image);
        dest.writeString(this.imageUrl);
        dest.writeString(this.platformName);
        dest.writeString(this.phone);
        dest.writeString(this.orderPrompt);
        // ints and Strings are interleaved. Changing a writeInt to a writeString in one method
        // without the other shifts every later field.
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
        // imageUrls goes through writeList, which records each element's class, while goods uses
        // writeTypedList. Each list must be read back by its matching call.
        dest.writeList(this.imageUrls);
        dest.writeTypedList(this.goods);
        dest.writeString(this.shopsTotal);
        dest.writeString(this.moneyTotal);
        dest.writeString(this.specName);
        dest.writeString(this.expireTime);
    }

    /**
     * Reads in exactly the order writeToParcel writes. Field initializers run first, but
     * orderNumber and prompt are then overwritten with the parceled values, null included.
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
        // A null imageUrls written by writeList comes back here as an empty list, not null.
        in.readList(this.imageUrls, ImagesListDTO.class.getClassLoader());

        // Recurses through CREATOR for nested goods. A null list written by writeTypedList is read
        // back as null.
        this.goods = in.createTypedArrayList(GoodsMessage.CREATOR);

        this.shopsTotal = in.readString();
        this.moneyTotal = in.readString();
        this.specName = in.readString();
        this.expireTime = in.readString();
    }

    /**
     * Parcelable needs this to rebuild instances; the constructor above also uses it to read the
     * nested goods list.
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
     * The boxed fields keep null through the parcel, because writeValue and readValue store a type
     * tag with each value.
     */
    public static class ImagesListDTO implements Parcelable {

        @g.c.b.y.c("id")
        private Integer id;
        @g.c.b.y.c("productId")
        private Integer productId;
        @g.c.b.y.c("orders")
        private Integer orders;
        @g.c.b.y.c("source")
        private String source;
        @g.c.b.y.c("isDefa")
        private Boolean isDefault;


        public ImagesListDTO() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here is id, isDefault, orders, productId, source, which differs from
            // declaration order. The Parcel constructor reads in this order and must stay matched.
            dest.writeValue(this.id);
            dest.writeValue(this.isDefault);
            dest.writeValue(this.orders);
            dest.writeValue(this.productId);
            dest.writeString(this.source);
        }

        protected ImagesListDTO(Parcel in) {
            // Each cast must match the type written at the same position; a mismatch throws
            // ClassCastException.
            this.id = (Integer) in.readValue(Integer.class.getClassLoader());
            this.isDefault = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.orders = (Integer) in.readValue(Integer.class.getClassLoader());
            this.productId = (Integer) in.readValue(Integer.class.getClassLoader());

            this.source = in.readString();
        }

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
