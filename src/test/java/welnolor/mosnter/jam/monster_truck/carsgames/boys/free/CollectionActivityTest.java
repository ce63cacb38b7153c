/*
 * Opens the collection through the menu's button with two cards unlocked, then checks the grid
 * contents and the detail view. The unlocks are stored before the menu starts, so the adapter
 * already sees them when it binds.
 */
package welnolor.mosnter.jam.monster_truck.carsgames.boys.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {
    private CollectionActivity collection;

    @Before
    public void setUp() {
        SharedPrefsManager.init(RuntimeEnvironment.getApplication());
        // Card ids 3 and 8 show at grid positions 2 and 7.
        SharedPrefsManager.unlockCard(3);
        SharedPrefsManager.unlockCard(8);
        MainActivity menu = MainActivityTest.launch();
        menu.findViewById(R.id.btn_collection).performClick();
        // Builds the activity from the intent the menu actually fired, so the button's wiring is
        // tested too.
        collection = Robolectric.buildActivity(CollectionActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        // Runs posted work so the grid has laid out its children.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int shownResource(ImageView image, boolean background) {
        // Robolectric's shadow drawable remembers which resource it was created from. The detail
        // image carries it as a background, while the grid cells carry it as their image.
        return shadowOf(background ? image.getBackground() : image.getDrawable()).getCreatedFromResId();
    }

    private Fragment detailed() {
        // Fragment commits are asynchronous, so pending ones run before the tag lookup.
        collection.getSupportFragmentManager().executePendingTransactions();
        return collection.getSupportFragmentManager().findFragmentByTag("detailed");
    }

    @Test
    public void gridShowsUnlockedCardsAndEggsForTheRest() {
        assertEquals(ContextCompat.getColor(collection, R.color.colorAccent),
                collection.getWindow().getStatusBarColor());
        assertEquals(3, ((GridLayoutManager) collection.mRecyclerView.getLayoutManager()).getSpanCount());
        // Twelve children means every row of the grid was laid out at once.
        assertEquals(12, collection.mRecyclerView.getChildCount());
        for (int i = 0; i < 12; i++) {
            int expected = i == 2 ? R.drawable.a3 : i == 7 ? R.drawable.a8 : R.drawable.game_egg;
            assertEquals(expected, shownResource((ImageView) collection.mRecyclerView.getChildAt(i), false));
        }
    }

    @Test
    public void tappingAnUnlockedCardOpensItsDetailUntilTappedAgain() {
        // Position 7 holds unlocked card 8.
        collection.mRecyclerView.getChildAt(7).performClick();
        Fragment detail = detailed();
        assertEquals(R.id.collection_container, detail.getId());
        assertEquals(R.drawable.a8, shownResource((ImageView) detail.getView().findViewById(R.id.collection_detailed), true));

        // Tapping the detail view closes it again.
        detail.getView().performClick();
        assertNull(detailed());

        // Position 0 is locked, so its tap opens nothing.
        collection.mRecyclerView.getChildAt(0).performClick();
        assertNull(detailed());
    }
}
