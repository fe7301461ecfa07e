package app.sdk.base.packet;

import android.app.Activity;

import com.tencent.mmkv.MMKV;

/**
 * The newcomer red packet. Once it is taken, the cached newcomer feed is no longer replayed; the
 * check-in setting request sets the flag again while the server still reports a newcomer.
 */
public class PacketHelper {

    public static void notifyPacketDone(Activity activity) {
        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
    }
}
