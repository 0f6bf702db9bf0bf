/*
 * Declares the single call that injects a ProfileActivity's dependencies. Hilt_ProfileActivity
 * casts its component to this type to make that call.
 */
package com.norvalia.tracknext.ui.profile;

public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
