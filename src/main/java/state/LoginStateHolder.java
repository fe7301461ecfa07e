package state;

/**
 * 微信绑定登录状态
 */
public class LoginStateHolder {
    private static final LoginStateHolder INSTANCE = new LoginStateHolder();
    private volatile boolean loggedIn;

    public static LoginStateHolder getInstance() {
        return INSTANCE;
    }

    public void setLoggedIn(boolean value) {
        loggedIn = value;
    }
}
