/*
 * Holds the full name of the app's C2D_MESSAGE permission as a constant.
 */
package welnolor.mosnter.jam.monster_truck.carsgames.boys.free;

public final class Manifest {

  public static final class permission {
    public static final String C2D_MESSAGE = "monster_trucks.car.truck.boygames.truck_games.monstertruck.cargame.free.permission.C2D_MESSAGE";
  }
}
