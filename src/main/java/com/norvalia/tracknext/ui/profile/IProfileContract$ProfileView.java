package com.norvalia.tracknext.ui.profile;

/**
 * Declares no methods, so ProfileActivity implements it without taking on any contract.
 */
public interface IProfileContract$ProfileView {
}
