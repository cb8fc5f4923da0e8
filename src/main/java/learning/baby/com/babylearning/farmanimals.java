/*
 * Shows farm animal pictures in a ViewFlipper under a toolbar and banner ad, and plays a sound
 * clip for each animal tapped. The paging handlers set a slide animation pair and then step the
 * flipper, which wraps at both ends. Each animal handler loads its raw clip into the shared player
 * field only when that field is empty, starts it, and relies on a completion listener to release
 * the player and reset the field.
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
 * Farm-animal sound screen, built the same way as the other item screens: one shared player,
 * created on demand and released when its clip ends or the screen closes.
 */
public class farmanimals extends AppCompatActivity {
    Button button;
    private AdView mAdView;
    private ViewFlipper viewFlipper;
    /**
     * Null when no clip is loaded; set by an animal handler and reset by the completion listener
     * or onDestroy.
     */
    MediaPlayer player;
    Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the view lookups below, which search this layout.
        setContentView(R.layout.activity_farmanimals);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.toolbartextcolor));
        // The toolbar is installed before getSupportActionBar is called, since that call depends
        // on it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        viewFlipper = findViewById(R.id.view_flipper);

        // The ads SDK is initialized with the app ID before the banner's first request.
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
     * Goes back one page, wrapping to the last; both animations are set again because nextView
     * leaves the opposite pair installed.
     */
    public void previousView(View view)
    {
        viewFlipper.setInAnimation(this,android.R.anim.slide_in_left);
        viewFlipper.setOutAnimation(this,android.R.anim.slide_out_right);
        viewFlipper.showPrevious();
    }
    public void nextView(View view)
    {
        // The app's own animation resources are used because the platform has no slide_in_right or
        // slide_out_left.
        viewFlipper.setInAnimation(this,R.anim.slide_in_right);
        viewFlipper.setOutAnimation(this,R.anim.slide_out_left);
        viewFlipper.showNext();
    }
    /**
     * Worked case: the first tap loads R.raw.cow and starts it; a repeat tap mid-clip calls start
     * on that same player; at the end the listener releases it and nulls the field, so the next
     * tap builds a new player.
     */
    public void cow(View v)
    {
        if (player == null) {
            player = MediaPlayer.create(farmanimals.this, R.raw.cow);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {

                    // Releases through the field and clears it, skipping the release when the
                    // field is already null.
                    if (farmanimals.this.player != null) {
                        farmanimals.this.player.release();
                        farmanimals.this.player = null;

                    }
                }
            });

        }

        // Reached both for a new player and for one still held.
        player.start();
    }


    /**
     * Same sequence as cow, for R.raw.sheep.
     */
    public void sheep(View v)
    {
        if (player == null) {
            player = MediaPlayer.create(farmanimals.this, R.raw.sheep);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {

                    if (farmanimals.this.player != null) {
                        farmanimals.this.player.release();
                        farmanimals.this.player = null;

                    }
                }
            });

        }

        player.start();
    }
    /**
     * Plays R.raw.goat through the shared field.
     */
    public void goat(View v)
    {
        if (player == null) {
            player = MediaPlayer.create(farmanimals.this, R.raw.goat);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {

                    if (farmanimals.this.player != null) {
                        farmanimals.this.player.release();
                        farmanimals.this.player = null;

                    }
                }
            });

        }

        player.start();
    }
    /**
     * Creates the R.raw.chicken player only while no clip is held.
     */
    public void chicken(View v)
    {
        if (player == null) {
            player = MediaPlayer.create(farmanimals.this, R.raw.chicken);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {

                    if (farmanimals.this.player != null) {
                        farmanimals.this.player.release();
                        farmanimals.this.player = null;

                    }
                }
            });

        }

        player.start();
    }
    /**
     * Plays R.raw.horse; its listener empties the field when the clip ends.
     */
    public void horse(View v)
    {
        if (player == null) {
            player = MediaPlayer.create(farmanimals.this, R.raw.horse);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {

                    if (farmanimals.this.player != null) {
                        farmanimals.this.player.release();
                        farmanimals.this.player = null;

                    }
                }
            });

        }

        player.start();
    }
    /**
     * Plays R.raw.duck with the single-player handling.
     */
    public void duck(View v)
    {
        if (player == null) {
            player = MediaPlayer.create(farmanimals.this, R.raw.duck);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {

                    if (farmanimals.this.player != null) {
                        farmanimals.this.player.release();
                        farmanimals.this.player = null;

                    }
                }
            });

        }

        player.start();
    }
    /**
     * Loads R.raw.calf on an empty field and starts it.
     */
    public void calf(View v)
    {
        if (player == null) {
            player = MediaPlayer.create(farmanimals.this, R.raw.calf);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {

                    if (farmanimals.this.player != null) {
                        farmanimals.this.player.release();
                        farmanimals.this.player = null;

                    }
                }
            });

        }

        player.start();
    }
    /**
     * Plays R.raw.buffalo through the same create, start and release path.
     */
    public void buffalo(View v)
    {
        if (player == null) {
            player = MediaPlayer.create(farmanimals.this, R.raw.buffalo);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {

                    if (farmanimals.this.player != null) {
                        farmanimals.this.player.release();
                        farmanimals.this.player = null;

                    }
                }
            });

        }

        player.start();
    }
    /**
     * Plays R.raw.chick, the last animal handler, under the same rule.
     */
    public void chick(View v)
    {
        if (player == null) {
            player = MediaPlayer.create(farmanimals.this, R.raw.chick);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {

                    if (farmanimals.this.player != null) {
                        farmanimals.this.player.release();
                        farmanimals.this.player = null;

                    }
                }
            });

        }

        player.start();
    }
}
