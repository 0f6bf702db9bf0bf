package com.norvalia.tracknext.ui.dlc.reasons.group;

/**
 * Declares no methods, so any type can act as this view.
 */
public interface IGroupReasonsContract$IGroupReasonsView {}
