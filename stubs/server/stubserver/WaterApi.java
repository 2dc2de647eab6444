// Part of the stand-in server that replaces the app's unreachable backend for runs and tests.
package stubserver;

import java.util.Map;

/** Drinking water: water stations, notices, dispensing. */
final class WaterApi {
    private final Store s;

    WaterApi(Store s) {
        this.s = s;
    }

    void register(Map<String, StubServer.Handler> r) {
    }
}
