package com.tencent.http.entries;

import com.tencent.tuifans.bean.FocusMessage;

import java.io.Serializable;
import java.util.List;

/**
 * A page of my fans (home/personal/myFans): each row an id and the fan's param.
 */
public class FansEntry implements Serializable {
    private List<FocusMessage> content;

    public List<FocusMessage> getContent() { return content; }
}
