/*
 * Checks that the application boots as OscarApp, that MainActivity starts without finishing, and
 * that each channel service it registers answers a call made from the Dart side. One loop walks
 * the CALLS table. It builds each request with Services.request, sends it through DartSide.call
 * with a 10 s wait, and accepts any reply except the three errors that show no handler was
 * reached. HostSession.setUpPhone runs before the activity is built.
 */
package com.kwai.oscar.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.kwai.oscar.OscarApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.host.DartSide;
import standin.host.HostSession;
import standin.host.Services;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** One call per service that MainActivity registers, with the fields it needs. */
    private static final String[][] CALLS = {
            {"oscar.SystemChannel/getCommitId"},
            {"oscar.SecurityChannel/getGlobalId"},
            {"oscar.LoginChannel/isAppInstall", "packageName=com.kwai.oscar"},
            {"oscar.UpgradeChannel/showUpgradeDialog"},
            {"oscar.VideoPlayer/setup"},
            {"oscar.ImageClipChannel/clipImage", "srcPath=/no/such.jpg", "dstPath=/no/such-clip.jpg"},
            {"oscar.FileUploadChannel/fileUpload"},
            {"oscar.ReportBuglyPlugin/reportCrash"},
            {"oscar.NavigateNativeChannel/isNativeUri", "uri=kyoung://home"},
            {"oscar.ShareChannel/isAppInstalled", "packageName=com.kwai.oscar"},
            {"oscar.KanasReportChannel/getDeviceInfo"},
    };

    @Test
    public void appStartsAndEveryRegisteredServiceAnswers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof OscarApp);
        HostSession.setUpPhone(app);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(activity.isFinishing());
        DartSide dart = new DartSide(activity.getFlutterNativeView());
        for (String[] call : CALLS) {
            // The fields are entries 1 to n-1 of the row, so a row of length 3 gives an array of
            // 2.
            String[] fields = new String[call.length - 1];
            System.arraycopy(call, 1, fields, 0, fields.length);
            // A null error passes, as does any error text other than those starting "method not",
            // "no answer" or "not implemented".
            String error = dart.call(call[0], Services.request(call[0], fields), 10000).error;
            // An error of the service's own (a missing file, say) is an answer too.
            assertTrue(call[0] + ": " + error, error == null || !(error.startsWith("method not")
                    || error.equals("no answer") || error.equals("not implemented")));
        }
    }
}
