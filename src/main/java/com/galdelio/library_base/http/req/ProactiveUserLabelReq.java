/*
 * Request body carrying an event type string and a list of DataBean entries, each wrapping a
 * single label id.
 */
package com.galdelio.library_base.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.io.Serializable;
import java.util.List;

public class ProactiveUserLabelReq extends BaseRequestBody {

    private List<DataBean> data;  //标签数据
    private String type;// 事件类型

    public List<DataBean> getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Serializable on its own, unlike the outer request, so single entries can be passed where
     * Serializable is required.
     */
    public static class DataBean implements Serializable {
        private String labelId;

        public String getLabelId() {
            return labelId;
        }

        public void setLabelId(String labelId) {
            this.labelId = labelId;
        }
    }
}
