/*
 * Component hook that fills a relay order list activity's injected fields.
 */
package com.norvalia.tracknext.ui.relay.activityRelayOrderList;

public interface RelayOrderListActivity_GeneratedInjector {
  void injectRelayOrderListActivity(RelayOrderListActivity relayOrderListActivity);
}
