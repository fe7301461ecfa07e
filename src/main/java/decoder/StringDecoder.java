package decoder;

import app.crypto.CryptoFacade;

/**
 * Another name for CryptoFacade.decrypt.
 */
public final class StringDecoder {

    public static String decode(byte[] mask, byte[] payload) {
        return CryptoFacade.decrypt(mask, payload);
    }
}
