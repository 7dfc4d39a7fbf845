package zeka.upgames.mental_games_children;

import android.app.Activity;
import android.os.Bundle;

/**
 * Opened from menu_ana_dis, which sets hafiza_tipleri to the tapped button's number first.
 */
public class hafiza_menu_ana extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getTitle() + " " + menu_ana_dis.hafiza_tipleri);
    }
}
