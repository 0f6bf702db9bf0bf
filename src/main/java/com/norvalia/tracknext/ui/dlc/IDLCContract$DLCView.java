package com.norvalia.tracknext.ui.dlc;

/**
 * Empty view contract, so the presenter can call no view methods.
 */
public interface IDLCContract$DLCView {

}
