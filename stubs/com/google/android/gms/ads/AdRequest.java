package com.google.android.gms.ads;

/** Stand-in for the ad SDK's AdRequest: no server reads it. */
public class AdRequest {
    private AdRequest() {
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
