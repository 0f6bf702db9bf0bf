package com.norvalia.tracknext.ui.relay.activityRelayOrderList;

/**
 * Declares no methods; it only names the view side of the contract.
 */
public interface IRelayOrderContract$IRelayOrderView {

}
