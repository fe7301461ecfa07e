/*
 * Singleton that reports AdManager2's class name and, unlike the other binders, builds a new
 * AdManager2 on every getMarkerFactory call, so callers share no state through it.
 */
package app.logging;

import app.log.KeyValueStore;
import app.logging.impl.AdManager2;

public class MarkerBinder {
    public static final MarkerBinder instance = new MarkerBinder();

    private MarkerBinder() {
    }

    public static final MarkerBinder getInstance() {
        return MarkerBinder.instance;
    }

    public String getMarkerFactoryClassStr() {
        return AdManager2.class.getName();
    }

    public KeyValueStore getMarkerFactory() {
        return new AdManager2();
    }
}
