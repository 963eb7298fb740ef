// Stand-in for the app's backend, which cannot be had: the video tab, video and graphic posts and their publishing.
package com.elsadex.amt.server;

final class VideoApi {
    private VideoApi() {
    }

    static void register(StubServer server) {
    }
}
