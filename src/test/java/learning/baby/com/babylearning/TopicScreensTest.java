/*
 * Walks each topic screen under Robolectric: one flipper page per item, a tap plays the raw clip
 * named like that item, the player field returns to null when the clip ends, Next and Previous
 * wrap around, and tearing the screen down releases a player left playing. checkScreen holds this
 * walk for all three screens, given each screen's item order and a getter for its player field;
 * the setup hook gives every clip 500 ms so idling the looper can finish it.
 */
package learning.baby.com.babylearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.Function;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class TopicScreensTest {
    @Before
    public void everyClipLastsHalfASecond() {
        // The host's part: Robolectric's player has to be told how long a clip is.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    @Test
    public void clothPagesAndPlaysEachItem() {
        // Item names are raw resource entry names in flipper child order, since page i must play
        // items[i].
        checkScreen(cloth.class, screen -> screen.player, "dress", "skirt", "hatscarf", "coat",
                "swimsuit", "tshirt", "pajama", "gloves", "pants", "underpants", "shoes",
                "rainboots", "socks", "sweater", "sunhat");
    }

    @Test
    public void eatingtimePagesAndPlaysEachItem() {
        checkScreen(eatingtime.class, screen -> screen.player, "plate", "cup", "bottle", "bib",
                "bowl", "forkspoon", "highchair", "sippycup", "drinking", "eating", "kettle",
                "fryingpan");
    }

    @Test
    public void farmanimalsPagesAndPlaysEachItem() {
        checkScreen(farmanimals.class, screen -> screen.player, "cow", "sheep", "goat",
                "chicken", "horse", "duck", "calf", "buffalo", "chick");
    }

    @Test
    public void aTapWhileAClipIsLoadedRestartsThatClip() {
        farmanimals screen = Robolectric.buildActivity(farmanimals.class).setup().get();
        ViewFlipper flipper = screen.findViewById(R.id.view_flipper);
        flipper.getCurrentView().performClick();
        MediaPlayer cow = screen.player;
        // Pausing keeps the cow clip loaded but stopped, so the later isPlaying check shows that
        // the tap on the next page, sheep, restarted cow on the same player instead of loading
        // sheep.
        cow.pause();
        labelled(screen, "Next").performClick();
        flipper.getCurrentView().performClick();
        assertSame(cow, screen.player);
        assertEquals(R.raw.cow, shadowOf(cow).getSourceResId());
        assertTrue(cow.isPlaying());
    }

    private static <T extends AppCompatActivity> void checkScreen(
            Class<T> type, Function<T, MediaPlayer> player, String... items) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        T screen = controller.get();
        // Masking keeps just the two flags, so equality with HOME_AS_UP alone means the up arrow
        // shows and the title is hidden.
        int shown = screen.getSupportActionBar().getDisplayOptions()
                & (ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE);
        assertEquals(ActionBar.DISPLAY_HOME_AS_UP, shown);
        assertTrue(screen.findViewById(R.id.adView) instanceof AdView);

        ViewFlipper flipper = screen.findViewById(R.id.view_flipper);
        assertEquals(items.length, flipper.getChildCount());
        for (int i = 0; i < items.length; i++) {
            assertEquals(i, flipper.getDisplayedChild());
            flipper.getCurrentView().performClick();
            MediaPlayer playing = player.apply(screen);
            assertEquals(items[i], screen.getResources().getResourceEntryName(
                    shadowOf(playing).getSourceResId()));
            assertTrue(playing.isPlaying());
            // One second outlasts the 500 ms clip, so completion runs and the screen must clear
            // its player field.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertNull(player.apply(screen));
            labelled(screen, "Next").performClick();
        }
        // After items.length Next clicks the flipper has wrapped to the first page; for
        // farmanimals the ninth Next leads from chick back to cow.
        assertEquals(0, flipper.getDisplayedChild());
        labelled(screen, "Previous").performClick();
        assertEquals(items.length - 1, flipper.getDisplayedChild());

        flipper.getCurrentView().performClick();
        MediaPlayer leftPlaying = player.apply(screen);
        controller.pause().stop().destroy();
        // END is the state a MediaPlayer reaches after release, so the lifecycle teardown must
        // release a clip still playing.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(leftPlaying).getState());
        assertNull(player.apply(screen));
    }

    /**
     * findViewsWithText matches any view whose text contains the word, ignoring case, and the
     * single-match assertion fails the test if the label is missing or shared.
     */
    static View labelled(AppCompatActivity screen, String word) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        return found.get(0);
    }
}
