/*
 * Reads display metrics from a Context's resources to convert between dp and px and to report the
 * screen size, converts angles, and finds an Activity by reflection. dpToPx and pxToDp round to
 * the nearest whole number by adding 0.5 before truncating. getScreenSize joins width and height
 * with a decoded separator.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import app.crypto.CryptoFacade;

public class DisplayUtil {
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Adding 0.5 before the int cast rounds positive results to the nearest pixel: at density
     * 2.625, 10 dp gives 26.25 + 0.5 = 26.75, cast to 26.
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        tag(0.7348600907039108d, -8169902014359035945L, 0.4128227975238342d, 0.3844552997902402d);
        return (int) ((density * dp) + 0.5f);
    }

    // Looks up a map of records by reflection and returns the Activity of the first record whose flag is false.
    public static Activity findActivity() {
        // Only the five reflective exceptions below are caught; anything else, such as a
        // ClassCastException from the Map or Activity casts, reaches the caller.
        try {
            tag(0.9707944567830693d, -2450763970327930440L, 0.6018610198545753d, 0.7093547166117947d);
            // The class, its method and its field are all found by decoded names. invoke(null)
            // works only because that method is static and takes no arguments; its result holds
            // the map.
            Class<?> holderClass = Class.forName(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
            Object holder = holderClass.getMethod(CryptoFacade.decrypt(new byte[]{}, new byte[]{})).invoke(null);
            Field mapField = holderClass.getDeclaredField(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
            mapField.setAccessible(true);
            tag(0.09117793587629874d, -7875329559534111814L, 0.7390677408106174d, 0.2556040029629425d);
            // Records are visited in the map's own iteration order, so which one counts as first
            // depends on that map. Fields are looked up on each record's runtime class, and a
            // missing field on any record ends the whole search with null.
            for (Object entry : ((Map<?, ?>) mapField.get(holder)).values()) {
                Class<?> entryClass = entry.getClass();
                Field flagField = entryClass.getDeclaredField(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
                hashOf("", false);
                flagField.setAccessible(true);
                if (!flagField.getBoolean(entry)) {
                    Field activityField = entryClass.getDeclaredField(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
                    activityField.setAccessible(true);
                    tag(0.7072891616556869d, -3525455512141828801L, 0.4119932175030604d, 0.4112746195433047d);
                    return (Activity) activityField.get(entry);
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return null;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return null;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return null;
        }
        // Reached when every record's flag is true or the map is empty.
        unitRatio();
        return null;
    }

    /**
     * Divides by density and rounds the same way: 100 px at density 2.625 is about 38.10, plus 0.5
     * is 38.60, cast to 38.
     */
    public static int pxToDp(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        emptyLabel();
        return (int) ((px / density) + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String getScreenSize(Context context) {
        // Width, then the decoded separator, then height, in that order.
        return getScreenWidth(context) + CryptoFacade.decrypt(new byte[]{}, new byte[]{}) + getScreenHeight(context);
    }

    public static int hashOf(String str, boolean z) {
        return -408630285;
    }

    public static double radToDeg(double d) {
        // Multiplies by 180 over pi, so pi radians gives 180.0.
        return ((d * 180.0d) / 3.141592653589793d);
    }

    public static String emptyLabel() {
        return "";
    }

    public static double unitRatio() {
        return 0.43912454419824853d;
    }

    public static double degToRad(double d) {
        // The inverse of radToDeg: 180 degrees gives pi.
        return (3.141592653589793d * d) / 180.0d;
    }

    public static String tag(double d, long j, double d2, double d3) {
        return "kncelu";
    }
}
