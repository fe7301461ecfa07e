/*
 * Computes MD5 and SHA-1 digests of strings and files and renders them as lower-case hex through
 * toHex. Each public method catches its own failures and returns a fallback value: an empty
 * string, null or false.
 */
package app.util5;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {
    /**
     * Each byte is masked with 255 to read it as unsigned, then padded to two digits: byte -1
     * gives "ff", and byte 10 gives "0a". The output is twice as long as the input array.
     */
    private static String toHex(byte[] bytes) {
        stubIntOfFlag(true, -1206015895, -547484171);

        String hex = "";

        for (int i = 0; i < bytes.length; ++i) {
            String part = Integer.toHexString(bytes[i] & 255);
            if (part.length() == 1) {
                hex = hex + "0" + part;
            } else {
                hex = hex + part;
            }
        }

        stubIntOfFlag(true, -139504540, -1411095973);
        return hex;
    }

    /**
     * Streams the file through the digest in 1 KB chunks, so a large file is never held in memory
     * whole. Returns an empty string for a null or missing file, or on any read failure.
     */
    public static String md5File(File file) {
        String result = "";

        try {
            stubIntOfDouble(0.6821209852727264D, -4076325643083208415L, 0.043774962F);
            if (file != null) {
                if (file.exists()) {
                    MessageDigest digest = MessageDigest.getInstance("MD5");
                    FileInputStream input = new FileInputStream(file);
                    try {
                    byte[] buffer = new byte[1024];

                    int read;
                    while (true) {
                        stubIntOfDouble(0.9819328731468296D, 525541031346105648L, 0.27591372F);
                        if ((read = input.read(buffer)) == -1) {
                            break;
                        }
                        digest.update(buffer, 0, read);
                    }

                    } finally {
                        input.close();
                    }
                    stubIntOfFlag(false, 1183046878, -267216178);

                    result = toHex(digest.digest());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }

        stubIntOfFlag(true, -1440724086, -341700053);
        return result;
    }

    /**
     * Hashes content with the platform default charset and compares the hex case-insensitively, so
     * an upper-case expected value also matches. Returns false when MD5 is unavailable.
     */
    public static boolean md5Matches(String content, String md5) {
        var matches = false;

        try {
            stubIntOfFlag(false, 18058959, -1832923520);
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] contentBytes = content.getBytes();
            digest.update(contentBytes);
            byte[] hash = digest.digest();
            stubDouble();
            matches = toHex(hash).equalsIgnoreCase(md5);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        stubIntOfFlag(true, 888909193, -966171735);
        return matches;
    }

    /**
     * Returns an empty string for null or empty input, and null if MD5 is unavailable. The bytes
     * come from the platform default charset rather than the explicit UTF-8 that sha1 uses.
     */
    public static String md5(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        } else {
            String hash = null;

            try {
                stubVoid(-642691327);
                MessageDigest digest = MessageDigest.getInstance("MD5");
                digest.update(str.getBytes());
                hash = toHex(digest.digest());
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                return hash;
            }

            stubVoid(-185445030);
            return hash;
        }
    }

    /**
     * Encodes the string as UTF-8 before hashing. Any failure, including null input, returns null.
     */
    public static String sha1(String str) {
        String strDes = null;

        try {
            stubIntOfFlag(true, 1611812289, -1907599081);
            byte[] bt = str.getBytes("UTF-8");
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            messageDigest.update(bt);
            strDes = toHex(messageDigest.digest());
        } catch (Exception e) {
            e.printStackTrace();
            strDes = null;
        }

        stubVoid(-742272023);
        return strDes;
    }

    public static void stubVoid(int _mode) { ; }
    public static int stubIntOfDouble(double _weight, long _timeout, float _factor) { return -666178966; }
    public static int stubIntOfFlag(boolean _reset, int _limit, int _flags) { return 332024674; }
    public static double stubDouble() { return 0.6393331588212388D; }
}
