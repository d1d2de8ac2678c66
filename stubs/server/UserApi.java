/*
 * Stand-in backend (see ApiServer).
 */
package server;

final class UserApi {

    private UserApi() {
    }

    static void register(ApiServer s) {
    }
}
