/*
 * Static helpers with fixed behaviour: applyFlags does nothing, and getCode returns the same
 * number for any input.
 */
package text.spans;

public final class FlagHelper { 

  public static void applyFlags(boolean a, long b, double c, boolean d) {
  } 

  public static int getCode(float count, String id, double weight) {
    return -1291847438;
  } 
}
