package zeka.upgames.mental_games_children;

import android.app.Activity;
import android.os.Bundle;

/**
 * Opened from menu, which passes the level as the string extra sudoku_kolay_orta_zor ("1").
 */
public class sudoku_menu_kolay extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getTitle() + " " + getIntent().getStringExtra("sudoku_kolay_orta_zor"));
    }
}
