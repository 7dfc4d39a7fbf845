/*
 * Runs the main menu screen. On creation it starts a 4000 ms timer, opens SplashScreen after
 * setting its static Splash_Resim to "3", prepares an interstitial ad and loads a banner into
 * adView3, then wires each image button. Every click first replays the blink_tek animation on its
 * own button. It then does one of these: flips the shared static sound_on and swaps the on/off
 * icons, fires a view or share intent, or starts a game activity. The timer thread only posts an
 * empty message to mHandler, so startAnimation runs on the main thread.
 */
package zeka.upgames.mental_games_children;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;


public class menu extends AppCompatActivity {

    /**
     * Static, so other screens can read it without a reference to this activity. It starts as "1",
     * tapping btn_on writes "0" and tapping btn_off writes "1". Being static, it keeps its value
     * across menu instances for as long as the process lives.
     */
    public static String sound_on = "1";

    /**
     * Created only in reklam_yukle. requestNewInterstitial and reklam_goster both dereference it,
     * so reklam_yukle must run first; onCreate calls it before any click listener is set.
     */
    InterstitialAd mInterstitialAd;



    /**
     * handleMessage never reads msg.what, so any message reaching mHandler triggers
     * startAnimation.
     */
    public final static int EMPTY_MESSAGE_WHAT = 1;
    /**
     * A Handler built with no Looper argument binds to the looper of the constructing thread.
     * Field initializers run while the activity is constructed on the main thread, so
     * handleMessage also runs there and may touch views.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg){
            super.handleMessage(msg);

            startAnimation();
        }};





    /**
     * Called on the main thread each time mHandler receives a timer message, roughly every 4000
     * ms. Each call builds fresh Animation objects from the res/anim resources.
     */
    public void startAnimation() {


        Animation anim_bulanik = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.vanish);


