/*
 * Builds a clothing screen with a toolbar, a banner ad and a ViewFlipper of picture pages, and
 * plays a spoken clip for whichever item is tapped. The arrow handlers set slide animations and
 * then step the flipper one page. Every item handler shares the single player field: it loads its
 * own raw clip only when the field is null, then starts playback, and a completion listener
 * releases that player and clears the field so a later tap can load again. onDestroy frees any
 * clip still held when the screen closes.
 */
package learning.baby.com.babylearning;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * The public handlers here take a single View, the signature Android requires for click handlers
 * bound by name from layout XML.
 */
public class cloth extends AppCompatActivity {
    Button button;
    /**
     * Banner looked up from the inflated layout in onCreate; one ad request is sent each time the
     * activity is created.
     */
    private AdView mAdView;
    /**
     * Assigned in onCreate; previousView and nextView dereference it without a check, so they rely
     * on onCreate having run first.
     */
    private ViewFlipper viewFlipper;
    /**
     * Null means no clip is loaded. An item handler sets it, and the completion listener clears it
     * after release; onDestroy does the same when the screen closes.
     */
    MediaPlayer player;
    Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before every findViewById below, since those look up views in this inflated
        // layout and return null before it exists.
        setContentView(R.layout.activity_cloth);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.toolbartextcolor));
        // The toolbar must be installed first; getSupportActionBar on the next lines returns the
        // bar backed by this toolbar only afterwards.
        setSupportActionBar(toolbar);
        // The title text is hidden and the up arrow is shown in its place.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        viewFlipper = findViewById(R.id.view_flipper);

        // The ads SDK is initialized with the app ID before the first request is built and loaded
        // below.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Fills the banner that the layout already contains.
        mAdView.loadAd(adRequest);
        // This banner is configured but never added to the layout
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

    }

    @Override
    protected void onDestroy() {
        // A clip still loaded when the screen closes is released here, not left playing.
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }


    /**
     * Goes back one page, and ViewFlipper wraps from the first page to the last. Both animations
     * are set on every call because the flipper keeps whichever pair was set last, and nextView
     * installs the opposite pair.
     */
    public void previousView(View view)
    {
        // The platform's slide_in_left and slide_out_right make pages move rightwards when going
        // back.
        viewFlipper.setInAnimation(this,android.R.anim.slide_in_left);
        viewFlipper.setOutAnimation(this,android.R.anim.slide_out_right);
        viewFlipper.showPrevious();
    }
    public void nextView(View view)
    {
        // The platform offers no slide_in_right or slide_out_left animations, so these come from
        // the app's own animation resources.
        viewFlipper.setInAnimation(this,R.anim.slide_in_right);
        viewFlipper.setOutAnimation(this,R.anim.slide_out_left);
        // From the last page this wraps round to the first.
        viewFlipper.showNext();
    }

    /**
     * Worked case: the first tap, with the field null, loads R.raw.dress and starts it; a second
     * tap while it is still playing skips loading and calls start on that same player, which keeps
     * playing; once the clip ends the listener nulls the field, so the next tap of any item loads
     * a fresh player.
     */
    public void dress(View v)
    {
        if (player == null) {
            // Reached only when no clip is held, so at most one player exists at a time.
            player = MediaPlayer.create(cloth.this, R.raw.dress);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {

                    // Releases the player stored in the field rather than the callback argument,
                    // then nulls the field so the next tap creates a new one; the null check
                    // covers a field that has already been cleared.
                    if (cloth.this.player != null) {
                        cloth.this.player.release();
                        cloth.this.player = null;

                    }
                }
            });

        }

        // Runs both for a freshly created player and for one still held from an earlier tap.
        player.start();
    }

    /**
     * Same load-once, start and release-on-completion sequence as dress, using R.raw.skirt.
     */
    public void skirt(View v)
    {
        if (player == null) {
            player = MediaPlayer.create(cloth.this, R.raw.skirt);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {

                    if (cloth.this.player != null) {
                        cloth.this.player.release();
                        cloth.this.player = null;

                    }
                }
            });

        }

        player.start();
    }
    /**
     * Plays R.raw.hatscarf through the shared field; creation and the completion listener happen
     * only on a tap made while the field is empty.
     */
    public void hatscarf(View v)
    {
        if (player == null) {
            player = MediaPlayer.create(cloth.this, R.raw.hatscarf);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {

                    if (cloth.this.player != null) {
                        cloth.this.player.release();
                        cloth.this.player = null;

                    }
                }
            });

        }

        player.start();
    }
    /**
     * Loads R.raw.coat into the shared field when it is empty; the listener clears the field again
     * when playback ends.
     */
    public void coat(View v)
    {
        if (player == null) {
            player = MediaPlayer.create(cloth.this, R.raw.coat);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {

                    if (cloth.this.player != null) {
                        cloth.this.player.release();
                        cloth.this.player = null;

                    }
                }
            });

        }

        player.start();
    }
    /**
     * Plays R.raw.swimsuit with the same single-player lifecycle as the other item handlers.
     */
    public void swimsuit(View v)
    {
        if (player == null) {
            player = MediaPlayer.create(cloth.this, R.raw.swimsuit);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {

                    if (cloth.this.player != null) {
                        cloth.this.player.release();
                        cloth.this.player = null;

                    }
                }
            });

        }

        player.start();
    }
    /**
     * Loads R.raw.tshirt only if no clip is held, then starts playback.
     */
    public void tshirt(View v)
    {
        if (player == null) {
            player = MediaPlayer.create(cloth.this, R.raw.tshirt);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {

                    if (cloth.this.player != null) {
                        cloth.this.player.release();
                        cloth.this.player = null;

                    }
                }
            });

        }

        player.start();
    }
    /**
     * Plays R.raw.pajama; the player it creates is freed by its own completion listener or by
     * onDestroy, whichever comes first.
     */
    public void pajama(View v)
    {
        if (player == null) {
            player = MediaPlayer.create(cloth.this, R.raw.pajama);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {

                    if (cloth.this.player != null) {
                        cloth.this.player.release();
                        cloth.this.player = null;

                    }
                }
            });

        }

        player.start();
    }
    /**
     * Creates the R.raw.gloves player only when the field is null and always calls start.
     */
    public void gloves(View v)
    {
        if (player == null) {
            player = MediaPlayer.create(cloth.this, R.raw.gloves);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {

                    if (cloth.this.player != null) {
                        cloth.this.player.release();
                        cloth.this.player = null;

                    }
                }
            });

        }

        player.start();
    }
    /**
     * Plays R.raw.pants using the shared player field.
     */
    public void pants(View v)
    {
        if (player == null) {
            player = MediaPlayer.create(cloth.this, R.raw.pants);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {

                    if (cloth.this.player != null) {
                        cloth.this.player.release();
                        cloth.this.player = null;

                    }
                }
            });

        }

        player.start();
    }

    /**
     * Plays R.raw.underpants; the null check on the field decides whether a new player is created.
     */
    public void underpants(View v)
    {
        if (player == null) {
            player = MediaPlayer.create(cloth.this, R.raw.underpants);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {

                    if (cloth.this.player != null) {
                        cloth.this.player.release();
                        cloth.this.player = null;

                    }
                }
            });

        }

        player.start();
    }
    /**
     * Loads R.raw.shoes on an empty field, attaches the releasing listener and starts playback.
     */
    public void shoes(View v)
    {
        if (player == null) {
            player = MediaPlayer.create(cloth.this, R.raw.shoes);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {

                    if (cloth.this.player != null) {
                        cloth.this.player.release();
                        cloth.this.player = null;

                    }
                }
            });

        }

        player.start();
    }
    /**
     * Plays R.raw.rainboots through the same create, start and release sequence.
     */
    public void rainboots(View v)
    {
        if (player == null) {
            player = MediaPlayer.create(cloth.this, R.raw.rainboots);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {

                    if (cloth.this.player != null) {
                        cloth.this.player.release();
                        cloth.this.player = null;

                    }
                }
            });

        }

        player.start();
    }
    /**
     * Plays R.raw.socks; after completion the field returns to null.
     */
    public void socks(View v)
    {
        if (player == null) {
            player = MediaPlayer.create(cloth.this, R.raw.socks);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {

                    if (cloth.this.player != null) {
                        cloth.this.player.release();
                        cloth.this.player = null;

                    }
                }
            });

        }

        player.start();
    }
    /**
     * Plays R.raw.sweater with the shared single-player handling.
     */
    public void sweater(View v)
    {
        if (player == null) {
            player = MediaPlayer.create(cloth.this, R.raw.sweater);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {

                    if (cloth.this.player != null) {
                        cloth.this.player.release();
                        cloth.this.player = null;

                    }
                }
            });

        }

        player.start();
    }
    /**
     * Plays R.raw.sunhat, the last item handler; it keeps the same single-player rule as all the
     * others.
     */
    public void sunhat(View v)
    {
        if (player == null) {
            player = MediaPlayer.create(cloth.this, R.raw.sunhat);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {

                    if (cloth.this.player != null) {
                        cloth.this.player.release();
                        cloth.this.player = null;

                    }
                }
            });

        }

        player.start();
    }
}
