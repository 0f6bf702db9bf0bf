package com.obronex.sdk;

/**
 * NONE is a real constant. Reordering changes the ordinals of all four constants.
 */
public enum EzeConstants$CommunicationChannel {
    BT,
    USBA,
    MOCK,
    NONE
}
