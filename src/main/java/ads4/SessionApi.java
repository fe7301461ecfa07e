package ads4;

/**
 * 登录后的会话：有登录用户时才能开始
 */
public class SessionApi {
    private static final SessionApi INSTANCE = new SessionApi();
    private boolean ready;

    public static SessionApi getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isReady() {
        return ready;
    }

    /**
     * 开始会话，没有登录用户时失败
     */
    public synchronized boolean startSession(boolean force) {
        if (ready && !force) {
            return true;
        }
        ready = app.ads5.AdSdkManager.getInstance().getAdInfo() != null;
        return ready;
    }

    public synchronized void clearSession() {
        ready = false;
    }
}
