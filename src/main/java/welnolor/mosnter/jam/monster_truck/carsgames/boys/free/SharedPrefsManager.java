/*
 * Gives static access to one private preferences file, which holds per-card unlock flags, a
 * registration id string and an app version number. init or instance(Context) must run before any
 * read or write, because getPrefs opens the file through the stored mContext. Every writer commits
 * synchronously.
 */
package welnolor.mosnter.jam.monster_truck.carsgames.boys.free;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsManager {
    private static final String PREFS_NAME = "KINDER_PREFS";

    private static final String PREF_APP_VER = "appVersion";
    /**
     * getAppVer returns Integer.MIN_VALUE when no version has been stored, which lets a caller
     * tell that case from any stored value above it.
     */
    private static final int PREF_DEFAULT_APP_VER = Integer.MIN_VALUE;

    /**
     * Prefix for per-card keys: card id 7 is stored under "card_id7".
     */
    private static final String PREF_BASE_STORE_CARD_UNLOCK = "card_id";
    private static final boolean PREF_DEFAULT_IS_CARD_UNLOCKED = false;

    private static final String PREF_REGID = "RegId";
    private static final String PREF_DEFAULT_REGID = "";

    /**
     * Holds the application context of the last context passed in, so that no finished activity
     * is kept; each activity's onCreate overwrites it.
     */
    private static Context mContext;
    /**
     * instance() returns this object, but it holds no state of its own; all reads and writes go
     * through the static methods.
     */
    private static SharedPrefsManager mSingleton = new SharedPrefsManager();

    public static SharedPrefsManager instance(Context context) {
        mContext = context.getApplicationContext();
        return mSingleton;
    }

    public static  SharedPrefsManager instance() {
        return mSingleton;
    }

    public static void init(Context context) {
        mContext = context.getApplicationContext();
    }

    public static SharedPreferences getPrefs() {
        return mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void unlockCard(final int id) {
        SharedPreferences.Editor editor = getPrefs().edit();
        String cardId = PREF_BASE_STORE_CARD_UNLOCK + id;
        editor.putBoolean(cardId, true);
        // commit writes on the calling thread, so the flag is on disk before unlockCard returns.
        editor.commit();
    }

    public static boolean isCardUnlocked(final int id) {
        // A card that was never unlocked has no key and reads as false through the default.
        return getPrefs().getBoolean(PREF_BASE_STORE_CARD_UNLOCK + id, PREF_DEFAULT_IS_CARD_UNLOCKED);
    }

    public static void storeRegId(String regId) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString(PREF_REGID, regId);
        editor.commit();
    }

    public static String getRegId() {
        return getPrefs().getString(PREF_REGID, PREF_DEFAULT_REGID);
    }

    public static void storeAppVer(int appVersion){
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putInt(PREF_APP_VER, appVersion);
        editor.commit();
    }

    public static int getAppVer() {
        return getPrefs().getInt(PREF_APP_VER, PREF_DEFAULT_APP_VER);
    }
}
