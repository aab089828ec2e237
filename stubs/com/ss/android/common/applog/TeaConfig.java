// Stand-in for AppLog's config: the values that TeaConfigBuilder gathers.
package com.ss.android.common.applog;

public class TeaConfig {
    String appName;
    String channel;
    int aid;

    @Override
    public String toString() {
        return "appName=" + appName + " channel=" + channel + " aid=" + aid;
    }
}
