/*
 * Carries one image's raw bytes together with a key and a type string, populated through setters
 * after the no-argument constructor.
 */
package com.norvalia.tracknext.dataSource.domain;

public class GeneralImageStream {

    private byte[] imageByte;
    private String imageKey;
    private String imageType;

    public GeneralImageStream() {
    }

    public byte[] getImageByte() {
        return imageByte;
    }

    public String getImageKey() {
        return imageKey;
    }

    public String getImageType() {
        return imageType;
    }

    public void setImageByte(byte[] imageByte) {
        // Stores the caller's array reference itself, so later changes to that array show through
        // getImageByte.
        this.imageByte = imageByte;
    }

    public void setImageKey(String imageKey) {
        this.imageKey = imageKey;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }
}
