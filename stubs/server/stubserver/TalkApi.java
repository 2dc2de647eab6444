// Part of the stand-in server that replaces the app's unreachable backend for runs and tests.
package stubserver;

import java.util.Map;

/** Comments, likes, collects, shields, forwards and reports. */
final class TalkApi {
    private final Store s;

    TalkApi(Store s) {
        this.s = s;
    }

    void register(Map<String, StubServer.Handler> r) {
    }
}
