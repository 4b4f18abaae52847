/*
 * A generic entry whose constructors fill different subsets of fields for layouts picked by type;
 * no field is checked. The alias getters at the end read imageUrl, type and title under other
 * names, so setImageUrl, setType or setTitle change every alias that shares that field.
 */
package com.galdelio.module_live.model;

public class LiveEntry {
    private String name;
    private String description;
    private String imageUrl;
    private int type;
    private String title;
    private String date;
    private String link;
    private String subtitle;
    private String content;
    private String footer;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getLink() {
        return link;
    }

    public String getContent() {
        return content;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getFooter() {
        return footer;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * The card form; description, date, link, subtitle, content and footer stay null.
     */
    public LiveEntry(String name, String title, String imageUrl, int type) {
        this.name = name;
        this.title = title;
        this.imageUrl = imageUrl;
        this.type = type;
    }

    public LiveEntry(String imageUrl, int type) {
        this.imageUrl = imageUrl;
        this.type = type;
    }

    /**
     * Argument order differs from field order here: imageUrl comes first, link comes before
     * subtitle, and type is last. title and description stay null.
     */
    public LiveEntry(String imageUrl, String name, String date, String content, String link, String subtitle, String footer, int type) {
        this.imageUrl = imageUrl;
        this.name = name;
        this.date = date;
        this.content = content;
        this.link = link;
        this.type = type;
        this.subtitle = subtitle;
        this.footer = footer;
    }

    /**
     * Here type sits between name and title, unlike the four-argument form, where it comes last.
     */
    public LiveEntry(String imageUrl, String name, int type, String title, String description) {
        this.imageUrl = imageUrl;
        this.name = name;
        this.type = type;
        this.title = title;
        this.description = description;
    }

    /**
     * Leaves every text field null and type 0. Only some fields have setters, so date,
     * description, content, subtitle and footer cannot be filled afterwards.
     */
    public LiveEntry() {
    }

    // The (id, count) form of the entry, made with LiveEntry(id, count): the id is kept in
    // imageUrl and the count in type.
    public String getId() { return imageUrl; }
    public String getProductId() { return imageUrl; }
    /**
     * getOrder, getCount and getNum all return type, so they always agree.
     */
    public int getOrder() { return type; }
    public int getCount() { return type; }
    public int getNum() { return type; }
    // The small shop's picks: LiveEntry(goodsId, goodsNumber/label, key, selectOrder), the key
    // (the id the adapters match) kept in imageUrl, the number or label in title.
    public String getGoodsId() { return imageUrl; }
    public String getKey() { return imageUrl; }
    public int getSelectOrder() { return type; }
    /**
     * Both return title, whichever constructor or setTitle stored it.
     */
    public String getGoodsNumber() { return title; }
    public String getLabel() { return title; }
}
