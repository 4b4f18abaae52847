/*
 * Request body of six String fields (createUser, current, dialogueId, model, serveId and size),
 * each with a plain getter and setter and no checks.
 */
package com.galdelio.library_widget.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class AiHistoryReq extends BaseRequestBody {

    private String createUser;
    /**
     * current and size are Strings here, while CouponReq uses int pageNumber and pageSize, so a
     * number has to be turned into text, for example String.valueOf(1), before it is set.
     */
    private String current;
    private String dialogueId;
    /**
     * model and serveId are Strings in this class but ints in AiChangeTextReq, so values passed
     * between the two need conversion.
     */
    private String model;
    private String serveId;
    private String size;

    public String getCreateUser() {
        return this.createUser;
    }

    public String getCurrent() {
        return this.current;
    }

    public String getDialogueId() {
        return this.dialogueId;
    }

    public String getModel() {
        return this.model;
    }

    public String getServeId() {
        return this.serveId;
    }

    public String getSize() {
        return this.size;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setDialogueId(String dialogueId) {
        this.dialogueId = dialogueId;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setServeId(String serveId) {
        this.serveId = serveId;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
