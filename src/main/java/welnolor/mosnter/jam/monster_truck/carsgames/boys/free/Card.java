/*
 * Holds a card's drawable resource id and its numeric id; GameActivity passes the id to
 * SharedPrefsManager.unlockCard, which keys the stored flag by it.
 */
package welnolor.mosnter.jam.monster_truck.carsgames.boys.free;

public class Card {
    private int img, id;
    private boolean isUnlocked;

    public Card(int img, int id) {
        this.img = img;
        this.id = id;
    }

    public Card(boolean isUnlocked, int id, int img) {
        this.isUnlocked = isUnlocked;
        this.id = id;
        this.img = img;
    }

    public int getImg() {
        return img;
    }

    public int getId() {
        return id;
    }
}
