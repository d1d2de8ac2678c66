/*
 * Stand-in backend (see ApiServer).
 */
package server;

final class TradeApi {

    private TradeApi() {
    }

    static void register(ApiServer s) {
    }
}
