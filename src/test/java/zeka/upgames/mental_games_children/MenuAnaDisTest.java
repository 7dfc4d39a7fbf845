package zeka.upgames.mental_games_children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenuAnaDisTest {

    @Test
    public void eachTypeButtonSetsItsTypeAndOpensMemoryMenu() throws Exception {
        ActivityController<menu_ana_dis> controller = Robolectric.buildActivity(menu_ana_dis.class).create();
        menu_ana_dis activity = controller.get();
        // Only create() has run, so the timer check happens before the screen is started or
        // resumed.
        MenuTest.assertTimerPosts(activity);

        int[] buttons = {R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8};
        for (int i = 0; i < buttons.length; i++) {
            // The expected number is the 1-based button position: btn_1 at i = 0 gives "1".
            String type = String.valueOf(i + 1);
            activity.findViewById(buttons[i]).performClick();
            assertEquals(type, menu_ana_dis.hafiza_tipleri);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(hafiza_menu_ana.class.getName(), intent.getComponent().getClassName());
            // hafiza_menu_ana reads the static value in onCreate, so it must be built after each
            // click and before the next one changes the value.
            hafiza_menu_ana screen = Robolectric.buildActivity(hafiza_menu_ana.class, intent).setup().get();
            // The manifest label "Memory type" plus the space and number added in
            // hafiza_menu_ana.onCreate give, for example, "Memory type 3".
            assertEquals("Memory type " + type, screen.getTitle().toString());
        }
        MenuTest.assertTimerCancelledAtDestroy(controller);
    }

    @Test
    public void tapsShowALoadedInterstitialAndThenLoadTheNext() {
        menu_ana_dis activity = Robolectric.buildActivity(menu_ana_dis.class).setup().get();
        assertTrue(MenuTest.logged("interstitial YOUR_AD_UNIT_ID request"));
        // Clearing the log drops the first request from setup, so the count below covers only what
        // the taps cause.
        ShadowLog.clear();

        // The loop does not assume which tap brings the ad, and the cap of 300 stops it if the ad
        // never comes.
        for (int taps = 0; taps < 300 && !MenuTest.logged("interstitial shown"); taps++) {
            activity.findViewById(R.id.btn_3).performClick();
        }
        List<ShadowLog.LogItem> log = ShadowLog.getLogsForTag("Ads");
        // The stub's show() logs "shown" and then "closed" itself. A third entry can only be the
        // next request, made from onAdClosed, so taps before the ad added no log lines.
        assertEquals(3, log.size());
        assertEquals("interstitial shown", log.get(0).msg);
        assertEquals("interstitial closed", log.get(1).msg);
        assertTrue(log.get(2).msg.startsWith("interstitial YOUR_AD_UNIT_ID request"));
        // The reloaded request must keep the same under-age consent and child-directed settings as
        // the first one.
        assertTrue(log.get(2).msg.contains("tag_for_under_age_of_consent=true"));
        assertTrue(log.get(2).msg.contains("childDirected=true"));
    }
}
