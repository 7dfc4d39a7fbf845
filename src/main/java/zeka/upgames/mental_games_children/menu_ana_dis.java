/*
 * Runs a second menu of eight buttons. Each click rolls for an interstitial, blinks the button,
 * stores the choice "1" to "8" in the static hafiza_tipleri and opens hafiza_menu_ana. The intent
 * carries no extras, so the choice travels only through that static field. onCreate loads a banner
 * into adView3, prepares the interstitial and starts a 4000 ms timer. The timer posts to mHandler,
 * which calls startAnimation_begen on the main thread.
 */
package zeka.upgames.mental_games_children;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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



public class menu_ana_dis extends Activity {

    /**
     * A field distinct from menu.sound_on; the toggle buttons in menu write only menu's field.
     */
    public static String sound_on = "1";


    /**
     * Holds the last chosen button's value, starting at "1". Every click assigns it before
     * startActivity, so the started activity sees the new value.
     */
    public static String hafiza_tipleri = "1";
    public final static int EMPTY_MESSAGE_WHAT = 1;
    /**
     * Bound to the main looper because field initializers run on the main thread, the same as in
     * menu. msg.what is not checked.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg){
            super.handleMessage(msg);

            startAnimation_begen();
        }};



    /**
     * Invoked on the main thread for each timer message.
     */
    public void startAnimation_begen() {
    }






    /**
     * Created only by reklam_yukle, which onCreate runs before any click listener can call
     * reklam_goster.
     */
    InterstitialAd mInterstitialAd;


    /**
     * Builds the same child-directed request as menu's version. Each call starts an asynchronous
     * load, repeated after every dismissal through onAdClosed.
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
     * zar ranges from 1 to 10. A roll of 1 with a loaded ad shows it; any other roll, such as 7,
     * or an ad still loading, lets the click continue with no ad.
     */
    private void reklam_goster(){

        Random rnd = new Random();
        int zar = rnd.nextInt(10) + 1;

        // Show the loaded interstitial on roughly one click in ten.
        if(mInterstitialAd.isLoaded()&zar==1){
            mInterstitialAd.show();
        }

    }






    private AdView mAdView;

    private Timer timer;

