// Part of the stand-in server that replaces the app's unreachable backend for runs and tests.
package stubserver;

import java.util.Map;

/** The me area: lost and found, same-city activities, notices, wallet, sign-in, addresses, water cards. */
final class MeApi {
    private final Store s;

    MeApi(Store s) {
        this.s = s;
    }

    void register(Map<String, StubServer.Handler> r) {
    }
}
