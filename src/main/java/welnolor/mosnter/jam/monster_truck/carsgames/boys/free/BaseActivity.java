/*
 * Base class for the app's activities. On creation it points SharedPrefsManager at the application
 * context. It supplies helpers for swapping fragments, tinting the status bar, starting
 * activities, toasts and the fixed deck of twelve cards. GAMES_WON is static, so one count is
 * shared by all subclasses for the life of the process.
 */
package welnolor.mosnter.jam.monster_truck.carsgames.boys.free;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends AppCompatActivity {

    protected static int GAMES_WON = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPrefsManager.init(this);

    }

    /**
     * The transaction is added to the back stack, so Back undoes the replacement and restores what
     * R.id.activity_main held before.
     */
    public void openFragmentInMainContainer(Fragment frag) {
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(null)
                .replace(R.id.activity_main, frag)
                .commit();
    }

    protected void setStatusBarColor(int color)  {
        // Window.setStatusBarColor exists only from API 21; older devices keep the theme's colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().setStatusBarColor(ContextCompat.getColor(this, color));
    }

    /**
     * Builds a fresh list on each call; a card at index i has id i + 1 and drawable a(i + 1).
     */
    protected List<Card> cardsList() {
        List<Card> cards = new ArrayList<>();
        cards.add(new Card(R.drawable.a1, 1));
        cards.add(new Card(R.drawable.a2, 2));
        cards.add(new Card(R.drawable.a3, 3));
        cards.add(new Card(R.drawable.a4, 4));
        cards.add(new Card(R.drawable.a5, 5));
        cards.add(new Card(R.drawable.a6, 6));
        cards.add(new Card(R.drawable.a7, 7));
        cards.add(new Card(R.drawable.a8, 8));
        cards.add(new Card(R.drawable.a9, 9));
        cards.add(new Card(R.drawable.a10, 10));
        cards.add(new Card(R.drawable.a11, 11));
        cards.add(new Card(R.drawable.a12, 12));

        return cards;
    }

    protected Card returnRandomCard() {
        // Math.random() lies in [0, 1), so the index is 0 to 11; for example 0.95 * 12 = 11.4
        // floors to 11, the card with id 12. The factor must match the list size of twelve.
        return cardsList().get((int) Math.floor(Math.random() * 12));
    }

    protected void beginActivity(Class<?> cls) {
        startActivity(new Intent(BaseActivity.this, cls));
    }

    protected void showToast(String str) {
        Toast.makeText(this, str,Toast.LENGTH_SHORT).show();
    }
}
