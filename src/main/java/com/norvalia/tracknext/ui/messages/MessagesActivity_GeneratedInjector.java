/*
 * Declares one method that injects a MessagesActivity's fields.
 */
package com.norvalia.tracknext.ui.messages;

public interface MessagesActivity_GeneratedInjector {
  void injectMessagesActivity(MessagesActivity messagesActivity);
}
