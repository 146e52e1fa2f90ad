// Stand-in for the crash report server the Bugly SDK posts to (the app points Bugly at {oscar.server}bugly): it keeps
// no report's content (the SDK's format is its own), shows each post's command and size, and answers with no body.
package standin;

final class BuglyEndpoints {
    private final StandInServer server;

    BuglyEndpoints(StandInServer server) {
        this.server = server;
    }

    void route() {
        server.handle("/bugly", (exchange, body) -> {
            server.out.println("bugly cmd " + exchange.getRequestHeaders().getFirst("Cmd") + ": " + body.length + " bytes");
            return new StandInServer.Reply(200, "application/octet-stream", new byte[0]);
        });
    }
}
