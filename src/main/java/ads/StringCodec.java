package ads;

import app.crypto.CryptoFacade;

/**
 * Other names for CryptoFacade.decrypt.
 */
public final class StringCodec {

    public static String decrypt(byte[] mask, byte[] payload) {
        return CryptoFacade.decrypt(mask, payload);
    }

    public static String decode(byte[] mask, byte[] payload) {
        return CryptoFacade.decrypt(mask, payload);
    }
}
