// The host stand-in (the start command): it starts the stand-in server, points the app's `oscar.server` setting at it,
// then runs the app under Robolectric (see HostSession) with this process's standard input and output.
package standin.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import standin.StandInServer;

public final class Host {
    private Host() {
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = StandInServer.start(System.out);
        System.setProperty("oscar.server", server.url());
        Result result = new JUnitCore().run(HostSession.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
