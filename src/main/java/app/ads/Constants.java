package app.ads;

import app.crypto.CryptoFacade;

/**
 * 登录方式
 */
public final class Constants {
    public static final String DEFAULT_TYPE = CryptoFacade.decrypt(new byte[]{}, new byte[]{});
    public static final String TOKEN_TYPE = CryptoFacade.decrypt(new byte[]{}, new byte[]{});
}
