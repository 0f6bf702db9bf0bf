/*
 * Describes one attachment as body text, name, size and type, each set and read through plain
 * accessors with no validation.
 */
package com.norvalia.tracknext.dataSource.domain;

public class AttachmentModel {

    /**
     * Held as a String, so binary content has to be encoded to text before it is set.
     */
    private String attachmentBody;
    private String attachmentName;
    /**
     * A long, so sizes beyond the int range fit; when unset it reads 0.
     */
    private long attachmentSize;
    private String attachmentType;

    public String getAttachmentBody() {
        return attachmentBody;
    }

    public String getAttachmentName() {
        return attachmentName;
    }

    public long getAttachmentSize() {
        return attachmentSize;
    }

    public String getAttachmentType() {
        return attachmentType;
    }

    public void setAttachmentBody(String attachmentBody) {
        this.attachmentBody = attachmentBody;
    }

    public void setAttachmentName(String attachmentName) {
        this.attachmentName = attachmentName;
    }

    public void setAttachmentSize(long attachmentSize) {
        this.attachmentSize = attachmentSize;
    }

    public void setAttachmentType(String attachmentType) {
        this.attachmentType = attachmentType;
    }
}
