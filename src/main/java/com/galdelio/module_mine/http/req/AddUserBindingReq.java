/*
 * Wraps a list of phones, one BindingsBean each, in a request body with plain accessors.
 */
package com.galdelio.module_mine.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;
import java.util.List;

/**
 * The phones to bind into my team.
 */
public class AddUserBindingReq extends BaseRequestBody {
    /**
     * Null until set; each element carries exactly one phone.
     */
    private List<BindingsBean> bindings;
    public List<BindingsBean> getBindings() { return bindings; }
    public void setBindings(List<BindingsBean> bindings) { this.bindings = bindings; }

    /**
     * Static nested, so a caller can build entries without an outer instance.
     */
    public static class BindingsBean {
        private String bindingPhone;
        public String getBindingPhone() { return bindingPhone; }
        public void setBindingPhone(String bindingPhone) { this.bindingPhone = bindingPhone; }
    }
}
