/*
 * Starts the package's launcher activity through its full lifecycle and checks that the manifest
 * declares the splash-screen theme, while the running activity has switched to the app theme and
 * shows the expected title.
 */
package cd.erpcd.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartsMainActivityUnderAppTheme() throws Exception {
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("cd.erpcd.app");
    // The class is resolved from the launch intent, so the test exercises whatever activity the
    // manifest names as launcher.
    Class<? extends Activity> launched = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(launched, launch).setup().get();
    // The manifest-declared theme and the runtime theme are checked separately because setTheme
    // only changes the latter.
    assertEquals(R.style.Theme_App_SplashScreen, activity.getPackageManager().getActivityInfo(launch.getComponent(), 0).theme);
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    assertEquals("ERPCD", activity.getTitle().toString());
  }
}
