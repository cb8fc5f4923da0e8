/*
 * Builds an eating-time screen of picture pages in a ViewFlipper, with a toolbar and a banner ad,
 * and plays a spoken clip for each item tapped. previousView and nextView set a slide animation
 * pair and then move the flipper one page, wrapping at either end. The item handlers all share one
 * player field: a handler creates its clip's player only when the field is empty, starts it, and
 * the attached completion listener releases it and empties the field. onDestroy releases a player
 * that is still held when the activity is destroyed.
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
 * Its handlers take a View so they can be bound as click handlers by name from layout XML.
 */
public class eatingtime extends AppCompatActivity {
    Button button;
    /**
     * Banner from the layout; it receives one ad request per onCreate.
     */
    private AdView mAdView;
    /**
     * Set in onCreate and used without null checks by the two paging handlers.
     */
    private ViewFlipper viewFlipper;
    /**
     * Holds the clip that is currently loaded, or null once the last clip has finished and been
     * released, or once the screen has closed.
     */
    MediaPlayer player;
    Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating the layout first is required, since the lookups that follow return null
        // without it.
        setContentView(R.layout.activity_eatingtime);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.toolbartextcolor));
        // getSupportActionBar below returns this toolbar's bar only after this call installs it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Shows the up arrow while the title text stays hidden.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        viewFlipper = findViewById(R.id.view_flipper);

        // Initializes the ads SDK with the app ID before the banner's request is sent.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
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
     * Moves back one page, wrapping from the first to the last. Both animations are reset on each
     * call because the flipper keeps the last pair set and nextView uses the reverse pair.
     */
    public void previousView(View view)
    {
        viewFlipper.setInAnimation(this,android.R.anim.slide_in_left);
        viewFlipper.setOutAnimation(this,android.R.anim.slide_out_right);
        viewFlipper.showPrevious();
    }
    /**
     * Moves forward one page, wrapping from the last to the first; the app's own resources supply
     * the right-hand slide animations, which the platform lacks.
     */
    public void nextView(View view)
    {
        viewFlipper.setInAnimation(this,R.anim.slide_in_right);
        viewFlipper.setOutAnimation(this,R.anim.slide_out_left);
        viewFlipper.showNext();
    }
    /**
     * Worked case: with the field null, a tap loads R.raw.plate and starts it; another tap before
     * it ends just calls start on that player again; when playback completes the listener releases
     * it and sets the field to null, ready for the next item.
     */
    public void plate(View v)
    {
        if (player == null) {
            // Only runs while no player is held, so a single player is alive at any time.
            player = MediaPlayer.create(eatingtime.this, R.raw.plate);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {

                    // Acts on the field, not the callback argument, and the null check skips the
                    // release if the field is already empty.
                    if (eatingtime.this.player != null) {
                        eatingtime.this.player.release();
                        eatingtime.this.player = null;

                    }
                }
            });

        }

        // Reached both for a new player and for one kept from an earlier tap.
        player.start();
    }
    /**
     * Same single-player sequence as plate, for R.raw.cup.
     */
    public void cup(View v)
    {
        if (player == null) {
            player = MediaPlayer.create(eatingtime.this, R.raw.cup);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {

                    if (eatingtime.this.player != null) {
                        eatingtime.this.player.release();
                        eatingtime.this.player = null;

                    }
                }
            });

        }

        player.start();
    }
    /**
     * Creates the R.raw.bottle player only on an empty field, then starts it.
     */
    public void bottle(View v)
    {
        if (player == null) {
            player = MediaPlayer.create(eatingtime.this, R.raw.bottle);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {

                    if (eatingtime.this.player != null) {
                        eatingtime.this.player.release();
                        eatingtime.this.player = null;

                    }
                }
            });

        }

        player.start();
    }
    /**
     * Plays R.raw.bib; its listener returns the field to null when the clip ends.
     */
    public void bib(View v)
    {
        if (player == null) {
            player = MediaPlayer.create(eatingtime.this, R.raw.bib);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {

                    if (eatingtime.this.player != null) {
                        eatingtime.this.player.release();
                        eatingtime.this.player = null;

                    }
                }
            });

        }

        player.start();
    }
    /**
     * Plays R.raw.bowl through the shared player field.
     */
    public void bowl(View v)
    {
        if (player == null) {
            player = MediaPlayer.create(eatingtime.this, R.raw.bowl);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {

                    if (eatingtime.this.player != null) {
                        eatingtime.this.player.release();
                        eatingtime.this.player = null;

                    }
                }
            });

        }

        player.start();
    }
    /**
     * Loads R.raw.forkspoon when no clip is held and starts playback.
     */
    public void forkspoon(View v)
    {
        if (player == null) {
            player = MediaPlayer.create(eatingtime.this, R.raw.forkspoon);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {

                    if (eatingtime.this.player != null) {
                        eatingtime.this.player.release();
                        eatingtime.this.player = null;

                    }
                }
            });

        }

        player.start();
    }
    /**
     * Plays R.raw.highchair with the same create, start and release handling.
     */
    public void highchair(View v)
    {
        if (player == null) {
            player = MediaPlayer.create(eatingtime.this, R.raw.highchair);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {

                    if (eatingtime.this.player != null) {
                        eatingtime.this.player.release();
                        eatingtime.this.player = null;

                    }
                }
            });

        }

        player.start();
    }
    /**
     * Plays R.raw.sippycup; whether a new player is made depends only on the field being null.
     */
    public void sippycup(View v)
    {
        if (player == null) {
            player = MediaPlayer.create(eatingtime.this, R.raw.sippycup);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {

                    if (eatingtime.this.player != null) {
                        eatingtime.this.player.release();
                        eatingtime.this.player = null;

                    }
                }
            });

        }

        player.start();
    }

    /**
     * Plays R.raw.drinking through the single shared player.
     */
    public void drinking(View v)
    {
        if (player == null) {
            player = MediaPlayer.create(eatingtime.this, R.raw.drinking);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {

                    if (eatingtime.this.player != null) {
                        eatingtime.this.player.release();
                        eatingtime.this.player = null;

                    }
                }
            });

        }

        player.start();
    }
    /**
     * Loads R.raw.eating on an empty field, attaches the releasing listener and starts it.
     */
    public void eating(View v)
    {
        if (player == null) {
            player = MediaPlayer.create(eatingtime.this, R.raw.eating);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {

                    if (eatingtime.this.player != null) {
                        eatingtime.this.player.release();
                        eatingtime.this.player = null;

                    }
                }
            });

        }

        player.start();
    }
    /**
     * Plays R.raw.kettle; the player is freed by its listener or by onDestroy.
     */
    public void kettle(View v)
    {
        if (player == null) {
            player = MediaPlayer.create(eatingtime.this, R.raw.kettle);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {

                    if (eatingtime.this.player != null) {
                        eatingtime.this.player.release();
                        eatingtime.this.player = null;

                    }
                }
            });

        }

        player.start();
    }
    /**
     * Plays R.raw.fryingpan, the last item handler, following the same single-player rule.
     */
    public void fryingpan(View v)
    {
        if (player == null) {
            player = MediaPlayer.create(eatingtime.this, R.raw.fryingpan);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {

                    if (eatingtime.this.player != null) {
                        eatingtime.this.player.release();
                        eatingtime.this.player = null;

                    }
                }
            });

        }

        player.start();
    }





}
