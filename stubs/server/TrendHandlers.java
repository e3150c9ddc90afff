// Part of the stand-in for the app's backend (BackendServer): the paths of trends, voice cards and online music (issue 15).
package server;

final class TrendHandlers {

    private TrendHandlers() {
    }

    static void register(BackendServer server) {
    }
}
