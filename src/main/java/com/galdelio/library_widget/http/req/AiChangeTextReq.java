/*
 * Request body holding text content and a title, an id, a list of inscription strings and two int
 * values, model and serveId, each with a plain getter and setter.
 */
package com.galdelio.library_widget.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.util.List;

public class AiChangeTextReq extends BaseRequestBody {

    private String content;
    private String id;
    private List<String> inscriptions;
    /**
     * model and serveId are primitive ints, so they cannot be null: left unset they read as 0, and
     * Gson sends that 0 instead of leaving them out.
     */
    private int model;
    private int serveId;
    private String title;

    public String getContent() {
        return this.content;
    }

    public String getId() {
        return this.id;
    }

    public List<String> getInscriptions() {
        return this.inscriptions;
    }

    public int getModel() {
        return this.model;
    }

    public int getServeId() {
        return this.serveId;
    }

    public String getTitle() {
        return this.title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the caller's list as is, so later edits to it change what this request carries.
     */
    public void setInscriptions(List<String> inscriptions) {
        this.inscriptions = inscriptions;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public void setServeId(int serveId) {
        this.serveId = serveId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
