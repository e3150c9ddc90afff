// Part of the stand-in for the app's backend (BackendServer): the paths of families, chat extras, match, wish, couple diary and CP room (issue 16).
package server;

final class FamilyHandlers {

    private FamilyHandlers() {
    }

    static void register(BackendServer server) {
    }
}
