package com.norvalia.tracknext;

import android.app.Service;

import com.norvalia.tracknext.service.dataSync.DataSyncService_GeneratedInjector;
import com.norvalia.tracknext.service.fcmService.TrackNextFCMListener_GeneratedInjector;
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService_GeneratedInjector;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Service subcomponent and a child of SingletonC through ServiceCBuilderModule. It installs no
 * modules, so the listed services see only singleton bindings plus the Service itself.
 */
@Subcomponent
public abstract class TrackNextApplication_HiltComponents$ServiceC
    implements DataSyncService_GeneratedInjector,
        TrackNextFCMListener_GeneratedInjector,
        NorvaLiaLocationService_GeneratedInjector,
        ServiceComponent,
        GeneratedComponent {
  @Subcomponent.Builder
  public interface Builder extends ServiceComponentBuilder {
    /**
     * Binds the Service instance. A null argument is rejected, and build() fails without it.
     */
    @Override
    ServiceComponentBuilder service(@BindsInstance Service service);
  }
}
