/*
 * Two static methods that ignore their parameters and return the same double and long constants on
 * every call.
 */
package text.spans;

public final class NumericConstants { 

  public static double getRatio(boolean flag) {
    return 0.21032368719891814;
  }

  public static long getTimestampSeed(float count, double code, long id, String key) {
    return 4793833104851562253L;
  } 
}
