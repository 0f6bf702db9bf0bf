package com.norvalia.tracknext.ui.dlc.load_unload.fragment;

/**
 * Declares no methods, so implementers have nothing to provide.
 */
public interface ILoadDLCContract$ILoadView {
}
