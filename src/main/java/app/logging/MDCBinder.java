package app.logging;

import app.log.LogProvider;
import app.logging.api.MdcAdapter;
import app.logging.impl.MdcAdapterImpl;

public class MDCBinder implements LogProvider {
    /**
     * Created when the class loads; every caller shares this one adapter.
     */
    public static final MDCBinder instance = new MDCBinder();
    public final MdcAdapter mdcAdapter;

    private MDCBinder() {
        mdcAdapter = new MdcAdapterImpl();
    }

    @Override
    public String getTag() {
        // The tag is the adapter's class name.
        return MdcAdapterImpl.class.getName();
    }

    @Override
    public MdcAdapter getConfig() {
        return mdcAdapter;
    }

    public static MDCBinder getInstance() {
        return instance;
    }
}
