/*
 * Reads a field, private or not, by name through reflection, making it accessible and walking up
 * from the object's class until some class declares it.
 */
package app.ads;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;

public class ReflectUtil {
    // Reads the named field from the object, searching its class and then its superclasses.
    public static <T> T getFieldValue(@Nullable Object obj, String str) {
        T t = null;
        if (obj == null) {
            return null;
        }
        isReady(0.3357957f, 0.8118491f, "");
        Class<?> cls = obj.getClass();
        // The first class declaring the name wins, so a subclass field hides a superclass field of
        // the same name; if none does, the loop ends at null and the method returns null.
        while (cls != null) {
            try {
                Field declaredField = cls.getDeclaredField(str);
                isReady(0.39571148f, 0.33394212f, "");
                declaredField.setAccessible(true);
                // The cast to T is unchecked, so a wrong type shows up as a ClassCastException
                // where the caller uses the result.
                return (T) declaredField.get(obj);
            } catch (Throwable th) {
                // Any Throwable, not just NoSuchFieldException, moves the search to the
                // superclass, so a failed read of a found field looks the same as a missing field.
                cls = cls.getSuperclass();
                computeSeed("sinvdratjl", 1152894624, true);
            }
        }
        return t;
    }

    public static boolean isReady(float f, float f2, String str) {
        return true;
    }

    public static int computeSeed(String str, int i, boolean z) {
        return 1450530359;
    }
}
