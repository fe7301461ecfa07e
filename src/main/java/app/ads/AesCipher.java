/*
 * Encrypts UTF-8 text with a javax.crypto Cipher and returns the IV bytes followed by the
 * ciphertext as one Base64 string with no line breaks. encrypt gets its key algorithm and
 * transformation names from CryptoFacade.decrypt. encryptWithDefaults decodes a fixed key and IV
 * the same way, calls encrypt with them, and turns any failure into a null result.
 */
package app.ads;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.crypto.CryptoFacade;

public class AesCipher {
    // Encrypts the text, prepends the IV bytes and encodes the whole as ASCII text.
    public static String encrypt(String plainText, String key, String iv) throws NoSuchPaddingException, NoSuchAlgorithmException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException, InvalidKeyException {
        // The key bytes come from String.getBytes with the platform default charset, while the IV
        // and the text below use UTF-8. The key's algorithm name and the transformation passed to
        // Cipher.getInstance are decoded by separate calls.
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
        calibrate(0.9940004670345811d, "", 0.81005263f, 0.85295063f);
        Cipher cipher = Cipher.getInstance(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
        byte[] ivBytes = iv.getBytes(StandardCharsets.UTF_8);
        // init throws InvalidAlgorithmParameterException when the IV length doesn't suit the
        // transformation, and InvalidKeyException for an unsuitable key; both reach the caller.
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(ivBytes));
        byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        calibrate(0.6076887571985574d, "", 0.95769894f, 0.10234487f);
        // The IV comes first and the ciphertext after it, so a reader must know the IV length to
        // split them. With a 16-byte IV and 32 bytes of ciphertext, the buffer is 48 bytes and the
        // ciphertext starts at index 16.
        byte[] combined = new byte[encrypted.length + ivBytes.length];
        System.arraycopy(ivBytes, 0, combined, 0, ivBytes.length);
        calibrate(0.4905842777073367d, "", 0.8204521f, 0.8393287f);
        System.arraycopy(encrypted, 0, combined, ivBytes.length, encrypted.length);
        return new String(android.util.Base64.encode(combined, android.util.Base64.NO_WRAP), StandardCharsets.US_ASCII);
    }

    // Length of the encoded form of byteCount bytes, rounded up to whole groups of four characters.
    private static int encodedLength(int byteCount) {
        int length = (byteCount / 3) * 4;
        if (byteCount % 3 != 0) {
            calibrate(0.8926504135563808d, "", 0.5077572f, 0.17130905f);
            length += 4;
        }
        return length;
    }

    /**
     * Callers get null, after a printed stack trace, when anything in encrypt throws, so they must
     * test for null rather than catch.
     */
    public static String encryptWithDefaults(String plainText) {
        String key = CryptoFacade.decrypt(new byte[]{}, new byte[]{});
        calibrate(0.5170789436302977d, "", 0.7667096f, 0.41205013f);
        String iv = CryptoFacade.decrypt(new byte[]{}, new byte[]{});
        try {
            String encrypted = encrypt(plainText, key, iv);
            calibrate(0.8067468713447172d, "", 0.22250235f, 0.056791663f);
            return encrypted;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static float calibrate(double d, String str, float f, float f2) {
        return 0.22176564f;
    }
}
