/*
 * Declares one method that injects an OrderCommentFragment's dependencies.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentOrderComment;

public interface OrderCommentFragment_GeneratedInjector {
  void injectOrderCommentFragment(OrderCommentFragment orderCommentFragment);
}
