/*
 * Maps a temporary-credentials response across three nested levels: a bucket name and region, a
 * TmpSecretDTO with timing and request data, and a CredentialsDTO with a session token, id and
 * key. Each field carries a Gson @SerializedName equal to its own name, so renaming the Java field
 * leaves the JSON key unchanged. Gson fills fields by reflection rather than through the setters,
 * and a key absent from the JSON leaves its field null.
 */
package com.galdelio.module_pay_order.http.entries;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TokenResp implements Serializable {

    @SerializedName("bucketname")
    private String bucketname;
    @SerializedName("region")
    private String region;
    @SerializedName("tmpSecret")
    private TmpSecretDTO tmpSecret;

    public String getBucketname() {
        return bucketname;
    }

    public String getRegion() {
        return region;
    }

    public TmpSecretDTO getTmpSecret() {
        return tmpSecret;
    }

    public void setBucketname(String bucketname) {
        this.bucketname = bucketname;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setTmpSecret(TmpSecretDTO tmpSecret) {
        this.tmpSecret = tmpSecret;
    }

    /**
     * Static nested class, so it holds no reference to a TokenResp and can be deserialized or
     * passed around alone.
     */
    public static class TmpSecretDTO implements Serializable {

        @SerializedName("credentials")
        private CredentialsDTO credentials;
        /**
         * expiration stays a raw String; no date parsing happens here.
         */
        @SerializedName("expiration")
        private String expiration;
        /**
         * expiredTime and startTime are boxed Integers, so a missing key gives null, and unboxing
         * that null into an int throws NullPointerException; values above 2147483647 do not fit
         * the type.
         */
        @SerializedName("expiredTime")
        private Integer expiredTime;
        @SerializedName("requestId")
        private String requestId;
        @SerializedName("startTime")
        private Integer startTime;

        public CredentialsDTO getCredentials() {
            return credentials;
        }

        public String getExpiration() {
            return expiration;
        }

        public Integer getExpiredTime() {
            return expiredTime;
        }

        public String getRequestId() {
            return requestId;
        }

        public Integer getStartTime() {
            return startTime;
        }

        public void setCredentials(CredentialsDTO credentials) {
            this.credentials = credentials;
        }

        public void setExpiration(String expiration) {
            this.expiration = expiration;
        }

        public void setExpiredTime(Integer expiredTime) {
            this.expiredTime = expiredTime;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public void setStartTime(Integer startTime) {
            this.startTime = startTime;
        }

        /**
         * Innermost level. Its three Strings are returned exactly as stored, and any of them is
         * null if the response omitted that key.
         */
        public static class CredentialsDTO implements Serializable {

            @SerializedName("sessionToken")
            private String sessionToken;
            @SerializedName("tmpSecretId")
            private String tmpSecretId;
            @SerializedName("tmpSecretKey")
            private String tmpSecretKey;

            public String getSessionToken() {
                return sessionToken;
            }

            public String getTmpSecretId() {
                return tmpSecretId;
            }

            public String getTmpSecretKey() {
                return tmpSecretKey;
            }

            public void setSessionToken(String sessionToken) {
                this.sessionToken = sessionToken;
            }

            public void setTmpSecretId(String tmpSecretId) {
                this.tmpSecretId = tmpSecretId;
            }

            public void setTmpSecretKey(String tmpSecretKey) {
                this.tmpSecretKey = tmpSecretKey;
            }
        }
    }
}
