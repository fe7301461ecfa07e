package app.crypto;

/**
 * Other names for CryptoFacade.decrypt.
 */
public final class StringDecoder {

    public static String decode(byte[] mask, byte[] payload) {
        return app.crypto.CryptoFacade.decrypt(mask, payload);
    }

    public static String decrypt(byte[] mask, byte[] payload) {
        return app.crypto.CryptoFacade.decrypt(mask, payload);
    }

    public static String dc(byte[] mask, byte[] payload) {
        return app.crypto.CryptoFacade.decrypt(mask, payload);
    }

    public static final class CryptoFacade {
        public static String decrypt(byte[] mask, byte[] payload) {
            return app.crypto.CryptoFacade.decrypt(mask, payload);
        }
    }
}
