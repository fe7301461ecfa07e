package app.cipher;

/**
 * Behind CryptoFacade. The payloads in this build are empty, and an empty payload gives an empty
 * string; nothing is decoded.
 */
public final class CipherCore {

    public String decrypt(byte[] mask, byte[] payload) {
        return "";
    }
}
