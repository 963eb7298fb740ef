// Stand-in for the app's backend, which cannot be had: settings, web pages, news, push and the message centre.
package com.elsadex.amt.server;

final class SettingsApi {
    private SettingsApi() {
    }

    static void register(StubServer server) {
    }
}
