package app.redpacket;

import app.core.ServiceLocator;

/**
 * Whether the round red packet is shown on the drama players. It follows the same switch as the
 * other reward entries of the drama pages (SdkInfoProvider.isDebug).
 */
public class RedPacketManager {

    private static final RedPacketManager INSTANCE = new RedPacketManager();

    public static RedPacketManager getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return ServiceLocator.getSdkInfoService().isDebug();
    }
}