    /**
     * Stops the timer thread so no messages reach mHandler after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the findViewById calls below, which search this layout.
        setContentView(R.layout.menu_ana_dis);


        timer = new Timer();
        // The first run comes at once, then each later run 4000 ms after the previous run started.
        timer.schedule(new ExeTimerTask() , 0,  4000);



        mAdView = findViewById(R.id.adView3);
        Bundle extras = new Bundle();
        extras.putBoolean("tag_for_under_age_of_consent", true);
        // This banner request, unlike menu's, omits setIsDesignedForFamilies.
        AdRequest adRequest = new AdRequest.Builder().
                addNetworkExtrasBundle(AdMobAdapter.class, extras).tagForChildDirectedTreatment(true).build();

        mAdView.loadAd(adRequest);




        // Called before the buttons are wired, since every button here calls reklam_goster.
        reklam_yukle();






        // Every button from btn_1 to btn_8 follows one order: ad roll, blink, value assignment,
        // launch. The only difference is the digit stored.
        final ImageView btn_1 = findViewById(R.id.btn_1);

        btn_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {



                reklam_goster();

                Animation blinkAnimation = AnimationUtils.loadAnimation( menu_ana_dis.this, R.anim.blink_tek );
                findViewById(R.id.btn_1).clearAnimation();
                findViewById(R.id.btn_1).startAnimation(blinkAnimation);

                // Assigned before startActivity; setting it afterwards could let the new screen
                // read the previous choice.
                hafiza_tipleri = "1";

                Intent intent=new Intent(menu_ana_dis.this,hafiza_menu_ana.class);
                startActivity(intent);


            }
        });


        // Stores "2"; otherwise it behaves the same as btn_1.
        final ImageView btn_2 = findViewById(R.id.btn_2);

        btn_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {



                reklam_goster();

                Animation blinkAnimation = AnimationUtils.loadAnimation( menu_ana_dis.this, R.anim.blink_tek );
                findViewById(R.id.btn_2).clearAnimation();
                findViewById(R.id.btn_2).startAnimation(blinkAnimation);

                hafiza_tipleri = "2";

                Intent intent=new Intent(menu_ana_dis.this,hafiza_menu_ana.class);
                startActivity(intent);


            }
        });





        final ImageView btn_3 = findViewById(R.id.btn_3);

        btn_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {



                reklam_goster();

                Animation blinkAnimation = AnimationUtils.loadAnimation( menu_ana_dis.this, R.anim.blink_tek );
                findViewById(R.id.btn_3).clearAnimation();
                findViewById(R.id.btn_3).startAnimation(blinkAnimation);

                hafiza_tipleri = "3";

                Intent intent=new Intent(menu_ana_dis.this,hafiza_menu_ana.class);
                startActivity(intent);


            }
        });





        final ImageView btn_4 = findViewById(R.id.btn_4);

        btn_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {



                reklam_goster();

                Animation blinkAnimation = AnimationUtils.loadAnimation( menu_ana_dis.this, R.anim.blink_tek );
                findViewById(R.id.btn_4).clearAnimation();
                findViewById(R.id.btn_4).startAnimation(blinkAnimation);

                hafiza_tipleri = "4";

                Intent intent=new Intent(menu_ana_dis.this,hafiza_menu_ana.class);
                startActivity(intent);


            }
        });




        final ImageView btn_5 = findViewById(R.id.btn_5);

        btn_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {



                reklam_goster();

                Animation blinkAnimation = AnimationUtils.loadAnimation( menu_ana_dis.this, R.anim.blink_tek );
                findViewById(R.id.btn_5).clearAnimation();
                findViewById(R.id.btn_5).startAnimation(blinkAnimation);

                hafiza_tipleri = "5";

                Intent intent=new Intent(menu_ana_dis.this,hafiza_menu_ana.class);
                startActivity(intent);


            }
        });





        final ImageView btn_6 = findViewById(R.id.btn_6);

        btn_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {



                reklam_goster();

                Animation blinkAnimation = AnimationUtils.loadAnimation( menu_ana_dis.this, R.anim.blink_tek );
                findViewById(R.id.btn_6).clearAnimation();
                findViewById(R.id.btn_6).startAnimation(blinkAnimation);

                hafiza_tipleri = "6";

                Intent intent=new Intent(menu_ana_dis.this,hafiza_menu_ana.class);
                startActivity(intent);


            }
        });






        final ImageView btn_7 = findViewById(R.id.btn_7);

        btn_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {



                reklam_goster();

                Animation blinkAnimation = AnimationUtils.loadAnimation( menu_ana_dis.this, R.anim.blink_tek );
                findViewById(R.id.btn_7).clearAnimation();
                findViewById(R.id.btn_7).startAnimation(blinkAnimation);

                hafiza_tipleri = "7";

                Intent intent=new Intent(menu_ana_dis.this,hafiza_menu_ana.class);
                startActivity(intent);


            }
        });




        // The last button; it stores "8".
        final ImageView btn_8 = findViewById(R.id.btn_8);

        btn_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {



                reklam_goster();

                Animation blinkAnimation = AnimationUtils.loadAnimation( menu_ana_dis.this, R.anim.blink_tek );
                findViewById(R.id.btn_8).clearAnimation();
                findViewById(R.id.btn_8).startAnimation(blinkAnimation);

                hafiza_tipleri = "8";

                Intent intent=new Intent(menu_ana_dis.this,hafiza_menu_ana.class);
                startActivity(intent);


            }
        });







    }





    /**
     * Runs on the Timer thread and only sends a message, so startAnimation_begen always runs on
     * the main thread.
     */
    private class ExeTimerTask extends TimerTask {

        public void run(){
            mHandler.sendEmptyMessage( EMPTY_MESSAGE_WHAT);
        }
    }









}
