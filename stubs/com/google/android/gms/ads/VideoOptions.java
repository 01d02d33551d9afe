package com.google.android.gms.ads;

/** Stand-in for the ad SDK's VideoOptions: with no video to play, nothing reads them. */
public final class VideoOptions {
    private VideoOptions() {
    }

    public static final class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
