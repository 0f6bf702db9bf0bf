/*
 * Chat message callbacks. Tapping an attachment reports that attachment with an int position, and
 * reply hands over the whole message.
 */
package com.norvalia.tracknext.interfaces;

import com.norvalia.tracknext.dataSource.domain.OrderCommentModel;

public interface ChatClickListener {
    void onAttachmentClick(OrderCommentModel.DataBean.MessageListBean.AttachmentsBean attachmentsBean, int position);
    void reply(OrderCommentModel.DataBean.MessageListBean messageListBean);

}
