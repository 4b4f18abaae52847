/*
 * Holds the nine string header values of a request, each with a plain getter and setter and no
 * checks, so any of them may stay null. BaseRequest extends it, so every request carries these
 * fields, and toString prints all nine.
 */
package com.galdelio.library_network.base.reqeust;

import java.io.Serializable;

public class BaseRequestHead implements Serializable {

       // 设备id
        private String deviceId;

       // 接口方法
        private String method;

       // 字符集
        private String charset;

       // 签名方式
        private String signType;


       // 时间戳
        private String timeStamp;


       // 业务数据交互的版本号
        private String version;


       // apk版本号
        private String appVersion;


       // 随机数
        private String nonceStr;


       // 签名
        private String sign;



        public String getDeviceId() {
                return deviceId;
        }

        public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
        }

        public String getMethod() {
                return method;
        }

        public void setMethod(String method) {
                this.method = method;
        }

        public String getCharset() {
                return charset;
        }

        public void setCharset(String charset) {
                this.charset = charset;
        }

        public String getSignType() {
                return signType;
        }

        public void setSignType(String signType) {
                this.signType = signType;
        }

        /**
         * Kept as a string, so its format and unit are left to whoever sets it.
         */
        public String getTimeStamp() {
                return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
                this.timeStamp = timeStamp;
        }

        public String getVersion() {
                return version;
        }

        public void setVersion(String version) {
                this.version = version;
        }

        public String getAppVersion() {
                return appVersion;
        }

        public void setAppVersion(String appVersion) {
                this.appVersion = appVersion;
        }

        public String getNonceStr() {
                return nonceStr;
        }

        public void setNonceStr(String nonceStr) {
                this.nonceStr = nonceStr;
        }

        public String getSign() {
                return sign;
        }

        /**
         * The setter stores the value as given; nothing here computes the signature or checks it
         * against the other fields.
         */
        public void setSign(String sign) {
                this.sign = sign;
        }

        @Override
        public String toString() {
                // Prints every field in quotes. A head with only deviceId set to "a1" gives
                // BaseRequestHead{deviceId='a1', method='null', charset='null', ... sign='null'},
                // so null values appear as the text null inside the quotes. BaseRequest defines no
                // toString, so a request prints only these head fields, not its query or body.
                return "BaseRequestHead{" +
                        "deviceId='" + deviceId + '\'' +
                        ", method='" + method + '\'' +
                        ", charset='" + charset + '\'' +
                        ", signType='" + signType + '\'' +
                        ", timeStamp='" + timeStamp + '\'' +
                        ", version='" + version + '\'' +
                        ", appVersion='" + appVersion + '\'' +
                        ", nonceStr='" + nonceStr + '\'' +
                        ", sign='" + sign + '\'' +
                        '}';
        }
}
