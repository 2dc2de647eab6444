// Part of the stand-in server that replaces the app's unreachable backend for runs and tests.
package stubserver;

import java.util.Map;

/** The shop: catalogue, cart, orders, pickup points, store staff, lottery. */
final class ShopApi {
    private final Store s;

    ShopApi(Store s) {
        this.s = s;
    }

    void register(Map<String, StubServer.Handler> r) {
    }
}
