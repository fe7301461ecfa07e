package app.splash2;

import sdk.core.base.model.SplashSettings;

/**
 * Called with non-null settings, either immediately or after the network load finishes.
 */
public interface DramaHistory {

    /**
     * 配置回调
     *
     * @param config 配置
     */
    void onConfigLoaded(SplashSettings config);
}
