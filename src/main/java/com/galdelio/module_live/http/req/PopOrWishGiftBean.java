/*
 * Describes one studio event message as a mutable bean. The top level holds the studio id, title,
 * level, type and current time, plus a DataDTO payload. DataDTO holds the progress numbers now and
 * max, status strings, a FlagDTO of string settings and a list of UserDTO entries. All values pass
 * through getters and setters unchanged. The nested classes are static, so each can be built and
 * filled on its own and then attached with setData, setFlag or setUser.
 */
package com.galdelio.module_live.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.util.List;

public class PopOrWishGiftBean extends BaseRequestBody {
    /**
     * currentTime is a string, not a number, so any time arithmetic needs the caller to parse it
     * first.
     */
    private String currentTime;
    private DataDTO data;
    private String level;
    private String studioId;
    private String title;
    /**
     * This class and DataDTO each have a field named type; they are separate values at different
     * nesting levels, and setting one does not touch the other.
     */
    private String type;

    public String getCurrentTime() {
        return currentTime;
    }

    public DataDTO getData() {
        return data;
    }

    public String getLevel() {
        return level;
    }

    public String getStudioId() {
        return studioId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The event payload. As a static nested class it needs no enclosing PopOrWishGiftBean
     * instance. Unlike the nested beans in MkLocalListReq, it, FlagDTO and UserDTO declare no
     * Serializable interface.
     */
    public static class DataDTO {
        private FlagDTO flag;
        private String last;
        /**
         * max and now are primitive ints that read as 0 when unset. A caller dividing now by max
         * in integer arithmetic gets an ArithmeticException when max is 0, and 3/4 yields 0, not
         * 0.75.
         */
        private int max;
        private String nodeTime;
        private int now;
        private String num;
        private String status;
        private String type;
        /**
         * List of UserDTO entries, null when absent; usersize is a separate string, and nothing
         * here keeps it equal to the list's size.
         */
        private List<UserDTO> user;
        private String usersize;

        public FlagDTO getFlag() {
            return flag;
        }

        public String getLast() {
            return last;
        }

        public int getMax() {
            return max;
        }

        public String getNodeTime() {
            return nodeTime;
        }

        public int getNow() {
            return now;
        }

        public String getNum() {
            return num;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public List<UserDTO> getUser() {
            return user;
        }

        public String getUsersize() {
            return usersize;
        }

        public void setFlag(FlagDTO flag) {
            this.flag = flag;
        }

        public void setLast(String last) {
            this.last = last;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public void setNodeTime(String nodeTime) {
            this.nodeTime = nodeTime;
        }

        public void setNow(int now) {
            this.now = now;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUser(List<UserDTO> user) {
            this.user = user;
        }

        public void setUsersize(String usersize) {
            this.usersize = usersize;
        }

        /**
         * Keeps every value as a string, including ids, counts, durations and timestamps, so none
         * defaults to 0 and each may be null; a caller parsing giftNums or taskDuration must
         * handle null and non-numeric text.
         */
        public static class FlagDTO {
            private String createTime;
            private String giftLabel;
            private String giftNums;
            private String giftType;
            private String id;
            private String promptDuration;
            private String status;
            private String taskDuration;
            private String tasksNums;
            private String updateTime;

            public String getCreateTime() {
                return createTime;
            }

            public String getGiftLabel() {
                return giftLabel;
            }

            public String getGiftNums() {
                return giftNums;
            }

            public String getGiftType() {
                return giftType;
            }

            public String getId() {
                return id;
            }

            public String getPromptDuration() {
                return promptDuration;
            }

            public String getStatus() {
                return status;
            }

            public String getTaskDuration() {
                return taskDuration;
            }

            public String getTasksNums() {
                return tasksNums;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setGiftLabel(String giftLabel) {
                this.giftLabel = giftLabel;
            }

            public void setGiftNums(String giftNums) {
                this.giftNums = giftNums;
            }

            public void setGiftType(String giftType) {
                this.giftType = giftType;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPromptDuration(String promptDuration) {
                this.promptDuration = promptDuration;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTaskDuration(String taskDuration) {
                this.taskDuration = taskDuration;
            }

            public void setTasksNums(String tasksNums) {
                this.tasksNums = tasksNums;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }

        /**
         * Identifies one user by id, name and avatar. beans is a string, while ifFollow is a boxed
         * Boolean that may be null, so unboxing it directly in a condition throws a
         * NullPointerException when it was never set.
         */
        public static class UserDTO {
            private String avatar;
            private String beans;
            private Boolean ifFollow;
            private String type;
            private String userId;
            private String username;

            public String getAvatar() {
                return avatar;
            }

            public String getBeans() {
                return beans;
            }

            public Boolean getIfFollow() {
                return ifFollow;
            }

            public String getType() {
                return type;
            }

            public String getUserId() {
                return userId;
            }

            public String getUsername() {
                return username;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setBeans(String beans) {
                this.beans = beans;
            }

            public void setIfFollow(Boolean ifFollow) {
                this.ifFollow = ifFollow;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }
}
