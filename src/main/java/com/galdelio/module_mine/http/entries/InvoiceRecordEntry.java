/*
 * Carries one server page of invoice requests, three levels deep: the page holds records, each
 * record holds one order, and each order holds its item lines. Every level is a plain bean that
 * stores and returns values unchanged, and each nested type implements Serializable, which Java
 * serialization needs to write the whole graph. A caller goes from the page's records to a
 * record's order and then to the order's items, checking each step for null, since none of these
 * references gets a default. Prices, quantities and counters are all text and must be parsed
 * before any arithmetic.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;
import java.util.List;

/**
 * A page of my invoice requests, each with its order.
 */
public class InvoiceRecordEntry implements Serializable {
    /**
     * The paging counters are text. A caller comparing current with pages, for example "3" against
     * "3" meaning the last page, must parse both and handle NumberFormatException on null or
     * non-numeric input.
     */
    private String current;
    private String pages;
    private String size;
    private String total;
    /**
     * Null until set. The stored list itself is returned, so edits through the getter reach this
     * bean.
     */
    private List<RecordsBean> records;
    public String getCurrent() { return current; }
    public void setCurrent(String current) { this.current = current; }
    public String getPages() { return pages; }
    public void setPages(String pages) { this.pages = pages; }
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }
    public String getTotal() { return total; }
    public void setTotal(String total) { this.total = total; }
    public List<RecordsBean> getRecords() { return records; }
    public void setRecords(List<RecordsBean> records) { this.records = records; }

    /**
     * One invoice request: title, tax number, content, the two status values and its order. All
     * scalar values are text with no parsing or validation here.
     */
    public static class RecordsBean implements Serializable {
        private String id;
        private String serialNumber;
        private String invoiceTitleName;
        private String invoiceTitleType;
        private String invoiceType;
        private String unitTaxNumber;
        private String invoiceContent;
        private String invoiceStatus;
        private String auditStatus;
        /**
         * Here createTime is text, while other beans in this package hold times as long, so code
         * reading times from several of these beans must handle both forms.
         */
        private String createTime;
        /**
         * One order per request, null if never set; callers must check it before reaching its
         * items.
         */
        private OrderBean order;
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getSerialNumber() { return serialNumber; }
        public void setSerialNumber(String serialNumber) { this.serialNumber = serialNumber; }
        public String getInvoiceTitleName() { return invoiceTitleName; }
        public void setInvoiceTitleName(String invoiceTitleName) { this.invoiceTitleName = invoiceTitleName; }
        public String getInvoiceTitleType() { return invoiceTitleType; }
        public void setInvoiceTitleType(String invoiceTitleType) { this.invoiceTitleType = invoiceTitleType; }
        public String getInvoiceType() { return invoiceType; }
        public void setInvoiceType(String invoiceType) { this.invoiceType = invoiceType; }
        public String getUnitTaxNumber() { return unitTaxNumber; }
        public void setUnitTaxNumber(String unitTaxNumber) { this.unitTaxNumber = unitTaxNumber; }
        public String getInvoiceContent() { return invoiceContent; }
        public void setInvoiceContent(String invoiceContent) { this.invoiceContent = invoiceContent; }
        public String getInvoiceStatus() { return invoiceStatus; }
        public void setInvoiceStatus(String invoiceStatus) { this.invoiceStatus = invoiceStatus; }
        public String getAuditStatus() { return auditStatus; }
        public void setAuditStatus(String auditStatus) { this.auditStatus = auditStatus; }
        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }
        public OrderBean getOrder() { return order; }
        public void setOrder(OrderBean order) { this.order = order; }

        /**
         * The order an invoice request belongs to, holding its shop, status, creation time and
         * item lines.
         */
        public static class OrderBean implements Serializable {
            private String id;
            private String code;
            private String shopName;
            private String status;
            private String createTime;
            /**
             * Null until set, and returned without copying, so an order with no items may give
             * null as well as an empty list.
             */
            private List<OrderitemListBean> orderitemList;
            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getCode() { return code; }
            public void setCode(String code) { this.code = code; }
            public String getShopName() { return shopName; }
            public void setShopName(String shopName) { this.shopName = shopName; }
            public String getStatus() { return status; }
            public void setStatus(String status) { this.status = status; }
            public String getCreateTime() { return createTime; }
            public void setCreateTime(String createTime) { this.createTime = createTime; }
            public List<OrderitemListBean> getOrderitemList() { return orderitemList; }
            public void setOrderitemList(List<OrderitemListBean> orderitemList) { this.orderitemList = orderitemList; }

            /**
             * One item line of the order. Price and quantity are text, so a line total needs
             * parsing: price "12.50" and quantity "2" give new BigDecimal("12.50").multiply(new
             * BigDecimal("2")) = 25.00. A null value makes the BigDecimal constructor throw.
             */
            public static class OrderitemListBean implements Serializable {
                private String id;
                private String productName;
                private String productImage;
                private String specName;
                private String price;
                private String quantity;
                public String getId() { return id; }
                public void setId(String id) { this.id = id; }
                public String getProductName() { return productName; }
                public void setProductName(String productName) { this.productName = productName; }
                public String getProductImage() { return productImage; }
                public void setProductImage(String productImage) { this.productImage = productImage; }
                public String getSpecName() { return specName; }
                public void setSpecName(String specName) { this.specName = specName; }
                public String getPrice() { return price; }
                public void setPrice(String price) { this.price = price; }
                public String getQuantity() { return quantity; }
                public void setQuantity(String quantity) { this.quantity = quantity; }
            }
        }
    }
}
