// Stand-in for the EzeAPI card-reader library (com.fendania.api, not served): its record of the signed-in
// card-reader user and the paired reader. The stand-in signs no one in and pairs no reader.
package com.fendania.api;

public final class ObronexUserConfig {
    private ObronexUserConfig() {
    }

    public static String getUserName() {
        return null;
    }

    public static String getDeviceSerial() {
        return null;
    }
}
