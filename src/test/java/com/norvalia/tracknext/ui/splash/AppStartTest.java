/*
 * Checks where a cold start from the launcher lands: the login screen when no agent is logged in,
 * and the dashboard once the test agent has logged in. Both tests go through launch(), which
 * builds the splash from the package's launch intent and returns the class of the next activity
 * that AppServer reports.
 */
package com.norvalia.tracknext.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.norvalia.tracknext.AppServer;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.ui.dashboard.DashboardActivity;
import com.norvalia.tracknext.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts from its launcher and the splash routes on the login state. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void server() throws Exception {
        AppServer.start();
    }

    /**
     * The splash gets the intent that the package manager gives for the launcher, with that
     * intent's action and categories. The result is the class name of whatever activity the splash
     * started next.
     */
    private String launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Confirms that Robolectric built the app's own Application class, so the launch runs
        // against the app's real setup.
        assertTrue(app instanceof TrackNextApplication);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        return AppServer.next().getComponent().getClassName();
    }

    @Test
    public void withNoAgentLoggedInTheLauncherEndsOnLogin() throws Exception {
        assertEquals(LoginActivity.class.getName(), launch());
    }

    @Test
    public void withAnAgentLoggedInTheLauncherEndsOnTheDashboard() throws Exception {
        // logIn returns the intent the login flow starts. Checking that it targets the dashboard
        // proves the login worked before the relaunch is tested.
        assertEquals(DashboardActivity.class.getName(),
                AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD).getComponent().getClassName());
        assertEquals(DashboardActivity.class.getName(), launch());
    }
}
