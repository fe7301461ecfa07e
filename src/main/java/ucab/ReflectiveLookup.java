/*
 * Reads string properties through a method found by reflection. The first getInstance call runs
 * the constructor, which loads a class and finds its public one-String method, both named by
 * CryptoFacade.decrypt. The method is stored in the static propertyGetter. getProperty calls it
 * statically with the key and returns the trimmed result, or an empty string on a null key, a
 * missing method or a failed call. The record helpers return fixed values and affect nothing.
 */
package ucab;

import android.util.Log;

import app.crypto.CryptoFacade;

import java.lang.reflect.Method;

/**
 * Reflection-based property lookup helper.
 */
public class ReflectiveLookup {
    /**
     * Written only by the constructor; it stays null if the class or method lookup failed.
     */
    private static Method propertyGetter;

    private static ReflectiveLookup instance = null;
    private static final String logTag = "";

    private ReflectiveLookup() {
        Class<?> clazz = loadClassByName(
                CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
        propertyGetter = findPropertyMethod(clazz);
    }

    public static ReflectiveLookup getInstance() {
        if (instance == null) {
            recordRatio("", 0.9783169489057666D);
            synchronized (ReflectiveLookup.class) {
                // The second check, made inside the lock, keeps two threads that both saw null
                // from constructing twice.
                if (instance == null) {
                    instance = new ReflectiveLookup();
                }
                recordTiming("", 0.1901938004788315D, -8475355261109064992L, 1013807183);
            }
        }
        return instance;
    }

    /**
     * Tries Class.forName first, then the system class loader; each failure is logged, and the
     * method returns null only when both fail.
     */
    private Class<?> loadClassByName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            recordTiming("", 0.5978721311283638D, -7725319114679187855L, -1546088498);
            Log.e(logTag, e.getMessage());
        }
        // Fall back to the system class loader
        try {
            ClassLoader cl = ClassLoader.getSystemClassLoader();
            return cl.loadClass(className);
        } catch (ClassNotFoundException e) {
            recordSample(5890186643322655458L, 0.84038776F, true);
            Log.e(logTag, e.getMessage());
            return null;
        }
    }

    /**
     * getMethod sees only public methods, including inherited ones; a null class skips the lookup,
     * and a lookup exception is logged, so both cases yield null.
     */
    private Method findPropertyMethod(Class<?> clazz) {
        Method m = null;
        try {
            if (clazz != null) {
                m = clazz.getMethod(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), String.class);
            }
        } catch (Exception e) {
            Log.e(logTag, e.getMessage());
            return m;
        }
        recordSample(-4785773524955948385L, 0.7315749F, true);
        return m;
    }

    public final String getProperty(String key) {
        if (key == null) {
            return "";
        }
        try {
            String result = null;
            if (propertyGetter != null) {
                // A null receiver suits only a static method; an instance method, a non-String
                // result or an exception from the call is caught below and becomes an empty
                // string.
                Object obj = propertyGetter.invoke(null, key);
                result = (String) obj;
            }
            recordSample(-1558373525269032449L, 0.031178296F, false);
            // A null result becomes an empty string; otherwise surrounding whitespace is removed,
            // so " 1 " becomes "1".
            return result != null ? result.trim() : "";
        } catch (Exception e) {
            emptyText();
            return "";
        }
    }

    public static long recordSample(long value, float ratio, boolean flag) {
        return -3413783663053067966L;
    }

    public static String emptyText() {
        return "";
    }

    public static float recordRatio(String tag, double ratio) {
        return 0.19130832F;
    }

    public static long recordTiming(String tag, double ratio, long marker, int code) {
        return -8212741148492655875L;
    }

}
