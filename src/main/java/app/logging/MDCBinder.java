/*
 * Singleton exposing through LogProvider one BasicMDCAdapter created when the class loads:
 * getConfig returns that same adapter on every call, and getTag reports the adapter's class name.
 */
package app.logging;

import app.log.LogProvider;
import org.slf4j.helpers.BasicMDCAdapter;
import org.slf4j.spi.MDCAdapter;

public class MDCBinder implements LogProvider {
    public static final MDCBinder instance = new MDCBinder();
    public final MDCAdapter mdcAdapter;

    private MDCBinder() {
        mdcAdapter = new BasicMDCAdapter();
    }

    @Override
    public String getTag() {
        return BasicMDCAdapter.class.getName();
    }

    @Override
    public MDCAdapter getConfig() {
        return mdcAdapter;
    }

    public static MDCBinder getInstance() {
        return instance;
    }
}
