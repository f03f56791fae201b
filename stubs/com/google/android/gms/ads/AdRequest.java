/*
 * Stand-in for the ad SDK's ad request. Every request is filled with a test ad, so the test
 * devices it names change nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
