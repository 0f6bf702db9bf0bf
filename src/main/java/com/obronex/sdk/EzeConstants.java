package com.obronex.sdk;

public class EzeConstants {
/**
 * Declaration order fixes each constant's ordinal, so reordering changes any ordinal-based value.
 */
public enum AppMode {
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

/**
 * NONE is a real constant. Reordering changes the ordinals of all four constants.
 */
public enum CommunicationChannel {
    BT,
    USBA,
    MOCK,
    NONE
}

/**
 * Login modes of the card SDK; the app only ever asks for the bypass mode.
 */
public enum LoginAuthMode {
    OBRONEX_LOGIN_BYPASS
}
}
