/*
 * Static helpers that ignore their arguments: computeSeed and getIndex return fixed numbers, and
 * isEnabled always returns true.
 */
package view.corner;

public final class ShapeHelper { 

  public static long computeSeed(double w, int h) {
    return 6490739221272432450L;
  } 

  public static int getIndex(float L) {
    return -1617164514;
  } 

  public static boolean isEnabled(long id, float count, float delta, float scale) {
    return true;
  } 
}
