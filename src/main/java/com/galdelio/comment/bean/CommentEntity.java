package com.galdelio.comment.bean;

import java.io.Serializable;

/** An entry of the comment list; its view type picks the row delegate. */
public abstract class CommentEntity implements Serializable {
    public abstract int getViewType();
}
