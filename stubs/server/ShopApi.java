/*
 * Stand-in backend (see ApiServer).
 */
package server;

final class ShopApi {

    private ShopApi() {
    }

    static void register(ApiServer s) {
    }
}
