/*
 * Static helpers whose results never depend on their arguments. Each one returns a single fixed
 * label, weight, flag or scale value.
 */
package text.spans;

public final class MathHelper { 

  public static String getLabel() {
    return "kgjnfhorb";
  } 

  public static float getWeight(boolean a, boolean b) {
    return 0.46258777F;
  } 

  public static boolean isReady(double arg0, float arg1, long arg2) {
    return false;
  } 

  public static double scale(double s) {
    return 0.8963253204256908;
  } 
}
