package com.galdelio.module_mall.http.resp;

import java.io.Serializable;

/** The shop's VIP rows: a grade mark, a title and a line of info; type 1 rows are shown. */
public class VipListResp implements Serializable {
    public static class GoodsCategoryListBean implements Serializable {
        private int type;
        private String grade;
        private String title;
        private String info;

        public int getType() { return type; }
        public String getGrade() { return grade; }
        public String getTitle() { return title; }
        public String getInfo() { return info; }
    }
}
