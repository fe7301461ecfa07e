package app.api;

import app.core.ServiceLocator;

/**
 * Server address of the call-show requests: the platform's base URL, as the other NetRequest
 * callers use.
 */
public final class ApiConfig {

    private ApiConfig() {
    }

    public static String getBaseUrl() {
        return ServiceLocator.getPlatformService().getBaseUrl();
    }
}
