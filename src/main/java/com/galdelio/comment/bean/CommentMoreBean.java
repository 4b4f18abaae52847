/*
 * A "show more" row with long position fields. getViewType always returns 3, the same value as
 * CommentEntityAll.TYPE_COMMENT_MORE.
 */
package com.galdelio.comment.bean;

public class CommentMoreBean extends CommentEntity {
    private long position;
    private long positionCount;

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public long getPositionCount() {
        return positionCount;
    }

    public void setPositionCount(long positionCount) {
        this.positionCount = positionCount;
    }

    @Override
    public int getViewType() {
        return 3;
    }
}
