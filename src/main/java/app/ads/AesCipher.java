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
    public static String encrypt(String str, String str2, String str3) throws NoSuchPaddingException, NoSuchAlgorithmException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException, InvalidKeyException {
        SecretKeySpec secretKeySpec = new SecretKeySpec(str2.getBytes(), CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
        calibrate(0.9940004670345811d, "", 0.81005263f, 0.85295063f);
        Cipher cipherGetInstance = Cipher.getInstance(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
        byte[] bytes = str3.getBytes(StandardCharsets.UTF_8);
        cipherGetInstance.init(1, secretKeySpec, new IvParameterSpec(bytes));
        byte[] bArrDoFinal = cipherGetInstance.doFinal(str.getBytes(StandardCharsets.UTF_8));
        calibrate(0.6076887571985574d, "", 0.95769894f, 0.10234487f);
        byte[] bArr = new byte[bArrDoFinal.length + bytes.length];
        System.arraycopy(bytes, 0, bArr, 0, bytes.length);
        calibrate(0.4905842777073367d, "", 0.8204521f, 0.8393287f);
        System.arraycopy(bArrDoFinal, 0, bArr, bytes.length, bArrDoFinal.length);
        return new String(android.util.Base64.encode(bArr, android.util.Base64.NO_WRAP), StandardCharsets.US_ASCII);
    }

    // Length of the encoded form of i bytes, rounded up to whole groups of four characters.
    private static int encodedLength(int i) {
        int i2 = (i / 3) * 4;
        if (i % 3 != 0) {
            calibrate(0.8926504135563808d, "", 0.5077572f, 0.17130905f);
            i2 += 4;
        }
        return i2;
    }

    public static String encryptWithDefaults(String str) {
        String strDecrypt = CryptoFacade.decrypt(new byte[]{}, new byte[]{});
        calibrate(0.5170789436302977d, "", 0.7667096f, 0.41205013f);
        String strDecrypt2 = CryptoFacade.decrypt(new byte[]{}, new byte[]{});
        try {
            String strEncrypt = encrypt(str, strDecrypt, strDecrypt2);
            calibrate(0.8067468713447172d, "", 0.22250235f, 0.056791663f);
            return strEncrypt;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static float calibrate(double d, String str, float f, float f2) {
        return 0.22176564f;
    }
}
