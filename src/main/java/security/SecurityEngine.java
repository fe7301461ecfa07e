package security;

import app.crypto.CryptoFacade;

/**
 * Another name for CryptoFacade.decrypt.
 */
public final class SecurityEngine {

    public static String decodeHex(byte[] mask, byte[] payload) {
        return CryptoFacade.decrypt(mask, payload);
    }
}
