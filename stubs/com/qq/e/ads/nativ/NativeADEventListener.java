// Stand-in for the Tencent GDT ad SDK (not served): the types the app's GroMore adapter for GDT uses.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();

    void onADError(AdError error);

    void onADStatusChanged();
}
