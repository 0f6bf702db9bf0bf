package com.norvalia.tracknext.ui.bulkDeliver;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of BulkOrderActivity: fills its injected fields from the activity's component, and gives it
 * the banner and battery-alert helpers it calls under these names.
 */
public abstract class BaseBulkOrderActivity extends BaseActivity {
  public TrackNextApplication mApplication;

  /** Called by Hilt_BaseActivity.onCreate before the screen is created. */
  @Override
  public void inject() {
    ((BulkOrderActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectBulkOrderActivity(UnsafeCasts.<BulkOrderActivity>unsafeCast(this));
    mApplication = trackNextApplication;
  }

  /** The offline and sync banners, with the sync started when allowed. */
  public void setupSyncBanner(int progressBarId, int llBannerId, int tvSyncBannerId, int ivSyncBannerResId, int llOfflineBannerId,
                              int tvOfflineBannerId, boolean isAllowToStartSync) {
    startDataSyncServiceNew(progressBarId, llBannerId, tvSyncBannerId, ivSyncBannerResId, llOfflineBannerId, tvOfflineBannerId,
        isAllowToStartSync, R.id.rlFirebaseBanner, true);
  }

  /** Runs showAlert when the battery is in power-save mode or the app is battery-optimised. */
  public void observeBatteryAlert(Runnable showAlert) {
    showBatteryAlertSnackBarIfRequired(showAlert);
  }
}
