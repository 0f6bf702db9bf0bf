package com.norvalia.tracknext.ui.dlc.esign.fragmentEsign;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point used by the fragment component to inject the fields of EsignFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EsignFragment_GeneratedInjector {
  void injectEsignFragment(EsignFragment esignFragment);
}
