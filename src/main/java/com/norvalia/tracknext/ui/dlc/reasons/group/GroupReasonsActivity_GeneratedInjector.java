package com.norvalia.tracknext.ui.dlc.reasons.group;

/**
 * Declares the one method through which a component injects a GroupReasonsActivity.
 */
public interface GroupReasonsActivity_GeneratedInjector {
  void injectGroupReasonsActivity(GroupReasonsActivity groupReasonsActivity);
}
