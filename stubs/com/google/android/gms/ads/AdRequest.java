/*
 * Stand-in for the ad SDK's AdRequest, which no registry here serves. Ads are not rebuilt: this
 * holds only the members the app calls, and nothing goes over a network.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static final String DEVICE_ID_EMULATOR = "emulator";

    AdRequest() {
    }

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
