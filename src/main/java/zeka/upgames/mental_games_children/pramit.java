package zeka.upgames.mental_games_children;

import android.app.Activity;

/**
 * Opened from menu; its title is the game's name from the manifest. The game itself is not in
 * this source.
 */
public class pramit extends Activity {
}
