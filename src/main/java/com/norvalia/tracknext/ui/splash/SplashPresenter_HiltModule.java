package com.norvalia.tracknext.ui.splash;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface SplashPresenter_HiltModule {
  @Binds
  ViewModelAssistedFactory<? extends ViewModel> bind(SplashPresenter_AssistedFactory factory);
}
