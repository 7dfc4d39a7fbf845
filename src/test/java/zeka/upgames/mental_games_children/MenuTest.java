package zeka.upgames.mental_games_children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    static final String STORE = "https://play.google.com/store/apps/details?id=zeka.upgames.mental_games_children";

    /** The screen's timer posts to its mHandler at once, and the main thread runs that message. */
    static void assertTimerPosts(Activity activity) throws InterruptedException {
        // mHandler is private and is read by reflection. The timer fires on its own thread, so the
        // loop polls for up to 300 × 10 ms, about 3 s, for a message with what == 1.
        Handler handler = ReflectionHelpers.getField(activity, "mHandler");
        for (int i = 0; i < 300 && !handler.hasMessages(1); i++) {
            Thread.sleep(10);
        }
        assertTrue(handler.hasMessages(1));
        // Running the main looper must consume the posted message, which shows it is handled and
        // not just queued.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(handler.hasMessages(1));
    }

    /** Destroying the screen cancels its timer, so the timer thread no longer holds it. */
    static void assertTimerCancelledAtDestroy(ActivityController<? extends Activity> controller) {
        // java.util.Timer.schedule throws IllegalStateException once the timer is cancelled, so
        // the throw after destroy() proves that destroy cancelled it.
        Timer timer = ReflectionHelpers.getField(controller.get(), "timer");
        controller.destroy();
        assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
            public void run() {
            }
        }, 0));
    }

    /**
     * This is a substring match against every "Ads" message logged since the last ShadowLog.clear,
     * so order and count are not checked.
     */
    static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** menu as Android starts it from the icon, with the splash it starts taken off the list. */
    private menu open() {
        // setup() makes menu start SplashScreen at once. Popping that intent here means the next
        // getNextStartedActivity returns what a click starts.
        menu activity = Robolectric.buildActivity(menu.class).setup().get();
        shadowOf(activity).getNextStartedActivity();
        return activity;
    }

    private Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Gives null when the click started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startsFromLauncherWithButtonsBannerSplashAdsAndTimer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The package's launch intent resolving to menu shows that the manifest makes menu the
        // launcher entry.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(menu.class.getName(), launch.getComponent().getClassName());

        ActivityController<menu> controller = Robolectric.buildActivity(menu.class, launch).create();
        menu activity = controller.get();
        assertTimerPosts(activity);

        int[] shown = {R.id.btn_begen, R.id.btn_on, R.id.btn_share, R.id.btn_boya, R.id.btn_sudoku, R.id.btn_pramid,
                R.id.btn_golge, R.id.btn_birlestir, R.id.btn_degisen_resim, R.id.btn_hafiza_bekleme, R.id.btn_kup,
                R.id.btn_eksik, R.id.adView3};
        for (int id : shown) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        // Only btn_on shows at start, so sound begins switched on.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.btn_off).getVisibility());

        Intent splash = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashScreen.class.getName(), splash.getComponent().getClassName());
        // SplashScreen builds the drawable name "splash_" + Splash_Resim, so the "3" set by menu
        // must resolve to R.drawable.splash_3, as checked below.
        assertEquals("3", SplashScreen.Splash_Resim);
        assertTrue(logged("banner request") && logged("designedForFamilies=true"));
        assertTrue(logged("interstitial YOUR_AD_UNIT_ID request"));
        assertTrue(logged("tag_for_under_age_of_consent=true") && logged("childDirected=true"));

        SplashScreen splashScreen = Robolectric.buildActivity(SplashScreen.class, splash).setup().get();
        ImageView picture = (ImageView) ((ViewGroup) splashScreen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(R.drawable.splash_3, shadowOf(picture.getDrawable()).getCreatedFromResId());
        assertFalse(splashScreen.isFinishing());
        // SplashScreen finishes after a 2000 ms delay. Advancing the looper clock by 3 s passes
        // that delay, and the screen is not finishing before it.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(splashScreen.isFinishing());
        assertTimerCancelledAtDestroy(controller);
    }

    @Test
    public void rateOpensStorePageAndMenuStaysWhereNoAppTakesIt() {
        menu activity = open();
        Intent rate = click(activity, R.id.btn_begen);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());

        // With checkActivities on, Robolectric fails any intent that no installed activity
        // handles. The second click must then start nothing and leave menu open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals(null, click(activity, R.id.btn_begen));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void soundTurnsOffThenOn() {
        menu activity = open();
        activity.findViewById(R.id.btn_on).performClick();
        assertEquals("0", menu.sound_on);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_off).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.btn_on).getVisibility());

        activity.findViewById(R.id.btn_off).performClick();
        assertEquals("1", menu.sound_on);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_on).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.btn_off).getVisibility());
    }

    @Test
    public void shareSendsStoreAddressAndChooser() {
        menu activity = open();
        Intent chooser = click(activity, R.id.btn_share);
        // Only the chooser is started; the ACTION_SEND intent travels inside it as EXTRA_INTENT.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text begins with a space before the label.
        assertEquals(" Memory Game For Kids Download : " + STORE, share.getStringExtra(Intent.EXTRA_TEXT));

        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachGameButtonOpensItsScreen() throws Exception {
        menu activity = open();
        // The three arrays are parallel: one index gives a button, the screen it opens and that
        // screen's title. Memory opens menu_ana_dis, and "Sudoku 1" comes from sudoku_menu_kolay
        // adding the level extra "1" to its label.
        int[] buttons = {R.id.btn_boya, R.id.btn_sudoku, R.id.btn_pramid, R.id.btn_golge, R.id.btn_birlestir,
                R.id.btn_degisen_resim, R.id.btn_hafiza_bekleme, R.id.btn_kup, R.id.btn_eksik};
        Class<?>[] screens = {menu_ana_dis.class, sudoku_menu_kolay.class, pramit.class, golge.class, birlestir6.class,
                degisen_4.class, oyuncak_bul_4.class, kup_zor.class, eksik.class};
        String[] titles = {"Memory", "Sudoku 1", "Pyramid", "Shadow", "Match", "Changes", "Find the toy", "Cube",
                "Missing"};
        for (int i = 0; i < buttons.length; i++) {
            Intent intent = click(activity, buttons[i]);
            // The title is the failure message, so a button that opens nothing is named in the
            // report.
            assertNotNull(titles[i], intent);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) screens[i], intent).setup().get();
            assertEquals(titles[i], screen.getTitle().toString());
        }
    }
}
