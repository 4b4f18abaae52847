package com.galdelio.library_widget.params;

import com.galdelio.library_widget.http.entries.CreateTogetherEntry;

/** EventBus message: the co-creator chosen for a post. */
public class RecordHolder {
    public String type;
    public CreateTogetherEntry.UserDTO.RecordsDTO user;

    public RecordHolder(String type, CreateTogetherEntry.UserDTO.RecordsDTO user) {
        this.type = type;
        this.user = user;
    }
}
