/*
 * Callbacks for a comment list: one asks for comments to be loaded into an adapter, the other
 * reports a changed comment at an adapter position.
 */
package com.galdelio.module_mall.fragment.comment;

import com.galdelio.comment.bean.CommentEntityAll;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;

public interface CommentListener {
    void requestComments(MultiTypeAdapter adapter);

    void onCommentUpdated(MultiTypeAdapter mAdapter, int position, CommentEntityAll entityAll);
}
