package com.norvalia.tracknext.ui.bulkDeliver;

/**
 * BaseBulkOrderActivity casts its component to this type to inject BulkOrderActivity.
 */
public interface BulkOrderActivity_GeneratedInjector {
  void injectBulkOrderActivity(BulkOrderActivity bulkOrderActivity);
}
