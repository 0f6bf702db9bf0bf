/*
 * Puts ResetPasswordPresenter_AssistedFactory into a map of view-model factories. The map key is
 * the presenter's fully qualified class name, which lets a lookup by class name find the factory.
 */
package com.norvalia.tracknext.ui.passwordReset;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface ResetPasswordPresenter_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.norvalia.tracknext.ui.passwordReset.ResetPasswordPresenter")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      ResetPasswordPresenter_AssistedFactory factory);
}
