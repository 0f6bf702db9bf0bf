/*
 * Hilt entry point installed in FragmentComponent; its single method injects the fields of an
 * AccountDetailsFragment from that component.
 */
package com.norvalia.tracknext.ui.addOrder.mile.accountDetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountDetailsFragment_GeneratedInjector {
  void injectAccountDetailsFragment(AccountDetailsFragment accountDetailsFragment);
}
