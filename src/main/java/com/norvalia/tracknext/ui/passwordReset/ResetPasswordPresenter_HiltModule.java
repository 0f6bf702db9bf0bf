package com.norvalia.tracknext.ui.passwordReset;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public interface ResetPasswordPresenter_HiltModule {
  @Binds
  ViewModelAssistedFactory<? extends ViewModel> bind(
      ResetPasswordPresenter_AssistedFactory factory);
}