        Animation shakeAnimation = AnimationUtils.loadAnimation( this, R.anim.shake );
        Animation bounceAnimation = AnimationUtils.loadAnimation( this, R.anim.bounce );
        Animation blinkAnimation = AnimationUtils.loadAnimation( this, R.anim.blink );
        Animation rotateAnimation = AnimationUtils.loadAnimation( this, R.anim.rotate );
        Animation slideDownAnimation = AnimationUtils.loadAnimation( this, R.anim.slide_down );
        Animation slideUpAnimation = AnimationUtils.loadAnimation( this, R.anim.slide_up );
        Animation anim_alpha = AnimationUtils.loadAnimation( this, R.anim.anim_alpha );
        Animation anim_rotate = AnimationUtils.loadAnimation( this, R.anim.anim_rotate );
        Animation anim_scale = AnimationUtils.loadAnimation( this, R.anim.anim_scale );
        Animation anim_translate = AnimationUtils.loadAnimation( this, R.anim.anim_translate );
        Animation anim_translate_left = AnimationUtils.loadAnimation( this, R.anim.anim_translate_left );
        Animation anim_scale_kucult = AnimationUtils.loadAnimation( this, R.anim.anim_scale_kucult );
        Animation anim_scale_ters = AnimationUtils.loadAnimation( this, R.anim.anim_scale_ters );

    }



    /**
     * Builds a child-directed request: tagForChildDirectedTreatment(true), plus
     * tag_for_under_age_of_consent passed as an AdMob adapter network extra, with a test device
     * registered. loadAd works asynchronously, so isLoaded stays false until the load finishes. It
     * runs once from reklam_yukle and again from onAdClosed each time a shown ad is dismissed, so
     * a new ad is always being fetched after one is used.
     */
    private void requestNewInterstitial() {



        Bundle extras = new Bundle();
        extras.putBoolean("tag_for_under_age_of_consent", true);

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .tagForChildDirectedTreatment(true)
                .build();


        mInterstitialAd.loadAd(adRequest);


    }




    /**
     * Sets the unit id and listener before the first request, so the onAdClosed refill applies to
     * every ad this object ever shows.
     */
    private void reklam_yukle(){
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed(){
                // Load the next interstitial once the current one is dismissed.
                requestNewInterstitial();
            }

        });

        requestNewInterstitial();
        if (!mInterstitialAd.isLoaded()) {
        }

    }


    /**
     * Shows the interstitial by chance. nextInt(30) yields 0 to 29, so zar ranges from 1 to 30 and
     * each call has a 1 in 30 chance of a roll of 1. For example, zar = 17 shows nothing.
     */
    private void reklam_goster(){

        Random rnd = new Random();
        int zar = rnd.nextInt(30) + 1;

        // Both conditions must hold. If the ad is still loading, this roll is spent and no ad is
        // queued for a later click; the caller carries on regardless.
        if(mInterstitialAd.isLoaded()&zar==1){
            mInterstitialAd.show(); // Reklamı tek seferlik sıralar. Başta karar verilen sayı çıkarsa gösterir.
        }

    }






    /**
     * Banner view, looked up and loaded in onCreate.
     */
    private AdView mAdView;

    /**
     * Created in onCreate and cancelled in onDestroy. Its one background thread runs ExeTimerTask.
     */
    private Timer timer;

    /**
     * Cancelling stops the Timer thread from posting further messages to mHandler after the
     * activity is destroyed. It also lets the activity, which the inner task and the handler
     * reference, be released.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    /**
     * setContentView must come before every findViewById here, since each lookup searches the
     * inflated R.layout.menu.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.menu);

        // Every 4000 ms, the first run at once, the timer thread posts to mHandler, which calls
        // startAnimation on the UI thread.
        timer = new Timer();
        // This is fixed-delay scheduling: each run is timed 4000 ms after the previous run
        // actually started, so late runs shift later ones instead of bunching up.
        timer.schedule(new ExeTimerTask(), 0, 4000);


        // Splash_Resim is a static field of SplashScreen. It is assigned before startActivity so
        // the value "3" is already in place when SplashScreen runs.
        Intent intent=new Intent(menu.this,SplashScreen.class);
        SplashScreen.Splash_Resim ="3";
        startActivity(intent);

        // Must precede the listener setup below, because the sudoku click calls reklam_goster,
        // which needs mInterstitialAd.
        reklam_yukle();



        mAdView = findViewById(R.id.adView3);
        Bundle extras = new Bundle();
        extras.putBoolean("tag_for_under_age_of_consent", true);
        // Unlike the interstitial request, this banner request adds setIsDesignedForFamilies(true)
        // and registers no test device.
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .tagForChildDirectedTreatment(true)
                .setIsDesignedForFamilies(true)
                .build();
        mAdView.loadAd(adRequest);





        final ImageView btn_begen = findViewById(R.id.btn_begen);

        btn_begen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {


                Animation blinkAnimation = AnimationUtils.loadAnimation( menu.this, R.anim.blink_tek );
                // Clearing first means a tap during a running blink restarts it from the beginning
                // rather than continuing the old one.
                findViewById(R.id.btn_begen).clearAnimation();
                findViewById(R.id.btn_begen).startAnimation(blinkAnimation);



                // Opens the app's store listing in whatever app handles ACTION_VIEW for that URL.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=zeka.upgames.mental_games_children"));

                // startActivity throws when no installed activity can handle the intent; the catch
                // keeps that from crashing the menu.
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    intent.setData(Uri.parse("http://play.google.com/store/apps/details?id=zeka.upgames.mental_games_children"));

                }




            }
        });




        // btn_on and btn_off form one toggle. Tapping btn_on writes "0" and shows btn_off in its
        // place; tapping btn_off writes "1" and shows btn_on. The visible icon therefore tracks
        // the last value written to sound_on.
        final ImageView btn_on = findViewById(R.id.btn_on);

        btn_on.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {


                Animation blinkAnimation = AnimationUtils.loadAnimation( menu.this, R.anim.blink_tek );
                findViewById(R.id.btn_on).clearAnimation();
                findViewById(R.id.btn_on).startAnimation(blinkAnimation);

                ImageView btn_off = findViewById(R.id.btn_off);
                btn_off.setVisibility( View.VISIBLE);

                // Written before the icon swap. Readers elsewhere see the new value immediately,
                // because it is a plain static field.
                menu.sound_on = "0";


                ImageView btn_on = findViewById(R.id.btn_on);
                btn_on.setVisibility( View.INVISIBLE);


            }
        });




        final ImageView btn_off = findViewById(R.id.btn_off);

        btn_off.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {


                Animation blinkAnimation = AnimationUtils.loadAnimation( menu.this, R.anim.blink_tek );
                findViewById(R.id.btn_off).clearAnimation();
                findViewById(R.id.btn_off).startAnimation(blinkAnimation);

                ImageView btn_on = findViewById(R.id.btn_on);
                btn_on.setVisibility( View.VISIBLE);

                menu.sound_on = "1";


                ImageView btn_off = findViewById(R.id.btn_off);
                btn_off.setVisibility( View.INVISIBLE);


            }
        });








        // Sends a plain-text message with the store address through ACTION_SEND. createChooser
        // uses the same text as the chooser title, so the user picks the target app each time.
        final ImageView btn_share = findViewById(R.id.btn_share);

        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                Animation blinkAnimation = AnimationUtils.loadAnimation( menu.this, R.anim.blink_tek );
                findViewById(R.id.btn_share).clearAnimation();
                findViewById(R.id.btn_share).startAnimation(blinkAnimation);


                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                String uygulama_adresi= "https://play.google.com/store/apps/details?id=";
                String gonderilecek_metin=" Memory Game For Kids Download : " + uygulama_adresi +"zeka.upgames.mental_games_children";
                share.putExtra(Intent.EXTRA_TEXT, gonderilecek_metin);
                share.setType("text/plain");

                startActivity(Intent.createChooser(share, gonderilecek_metin));





            }
        });










        // Opens menu_ana_dis, the second menu, with no extras and no ad roll.
        final ImageView btn_boya = findViewById(R.id.btn_boya);

        btn_boya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {



                Animation blinkAnimation = AnimationUtils.loadAnimation( menu.this, R.anim.blink_tek );
                findViewById(R.id.btn_boya).clearAnimation();
                findViewById(R.id.btn_boya).startAnimation(blinkAnimation);



                Intent intent=new Intent(menu.this,menu_ana_dis.class);
                startActivity(intent);


            }
        });




        // The only button on this screen that rolls for an interstitial before launching its game.
        final ImageView btn_sudoku = findViewById(R.id.btn_sudoku);

        btn_sudoku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {


                reklam_goster();

                Animation blinkAnimation = AnimationUtils.loadAnimation( menu.this, R.anim.blink_tek );
                findViewById(R.id.btn_sudoku).clearAnimation();
                findViewById(R.id.btn_sudoku).startAnimation(blinkAnimation);
                Intent intent=new Intent(menu.this,sudoku_menu_kolay.class);
                // sudoku_menu_kolay receives the string "1", not an int, under the key
                // sudoku_kolay_orta_zor, so the receiver must read it with getStringExtra.
                intent.putExtra("sudoku_kolay_orta_zor","1");
                startActivity(intent);




            }
        });





        // Uses the same blink-then-launch pattern as the buttons above, opening pramit with no
        // extras.
        final ImageView btn_pramid = findViewById(R.id.btn_pramid);

        btn_pramid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {


                Animation blinkAnimation = AnimationUtils.loadAnimation( menu.this, R.anim.blink_tek );
                findViewById(R.id.btn_pramid).clearAnimation();
                findViewById(R.id.btn_pramid).startAnimation(blinkAnimation);
                Intent intent=new Intent(menu.this,pramit.class);
                startActivity(intent);


            }
        });






        final ImageView btn_golge = findViewById(R.id.btn_golge);

        btn_golge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {


                Animation blinkAnimation = AnimationUtils.loadAnimation( menu.this, R.anim.blink_tek );
                findViewById(R.id.btn_golge).clearAnimation();
                findViewById(R.id.btn_golge).startAnimation(blinkAnimation);
                Intent intent=new Intent(menu.this,golge.class);
                startActivity(intent);


            }
        });








        // Opens birlestir6 with no extras after the blink.
        final ImageView btn_birlestir = findViewById(R.id.btn_birlestir);

        btn_birlestir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {


                Animation blinkAnimation = AnimationUtils.loadAnimation( menu.this, R.anim.blink_tek );
                findViewById(R.id.btn_birlestir).clearAnimation();
                findViewById(R.id.btn_birlestir).startAnimation(blinkAnimation);
                Intent intent=new Intent(menu.this,birlestir6.class);
                startActivity(intent);


            }
        });







        final ImageView btn_degisen_resim = findViewById(R.id.btn_degisen_resim);

        btn_degisen_resim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                Animation blinkAnimation = AnimationUtils.loadAnimation( menu.this, R.anim.blink_tek );
                findViewById(R.id.btn_degisen_resim).clearAnimation();
                findViewById(R.id.btn_degisen_resim).startAnimation(blinkAnimation);
                Intent intent=new Intent(menu.this,degisen_4.class);
                startActivity(intent);


            }
        });








        // Opens oyuncak_bul_4 with no extras after the blink.
        final ImageView btn_hafiza_bekleme = findViewById(R.id.btn_hafiza_bekleme);

        btn_hafiza_bekleme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {


                Animation blinkAnimation = AnimationUtils.loadAnimation( menu.this, R.anim.blink_tek );
                findViewById(R.id.btn_hafiza_bekleme).clearAnimation();
                findViewById(R.id.btn_hafiza_bekleme).startAnimation(blinkAnimation);
                Intent intent=new Intent(menu.this,oyuncak_bul_4.class);
                startActivity(intent);


            }
        });






        final ImageView btn_kup = findViewById(R.id.btn_kup);

        btn_kup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {


                Animation blinkAnimation = AnimationUtils.loadAnimation( menu.this, R.anim.blink_tek );
                findViewById(R.id.btn_kup).clearAnimation();
                findViewById(R.id.btn_kup).startAnimation(blinkAnimation);
                Intent intent=new Intent(menu.this,kup_zor.class);
                startActivity(intent);


            }
        });









        // The last button wired here; it opens eksik with no extras.
        final ImageView btn_eksik = findViewById(R.id.btn_eksik);

        btn_eksik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {


                Animation blinkAnimation = AnimationUtils.loadAnimation( menu.this, R.anim.blink_tek );
                findViewById(R.id.btn_eksik).clearAnimation();
                findViewById(R.id.btn_eksik).startAnimation(blinkAnimation);
                Intent intent=new Intent(menu.this,eksik.class);
                startActivity(intent);





            }
        });






    }



    /**
     * Runs on the Timer's background thread and only sends a message, so all view work stays on
     * the main thread inside mHandler. As an inner class it holds a reference to this menu.
     */
    private class ExeTimerTask extends TimerTask{

        public void run(){
            mHandler.sendEmptyMessage( EMPTY_MESSAGE_WHAT);
        }
    }






}
