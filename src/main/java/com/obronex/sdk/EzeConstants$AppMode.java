package com.obronex.sdk;

/**
 * Declaration order fixes each constant's ordinal, so reordering changes any ordinal-based value.
 */
public enum EzeConstants$AppMode {
    OBRONEX_DEMO,
    OBRONEX_PROD,
    OBRONEX_QA,
    OBRONEX_QA_RC,
    OBRONEX_UAT,
    OBRONEX_SANDBOX,
    OBRONEX_ENV1,
    OBRONEX_ENV2,
    OBRONEX_ENV3;
}
