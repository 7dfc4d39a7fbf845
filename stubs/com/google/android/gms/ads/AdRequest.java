// Stand-in for Google Mobile Ads (not served here): a request that keeps what it was given.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {

    /** The log tag under which the stand-in tells what it does. */
    public static final String TAG = "Ads";

    private final Builder given;

    private AdRequest(Builder given) {
        this.given = given;
    }

    @Override
    public String toString() {
        return "testDevice=" + given.testDevice + " extras=" + given.extras + " childDirected=" + given.childDirected
                + " designedForFamilies=" + given.designedForFamilies;
    }

    public static final class Builder {
        private String testDevice;
        private final Bundle extras = new Bundle();
        private boolean childDirected;
        private boolean designedForFamilies;

        public Builder addTestDevice(String deviceId) {
            // Each call replaces the stored id here, while the real builder keeps every test
            // device added.
            testDevice = deviceId;
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            extras.putBundle(adapterClass.getSimpleName(), networkExtras);
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            this.childDirected = childDirected;
            return this;
        }

        public Builder setIsDesignedForFamilies(boolean designedForFamilies) {
            this.designedForFamilies = designedForFamilies;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
