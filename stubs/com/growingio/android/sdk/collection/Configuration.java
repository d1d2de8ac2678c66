// Stand-in for GrowingIO's Configuration (com.growingio.android.sdk.collection, an analytics service not served
// by any registry): the settings GrowingIO.startWithConfiguration takes.
package com.growingio.android.sdk.collection;

public class Configuration {

    public Configuration setDebugMode(boolean debugMode) {
        return this;
    }

    public Configuration setTestMode(boolean testMode) {
        return this;
    }

    public Configuration trackAllFragments() {
        return this;
    }

    public Configuration setUploadExceptionEnable(boolean enable) {
        return this;
    }

    public Configuration setMutiprocess(boolean multiProcess) {
        return this;
    }

    public Configuration supportMultiProcessCircle(boolean support) {
        return this;
    }

    public Configuration setChannel(String channel) {
        return this;
    }
}
