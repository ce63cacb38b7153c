/*
 * Plays rounds by dispatching synthetic touches across the game's scratch layer, then checks what
 * follows a win: the card unlock, the win counter, the animation, the timed interstitial frame and
 * the reset for the next round. Each test starts from the menu, whose launch sets the win counter
 * to zero, so counts here begin at 0.
 */
package welnolor.mosnter.jam.monster_truck.carsgames.boys.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import welnolor.mosnter.jam.monster_truck.carsgames.boys.free.ScratchView.WScratchView;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    private GameActivity game;

    @Before
    public void setUp() {
        MainActivity menu = MainActivityTest.launch();
        menu.findViewById(R.id.btn_start).performClick();
        Intent started = shadowOf(menu).getNextStartedActivity();
        // Built from the intent the start button fired.
        game = Robolectric.buildActivity(GameActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Drops the menu's logs so ad checks see only what the game logs.
        ShadowLog.clear();
    }

    /** Drags a finger over the scratch layer along the given rows, from left to right edge. */
    private void scratchRows(float... rows) {
        WScratchView layer = game.scratchView;
        float width = layer.getWidth();
        long time = SystemClock.uptimeMillis();
        // Every event shares one timestamp, since the view reads only positions and actions.
        layer.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 0, rows[0], 0));
        for (float y : rows) {
            // Moving back to the left edge also strokes a diagonal from the previous row's end,
            // which counts as well.
            layer.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 0, y, 0));
            layer.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, width, y, 0));
        }
        layer.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, width, rows[rows.length - 1], 0));
    }

    /** Rows 40 px apart: the 80 px stroke then covers the whole layer. */
    private void sweepAll() {
        int height = game.scratchView.getHeight();
        // Example: height 400 gives 11 rows, 20, 60, up to 380, then 420 clamped to 400.
        float[] rows = new float[height / 40 + 1];
        for (int i = 0; i < rows.length; i++) {
            // Every cell centre then lies within 20 px of a row, inside the 40 px half-width.
            rows[i] = Math.min(i * 40 + 20, height);
        }
        scratchRows(rows);
    }

    @Test
    public void sweepingTheLayerWinsTheRoundAndNextStartsANewOne() {
        assertTrue(game.scratchView.getWidth() > 0 && game.scratchView.getHeight() > 0);
        sweepAll();
        assertTrue(SharedPrefsManager.isCardUnlocked(game.gameCard.getId()));
        // The win counter is a static field on BaseActivity.
        assertEquals(1, BaseActivity.GAMES_WON);
        assertTrue(game.scaleUp.isRunning());

        // At 2.9 s after the win the frame is still hidden, and by 3.1 s it shows, so it appears
        // within that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(View.GONE, game.intFrameLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, game.intFrameLayout.getVisibility());
        // The first win requests no ad; the second win below does.
        assertFalse(MainActivityTest.logs("GameActivity").contains("Ad requested"));

        WScratchView oldLayer = game.scratchView;
        game.btnShowNextInt.performClick();
        assertEquals(View.GONE, game.intFrameLayout.getVisibility());
        // Next swaps in a fresh scratch view, dropping the old path and progress, and stacks it on
        // top of the main frame.
        assertNotSame(oldLayer, game.scratchView);
        assertEquals(-1, game.mainFrameLayout.indexOfChild(oldLayer));
        assertEquals(game.scratchView, game.mainFrameLayout.getChildAt(game.mainFrameLayout.getChildCount() - 1));
        // The win animation is stopped for the new round.
        assertFalse(game.scaleUp.isRunning());

        // Lets the new layer lay out, so it has a size to sweep.
        shadowOf(Looper.getMainLooper()).idle();
        sweepAll();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(2, BaseActivity.GAMES_WON);
        assertTrue(MainActivityTest.logs("GameActivity").contains("Ad requested"));
    }

    @Test
    public void aRoundIsWonOnlyAtNinetyPercentAndOnlyOnce() {
        int height = game.scratchView.getHeight();
        // Two rows, at a quarter and at half the height, leave too little scratched to win.
        scratchRows(height / 4, height / 2);
        assertEquals(0, BaseActivity.GAMES_WON);
        assertFalse(SharedPrefsManager.isCardUnlocked(game.gameCard.getId()));

        sweepAll();
        // A second full sweep on the same layer must not count another win.
        sweepAll();
        assertEquals(1, BaseActivity.GAMES_WON);
    }
}
