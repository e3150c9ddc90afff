// Part of the stand-in for the app's backend (BackendServer): the paths of wallet, VIP, props, ranks, titles, identity and lucky zodiac (issue 17).
package server;

final class WalletHandlers {

    private WalletHandlers() {
    }

    static void register(BackendServer server) {
    }
}
