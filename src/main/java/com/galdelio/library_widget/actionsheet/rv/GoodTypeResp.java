package com.galdelio.library_widget.actionsheet.rv;

import java.io.Serializable;
import java.util.List;

/** The goods categories read from the category assets; each entry becomes an ActionSheetItem. */
public class GoodTypeResp implements Serializable {
    private List<Object> goodsTypeList;

    public List<Object> getGoodsTypeList() {
        return goodsTypeList;
    }
}
