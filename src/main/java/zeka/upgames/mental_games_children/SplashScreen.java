package zeka.upgames.mental_games_children;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

/**
 * Started over menu. It shows the picture numbered Splash_Resim (drawable splash_N) and closes
 * itself after a short delay, so the menu is what remains.
 */
public class SplashScreen extends Activity {

    public static String Splash_Resim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImageView resim = new ImageView(this);
        resim.setImageResource(getResources().getIdentifier("splash_" + Splash_Resim, "drawable", getPackageName()));
        setContentView(resim);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }
}
