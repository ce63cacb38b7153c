/*
 * Runs the scratch-card game. Each round picks a random card and lays a fresh WScratchView covered
 * with the egg drawable over it, and a reported scratch of 90 or more wins. A win reveals the
 * card, pulses it, stores it as unlocked and bumps the shared GAMES_WON. Three seconds later it
 * shows the break frame, whose button starts the next round through initGame. Every second win
 * also requests an interstitial, which AdHandler shows once it has loaded.
 */
package welnolor.mosnter.jam.monster_truck.carsgames.boys.free;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import welnolor.mosnter.jam.monster_truck.carsgames.boys.free.ScratchView.WScratchView;

public class GameActivity extends BaseActivity {

    @Bind(R.id.admob_banner) AdView mAdView;
    @Bind(R.id.game_frame_eraser) FrameLayout mainFrameLayout;
    @Bind(R.id.game_card) ImageView bgCard;
    @Bind(R.id.layout_interstitial_break_frame) FrameLayout intFrameLayout;
    @Bind(R.id.btn_show_int) Button btnShowNextInt;

    AdHandler adHandler;

    Drawable scratchDrawable;
    Card gameCard;
    WScratchView scratchView;
    InterstitialAd mInterstitialAd;
    ObjectAnimator scaleUp;
    /**
     * Lets win run only once per round, even if the scratch view reports 90 or more several times;
     * initGame sets it back to false.
     */
    private boolean isWon = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        System.gc();
        setContentView(R.layout.activity_game);
        setStatusBarColor(R.color.colorPrimaryDark);
        ButterKnife.bind(this);

        adHandler = new AdHandler();
        adHandler.initAds(mInterstitialAd, this, getString(R.string.admob_interstitial));

        // for banner
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The unlock stored on a later win works because BaseActivity.onCreate has already given
        // SharedPrefsManager its context, before this call.
        initGame();

        SharedPrefsManager.init(this);
    }

    /**
     * Resets for a new round: hides the break frame, picks a card, and stops the win pulse and
     * removes the scratch view from the last round.
     */
    private void initGame() {
        intFrameLayout.setVisibility(View.GONE);
        gameCard = returnRandomCard();
        bgCard.setBackgroundResource(gameCard.getImg());
        if (scaleUp != null) {
            scaleUp.cancel();
        }

        // Removing the previous overlay before adding the new one keeps a single scratch layer
        // over the card.
        mainFrameLayout.removeView(scratchView);
        scratchView = configureScratchView();
        mainFrameLayout.addView(scratchView);

        isWon = false;
    }

    private WScratchView configureScratchView() {
        // Writes the field as well as returning it, so initGame's assignment stores the same
        // object.
        scratchView = new WScratchView(this);
        // The egg drawable is loaded once and reused by every later round.
        setScratchDrawable();
        scratchView.setScratchDrawable(scratchDrawable);
        scratchView.setAntiAlias(true);
        scratchView.setOnScratchCallback(new WScratchView.OnScratchCallback() {
            @Override
            public void onScratch(float percentage) {
                if (percentage >= 90 && !isWon) {
                    isWon = true;
                    win();
                }
            }

            @Override
            public void onDetach(boolean fingerDetach) {

            }
        });
        scratchView.setRevealSize(80);
        return scratchView;
    }

    private void win() {
        removeScratchView(scratchView);
        makeBackgroundBiggerAnimation();
        setCardUnlocked();
        // Static, so wins add up across GameActivity instances until MainActivity.onCreate sets
        // the count back to zero.
        GAMES_WON++;

        showNextFrame();

        Log.d("GameActivity", "" + GAMES_WON);
    }

    private void showNextFrame() {
        // new Handler() binds to the looper of the thread calling it, the main thread here, so
        // runnable changes views on the UI thread 3000 ms after the win.
        Handler handler = new Handler();
        handler.postDelayed(runnable, 3000);
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            intFrameLayout.setVisibility(View.VISIBLE);
            showInt();
        }
    };

    @OnClick(R.id.btn_show_int)
    public void onNextButtonClicked() {
        initGame();
    }

    private void showInt() {
        // Wins 2, 4, 6 and so on request an ad; wins 1, 3 and 5 do not.
        if (GAMES_WON%2 == 0 && GAMES_WON > 0) {
            adHandler.requestNewInterstitial();
        }
    }

    private void setCardUnlocked() {
        SharedPrefsManager.unlockCard(gameCard.getId());
    }

    /**
     * Repeats without end, so the animator is kept in a field and initGame cancels it when the
     * next round starts.
     */
    private void makeBackgroundBiggerAnimation() {
        scaleUp = ObjectAnimator.ofPropertyValuesHolder(bgCard,
                PropertyValuesHolder.ofFloat("scaleX", 1.2f),
                PropertyValuesHolder.ofFloat("scaleY", 1.2f));
        scaleUp.setDuration(310);

        scaleUp.setRepeatCount(ObjectAnimator.INFINITE);
        scaleUp.setRepeatMode(ObjectAnimator.REVERSE);

        scaleUp.start();
    }

    /**
     * Reveals the whole card through setScratchAll(true); the view itself stays in the frame until
     * initGame removes it.
     */
    private void removeScratchView(final WScratchView scratchView) {
        scratchView.setScratchAll(true);
    }

    public void setScratchDrawable() {
        // The API check uses Context.getDrawable from API 21 and the older Resources.getDrawable
        // below that.
        if (scratchDrawable == null){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                scratchDrawable = getDrawable(R.drawable.game_egg);
            else
                scratchDrawable = getResources().getDrawable(R.drawable.game_egg);
        }
    }
}
