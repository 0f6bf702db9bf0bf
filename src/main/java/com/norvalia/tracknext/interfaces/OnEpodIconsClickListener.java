/*
 * Camera request from a form, carrying the attachment file path, order number and item id.
 */
package com.norvalia.tracknext.interfaces;

public interface OnEpodIconsClickListener {
    void onCameraClickedFromForm(String mAttachmentFilePath, String orderNumber, long itemId);

}
