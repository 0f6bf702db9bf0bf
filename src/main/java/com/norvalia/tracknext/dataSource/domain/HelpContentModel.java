/*
 * Holds one help entry, with a title, a description, media links and a numeric new marker, mapped
 * from JSON by Jackson through its fields, getters and setters.
 */
package com.norvalia.tracknext.dataSource.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Extra JSON keys are dropped rather than failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HelpContentModel {

    /**
     * contentType and key carry no annotation; Jackson maps them by their getter and setter names.
     */
    private String contentType;
    /**
     * The Java name is contentUrl but the JSON key is videoUrl; Jackson applies this rename to
     * getContentUrl and setContentUrl as well, so both reading and writing use videoUrl.
     */
    @JsonProperty("videoUrl")
    private String contentUrl;
    @JsonProperty("description")
    private String description;
    @JsonProperty("drawableUrl")
    private String drawableUrl;
    /**
     * Kept as the int sent in the JSON and returned unchanged by getIsNew, not as a boolean.
     */
    @JsonProperty("isNew")
    private int isNew;
    private String key;
    @JsonProperty("title")
    private String title;

    public String getContentType() {
        return contentType;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getDrawableUrl() {
        return drawableUrl;
    }

    public int getIsNew() {
        return isNew;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDrawableUrl(String drawableUrl) {
        this.drawableUrl = drawableUrl;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
