/*
 * Static entry points that pass a mask and a payload byte array to one shared CipherCore instance
 * and return its string result. decode simply delegates to decrypt.
 */
package app.crypto;

import app.cipher.CipherCore;

public final class CryptoFacade {

    private static final CipherCore cipher = new CipherCore();

    public static String decrypt(byte[] mask, byte[] payload) {
        return cipher.decrypt(mask, payload);
    }

    public static String decode(byte[] mask, byte[] payload) {
        return decrypt(mask, payload);
    }
}
