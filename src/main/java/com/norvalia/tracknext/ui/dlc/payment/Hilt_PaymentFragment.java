/*
 * A Fragment base class that gives the payment fragment its Hilt dependency component and injects
 * it on first attach. onAttach wraps the host context in a component-aware wrapper, stores it and
 * calls inject. inject takes the component from the lazily created FragmentComponentManager and
 * has it fill a PaymentFragment's fields. Afterwards getContext and onGetLayoutInflater return
 * wrapped contexts, so lookups and inflated views see the same component. getContext returns null
 * until the first attach has run.
 */
package com.norvalia.tracknext.ui.dlc.payment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PaymentFragment extends Fragment implements GeneratedComponentManagerHolder {
   private ContextWrapper componentContext;
   /**
    * The field is volatile and created under componentManagerLock with a second null check inside
    * the lock. Concurrent first calls therefore build only one manager, and later calls return
    * without taking the lock.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();

   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public Context getContext() {
      return this.componentContext;
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory fragmentFactory = DefaultViewModelFactories.getFragmentFactory(this);
      if (fragmentFactory != null) {
         return fragmentFactory;
      }
      return super.getDefaultViewModelProviderFactory();
   }

   public final void initializeComponentContext() {
      // The null check makes injection happen only on the first attach; a later onAttach keeps the
      // existing wrapper and does not inject again.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.inject();
      }
   }

   /**
    * The unchecked cast assumes the concrete fragment is a PaymentFragment.
    */
   public void inject() {
      ((PaymentFragment_GeneratedInjector)this.generatedComponent()).injectPaymentFragment(UnsafeCasts.<PaymentFragment>unsafeCast(this));
   }

   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
   }

   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      // The check fails when a wrapper already exists but was built for a different activity,
      // meaning the fragment has been kept across a new host.
      Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
   }
}
