package com.norvalia.tracknext.ui.dlc.reasons.single;

/**
 * Declares no methods, so any type can act as this view.
 */
public interface ICompletePartialContract$ICompletePartialContractView {

}
