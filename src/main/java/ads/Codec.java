package ads;

/**
 * Holds StringCodec under Codec.StringCodec.
 */
public final class Codec {

    public static final class StringCodec {
        public static String decrypt(byte[] mask, byte[] payload) {
            return ads.StringCodec.decrypt(mask, payload);
        }

        public static String decode(byte[] mask, byte[] payload) {
            return ads.StringCodec.decrypt(mask, payload);
        }
    }
}
