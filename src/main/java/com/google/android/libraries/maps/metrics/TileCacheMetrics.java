package com.google.android.libraries.maps.metrics;

/**
 * Metrics about tile and disk caching.
 */
public final class TileCacheMetrics {
    /**
     * Tiles counted as corrupt because their checksum did not match.
     */
    public static final CountStat tilesCorruptFromChecksumMismatch =
            new CountStat("TilesCorruptFromChecksumMismatch", MetricCategories.Category.MAP);

    /**
     * Tiles deleted because their cache time was invalid; expired tiles are counted separately
     * below.
     */
    public static final CountStat tilesDeletedFromInvalidCacheTime =
            new CountStat("TilesDeletedFromInvalidCacheTime", MetricCategories.Category.MAP);

    /**
     * Tiles removed from the disk cache because they expired.
     */
    public static final CountStat tilesExpiredFromDiskCache =
            new CountStat("TilesExpiredFromDiskCache", MetricCategories.Category.MAP);

    // Number of failed tile reads from the tile store.
    public static final CountStat tileStoreTileReadErrors =
            new CountStat("TileStoreTileReadErrors", MetricCategories.Category.MAP);

    // Number of failed tile writes to the tile store.
    public static final CountStat tileStoreTileWriteErrors =
            new CountStat("TileStoreTileWriteErrors", MetricCategories.Category.MAP);

    /** Amount of time spent flushing writes. */
    public static final TimeStat diskCacheFlushWritesTime =
            new TimeStat("DiskCacheFlushWritesTime", MetricCategories.Category.MAP);

    /** Number of errors when reading resources. */
    public static final EventStat diskCacheResourceReadErrors =
            new EventStat("DiskCacheResourceReadErrors", MetricCategories.Category.MAP);

    /** Number of errors when writing resources. */
    public static final EventStat diskCacheResourceWriteErrors =
            new EventStat("DiskCacheResourceWriteErrors", MetricCategories.Category.MAP);

    /** Number of checksum mismatches when reading resources. */
    public static final EventStat diskCacheResourceChecksumMismatch =
            new EventStat("DiskCacheResourceChecksumMismatch", MetricCategories.Category.MAP);

    /** Number of times that the disk cache cannot be opened. */
    public static final EventStat diskCacheOpenFailures =
            new EventStat("DiskCacheOpenFailures", MetricCategories.Category.MAP);

    /** The error code reported on open failures. */
    public static final CountStat diskCacheOpenFailureErrorCode =
            new CountStat("DiskCacheOpenFailureErrorCode", MetricCategories.Category.MAP);

    /** Amount of time spent compacting. */
    public static final TimeStat diskCacheCompactTime =
            new TimeStat("DiskCacheCompactTime", MetricCategories.Category.MAP);

    /**
     * Total compaction time as a ValueStat, kept apart from the TimeStat diskCacheCompactTime
     * above.
     */
    public static final ValueStat diskCacheCompactTotalTime =
            new ValueStat("DiskCacheCompactTotalTime", MetricCategories.Category.MAP);

    /** Amount of time taken to delete expired tiles. */
    public static final TimeStat diskCacheDeleteExpiredTilesTime =
            new TimeStat("DiskCacheDeleteExpiredTilesTime", MetricCategories.Category.MAP);

    /**
     * Total expired-tile deletion time as a ValueStat, kept apart from the TimeStat
     * diskCacheDeleteExpiredTilesTime above.
     */
    public static final ValueStat diskCacheDeleteExpiredTilesTotalTime =
            new ValueStat("DiskCacheDeleteExpiredTilesTotalTime", MetricCategories.Category.MAP);

    /** Number of entries deleted from the disk cache. */
    public static final CountStat diskCacheDeleted = new CountStat("DiskCacheDeleted", MetricCategories.Category.MAP);

    /** Number of times that the disk cache cannot be recreated. */
    public static final EventStat diskCacheRecreateFailures =
            new EventStat("DiskCacheRecreateFailures", MetricCategories.Category.MAP);

    /**
     * Total size of disk cache at startup.
     */
    public static final ValueStat diskCacheSizeOnStartup =
            new ValueStat("DiskCacheSizeOnStartup", MetricCategories.Category.MAP, (byte) 0);

    /**
     * Read and write timings are split between resources and tiles across these four stats.
     */
    public static final TimeStat diskCacheReadResourceTime =
            new TimeStat("DiskCacheReadResourceTime", MetricCategories.Category.MAP);

    public static final TimeStat diskCacheReadTileTime =
            new TimeStat("DiskCacheReadTileTime", MetricCategories.Category.MAP);

    public static final TimeStat diskCacheWriteResourceTime =
            new TimeStat("DiskCacheWriteResourceTime", MetricCategories.Category.MAP);

    public static final TimeStat diskCacheWriteTileTime =
            new TimeStat("DiskCacheWriteTileTime", MetricCategories.Category.MAP);

    /**
     * Time spent deleting empty tiles.
     */
    public static final TimeStat diskCacheDeleteEmptyTilesTime =
            new TimeStat("DiskCacheDeleteEmptyTilesTime", MetricCategories.Category.MAP);

    /**
     * Time of the minimum-priority query, recorded as a plain value.
     */
    public static final ValueStat diskCacheMinPriorityQueryTime =
            new ValueStat("DiskCacheMinPriorityQueryTime", MetricCategories.Category.MAP);

    /**
     * Resource and tile table trims are timed as separate values.
     */
    public static final ValueStat diskCacheResourceTableTrimTime =
            new ValueStat("DiskCacheResourceTableTrimTime", MetricCategories.Category.MAP);

    public static final ValueStat diskCacheTileTableTrimTime =
            new ValueStat("DiskCacheTileTableTrimTime", MetricCategories.Category.MAP);

    /**
     * Time spent vacuuming the disk cache.
     */
    public static final TimeStat diskCacheVacuumTime =
            new TimeStat("DiskCacheVacuumTime", MetricCategories.Category.MAP);

    public static final CountStat diskCacheFileLocation =
            new CountStat("DiskCacheFileLocation", MetricCategories.Category.MAP);

    /** Number of times that the available space for the disk cache was restricted. */
    public static final CountStat diskCacheAvailableSpaceRestricted =
            new CountStat("DiskCacheAvailableSpaceRestricted", MetricCategories.Category.MAP);

    /**
     * The result of creating the online disk cache.
     */
    public static final CountStat diskOnlineCacheCreationResult =
            new CountStat("DiskOnlineCacheCreationResult", MetricCategories.Category.MAP);
}
