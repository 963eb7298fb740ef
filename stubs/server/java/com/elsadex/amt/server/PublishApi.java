// Stand-in for the app's backend, which cannot be had: publishing posts and purchase requests, and timing posts.
package com.elsadex.amt.server;

final class PublishApi {
    private PublishApi() {
    }

    static void register(StubServer server) {
    }
}
