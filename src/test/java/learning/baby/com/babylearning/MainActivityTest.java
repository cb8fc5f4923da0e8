/*
 * Checks under Robolectric that the activity the manifest marks as launcher opens each of the
 * three topic screens from its labelled buttons, and that each topic screen's up navigation leads
 * back to MainActivity.
 */
package learning.baby.com.babylearning;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a launcher does; `mvn -B test -Dtest=MainActivityTest` runs it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theLauncherScreenOpensEachTopicScreen() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // The start screen is found through the launcher intent rather than named, so the manifest
        // entry is tested too; with no match resolveActivity returns null and the test stops here.
        String start = app.getPackageManager().resolveActivity(launch, 0).activityInfo.name;
        AppCompatActivity screen = Robolectric.buildActivity(
                Class.forName(start).asSubclass(AppCompatActivity.class), launch).setup().get();

        TopicScreensTest.labelled(screen, "Clothes").performClick();
        // getNextStartedActivity removes the intent it returns, so each click is checked against
        // the one intent it started, in click order.
        assertEquals(new ComponentName(app, cloth.class), nextStarted(screen));
        TopicScreensTest.labelled(screen, "Eating time").performClick();
        assertEquals(new ComponentName(app, eatingtime.class), nextStarted(screen));
        TopicScreensTest.labelled(screen, "Farm animals").performClick();
        assertEquals(new ComponentName(app, farmanimals.class), nextStarted(screen));
    }

    @Test
    public void upLeadsEachTopicScreenBackToTheStart() {
        for (Class<? extends AppCompatActivity> type : new Class[] {cloth.class, eatingtime.class, farmanimals.class}) {
            AppCompatActivity screen = Robolectric.buildActivity(type).setup().get();
            // The parent intent comes from the parent activity the manifest declares for each
            // screen; with none declared it is null and the test fails.
            assertEquals(new ComponentName(app, MainActivity.class),
                    screen.getSupportParentActivityIntent().getComponent());
        }
    }

    private static ComponentName nextStarted(AppCompatActivity screen) {
        return shadowOf(screen).getNextStartedActivity().getComponent();
    }
}
