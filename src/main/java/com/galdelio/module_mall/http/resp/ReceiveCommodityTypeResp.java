/*
 * Carries a list of goods type items, each with a numeric type id, a name, a type code and date
 * strings. The class passes itself as the BaseResponse type argument and also declares the list
 * directly on itself.
 */
package com.galdelio.module_mall.http.resp;

import com.galdelio.library_network.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ReceiveCommodityTypeResp extends BaseResponse<ReceiveCommodityTypeResp> {


    /**
     * Null until setGoodsTypeList runs; the getter returns this same list, not a copy.
     */
    private List<GoodsTypeListBean> goodsTypeList;

    public List<GoodsTypeListBean> getGoodsTypeList() {
        return goodsTypeList;
    }

    public void setGoodsTypeList(List<GoodsTypeListBean> goodsTypeList) {
        this.goodsTypeList = goodsTypeList;
    }

    public static class GoodsTypeListBean implements Serializable {

        private String createDate;
        /**
         * Unlike the string goodsTypeId in CommodityResp, this id is an int and reads 0 when
         * absent, so matching the two needs a conversion.
         */
        private int goodsTypeId;
        private String goodsTypeName;
        private int type;
        private String updateDate;

        public String getCreateDate() {
            return createDate;
        }

        public int getGoodsTypeId() {
            return goodsTypeId;
        }

        public String getGoodsTypeName() {
            return goodsTypeName;
        }

        public int getType() {
            return type;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setGoodsTypeId(int goodsTypeId) {
            this.goodsTypeId = goodsTypeId;
        }

        public void setGoodsTypeName(String goodsTypeName) {
            this.goodsTypeName = goodsTypeName;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }
    }
}
