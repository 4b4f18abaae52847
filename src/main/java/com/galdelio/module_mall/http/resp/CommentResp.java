/*
 * Response type whose BaseResponse type argument is CommentEntry.
 */
package com.galdelio.module_mall.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mall.http.entries.CommentEntry;

public class CommentResp extends BaseResponse<CommentEntry> {}
