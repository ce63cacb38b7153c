/*
 * Checks the menu: its labels, the reset of the win counter, what each button opens, that each
 * opening requests an ad, the order of back presses, when the ad handler shows an ad, and stored
 * preferences. Its static helpers launch and logs also serve the other activity tests, which start
 * from this menu the same way.
 */
package welnolor.mosnter.jam.monster_truck.carsgames.boys.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    /** Starts the app the way a launcher does: from the manifest's launch intent. */
    static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest, so the check below proves MainActivity is the
        // launcher entry.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // setup drives the activity through create, start, resume and visible.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** What the log holds under a tag, after the main looper has run what was posted. */
    static List<String> logs(String tag) {
        // InterstitialAd posts its load to the main looper, so running the looper first lets those
        // callbacks log before the read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Before
    public void setUp() {
        // A non-zero start makes the reset on launch observable.
        BaseActivity.GAMES_WON = 5;
        activity = launch();
    }

    @Test
    public void startOpensTheMenuAndResetsTheWinCount() {
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.admob_banner)).getText().toString());
        assertEquals("Start", ((Button) activity.findViewById(R.id.btn_start)).getText().toString());
        assertEquals("Collection", ((Button) activity.findViewById(R.id.btn_collection)).getText().toString());
        assertEquals("More", ((Button) activity.findViewById(R.id.btn_more)).getText().toString());
        // Launch reset the counter from 5.
        assertEquals(0, BaseActivity.GAMES_WON);
    }

    @Test
    public void startButtonRequestsAnAdAndOpensTheGame() {
        activity.findViewById(R.id.btn_start).performClick();
        // Robolectric records started intents instead of starting them; this takes the latest one.
        assertEquals(GameActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(logs("GameActivity").contains("Ad requested"));
        // InterstitialAd logs under this tag only when show finds an ad loaded, so one entry means
        // one ad was shown.
        assertEquals(1, logs("InterstitialAd").size());
    }

    @Test
    public void collectionButtonRequestsAnAdAndOpensTheCollection() {
        activity.findViewById(R.id.btn_collection).performClick();
        assertEquals(CollectionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(logs("GameActivity").contains("Ad requested"));
    }

    @Test
    public void moreButtonRequestsAnAdAndShowsMoreApps() {
        activity.findViewById(R.id.btn_more).performClick();
        // The platform fragment manager is used, not the support one, because the more-apps
        // fragment extends android.app.Fragment.
        activity.getFragmentManager().executePendingTransactions();
        assertNotNull(activity.getFragmentManager().findFragmentByTag("moreApp").getView());
        assertTrue(logs("GameActivity").contains("Ad requested"));
    }

    @Test
    public void backShowsMoreAppsFirstThenLeaves() {
        // The first back press shows the more-apps panel instead of leaving.
        activity.onBackPressed();
        activity.getFragmentManager().executePendingTransactions();
        assertNotNull(activity.getFragmentManager().findFragmentByTag("moreApp"));
        assertFalse(activity.isFinishing());

        // With the panel already shown, back now finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adHandlerShowsOnlyALoadedAd() {
        AdHandler adHandler = new AdHandler();
        adHandler.initAds(null, activity, "unit");
        // Any load started by initAds is still only posted, so nothing is loaded yet.
        adHandler.displayInterstitial();
        assertTrue(logs("GameActivity").contains("Ad not loaded"));
        assertTrue(logs("InterstitialAd").isEmpty());

        // After the new request and the looper run inside logs, exactly one ad has been shown.
        adHandler.requestNewInterstitial();
        assertEquals(1, logs("InterstitialAd").size());
        // The shown ad is used up, so showing again only logs.
        ShadowLog.clear();
        adHandler.displayInterstitial();
        // Only the handler's own line appears under this tag.
        assertEquals(1, logs("GameActivity").size());
        assertTrue(logs("InterstitialAd").isEmpty());
    }

    @Test
    public void storedDataReadsBack() {
        // Values before anything is stored in this test.
        assertEquals("", SharedPrefsManager.getRegId());
        assertEquals(Integer.MIN_VALUE, SharedPrefsManager.getAppVer());
        SharedPrefsManager.storeRegId("reg-42");
        SharedPrefsManager.storeAppVer(7);
        SharedPrefsManager.unlockCard(7);
        // Initialising again must not lose what was stored.
        SharedPrefsManager.init(RuntimeEnvironment.getApplication());
        assertEquals("reg-42", SharedPrefsManager.getRegId());
        assertEquals(7, SharedPrefsManager.getAppVer());
        assertTrue(SharedPrefsManager.isCardUnlocked(7));
        assertFalse(SharedPrefsManager.isCardUnlocked(1));
        // Ids 1 and 17 stay locked while only 7 was unlocked.
        assertFalse(SharedPrefsManager.isCardUnlocked(17));
    }
}
