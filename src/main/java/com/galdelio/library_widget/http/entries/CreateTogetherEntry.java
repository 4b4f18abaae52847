/*
 * Nests a paged user list: the top-level user object holds records, and each record is a user with
 * avatar, id, name, followNum and likes kept as strings. Everything is read-only and any level may
 * be null, so callers go from user to records, checking each in turn.
 */
package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

public class CreateTogetherEntry implements Serializable {
    public static class UserDTO implements Serializable {
        public static class RecordsDTO implements Serializable {
            private String avatar;
            private String followNum;
            private String likes;
            private String userId;
            private String userName;
            public String getAvatar() { return avatar; }
            public String getFollowNum() { return followNum; }
            public String getLikes() { return likes; }
            public String getUserId() { return userId; }
            public String getUserName() { return userName; }
        }
            private List<RecordsDTO> records;
        public List<RecordsDTO> getRecords() { return records; }
}
    private UserDTO user;
    public UserDTO getUser() { return user; }
}
