/*
 * Builds a full request by adding a query string and a typed body to the header fields it inherits
 * from BaseRequestHead. It is Serializable, and the bound on M keeps the body Serializable too.
 */
package com.galdelio.library_network.base.reqeust;

import java.io.Serializable;

public class BaseRequest<M extends BaseRequestBody> extends BaseRequestHead implements Serializable {

        private static final long serialVersionUID = 3618767205275248700L;

        /**
         * 接口调用参数
         */

        private String query;

        public String getQuery() {
                return query;
        }

        public void setQuery(String query) {
                this.query = query;
        }

        /**
         * 接口用例参数
         */
        private M body;

        public M getBody() {
                return body;
        }

        public void setBody(M body) {
                this.body = body;
        }



}
