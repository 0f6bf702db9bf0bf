package com.norvalia.tracknext;

import com.norvalia.tracknext.ui.addCrate.AddCratePresenter_HiltModule;
import com.norvalia.tracknext.ui.dashboard.fragmentCompletedOrder.CompletedOrderPresenter_HiltModule;
import com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder.CurrentOrderPresenter_HiltModule;
import com.norvalia.tracknext.ui.dashboard.fragmentNewOrder.NewOrderPresenter_HiltModule;
import com.norvalia.tracknext.ui.dlc.loadUnload.LoadUnloadPresenter_HiltModule;
import com.norvalia.tracknext.ui.login.LoginPresenter_HiltModule;
import com.norvalia.tracknext.ui.odometer.OdometerPresenter_HiltModule;
import com.norvalia.tracknext.ui.passwordReset.ResetPasswordPresenter_HiltModule;
import com.norvalia.tracknext.ui.settings.SettingsPresenter_HiltModule;
import com.norvalia.tracknext.ui.splash.SplashPresenter_HiltModule;
import com.norvalia.tracknext.ui.tripsSummary.summaryOrderDetails.SummaryOrderDetailsPresenter_HiltModule;
import com.norvalia.tracknext.ui.tripsSummary.summaryTripDetails.SummaryTripDetailsPresenter_HiltModule;
import com.norvalia.tracknext.ui.tripsSummary.tripSummary.TripSummaryDataPresenter_HiltModule;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt keeps this subcomponent across configuration changes of an activity, and it is a child of
 * SingletonC through ActivityRetainedCBuilderModule. Presenters bound by the *_HiltModule entries
 * live here, so they outlast one activity instance. Activity is bound only in the child ActivityC,
 * so nothing installed here can inject it. The lifecycle module and
 * ActivityRetainedLifecycleEntryPoint give Hilt the retained lifecycle.
 * ActivityComponentBuilderEntryPoint is how Hilt gets the ActivityC builder from this component.
 */
@Subcomponent(
    modules = {
      AddCratePresenter_HiltModule.class,
      CompletedOrderPresenter_HiltModule.class,
      CurrentOrderPresenter_HiltModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      LoadUnloadPresenter_HiltModule.class,
      LoginPresenter_HiltModule.class,
      NewOrderPresenter_HiltModule.class,
      OdometerPresenter_HiltModule.class,
      ResetPasswordPresenter_HiltModule.class,
      SettingsPresenter_HiltModule.class,
      SplashPresenter_HiltModule.class,
      SummaryOrderDetailsPresenter_HiltModule.class,
      SummaryTripDetailsPresenter_HiltModule.class,
      TrackNextApplication_HiltComponents$ActivityCBuilderModule.class,
      TripSummaryDataPresenter_HiltModule.class
    }
)
public abstract class TrackNextApplication_HiltComponents$ActivityRetainedC
    implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {
  // Takes no instance, because nothing tied to a single activity is bound at this level.
  @Subcomponent.Builder
  public interface Builder extends ActivityRetainedComponentBuilder {}
}
