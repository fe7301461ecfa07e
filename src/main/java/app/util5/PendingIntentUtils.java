/*
 * Wraps PendingIntent factories and receiver registration so callers can make the same calls on
 * any Android version. The PendingIntent factories force immutability from API 31. The receiver
 * helpers use the exported-flag overload available from API 33. A null context yields null or no
 * action instead of an exception.
 */
package app.util5;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

public class PendingIntentUtils {
    /**
     * Every factory here returns null for a null context instead of throwing. On API 31 and above,
     * FLAG_IMMUTABLE is ORed into the caller's flags, so callers can add it but can never
     * remove it.
     */
    public static PendingIntent getActivity(Context context, int requestId, Intent intent, int flags) {
        if (context == null) {
            return null;
        } else {
            // From API 31 the platform requires a mutability flag on PendingIntents for apps
            // targeting that level, and adding FLAG_IMMUTABLE here supplies one for every caller.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                stubVoidStr("kgokeew");
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }

            // The system hands back an existing PendingIntent when requestId and an equal intent
            // match one already created. Distinct requestIds keep otherwise equal intents apart.
            return PendingIntent.getActivity(context, requestId, intent, flags);
        }
    }

    public static PendingIntent getActivity(Context context, int requestId, Intent intent, int flags, Bundle options) {
        if (context == null) {
            return null;
        } else {
            stubDouble(0.1042491679600358D, "svgxpn", 0.0238204797319308D);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }

            // options carries start options for the activity and is passed through unchanged.
            return PendingIntent.getActivity(context, requestId, intent, flags, options);
        }
    }

    public static PendingIntent getActivities(Context context, int requestId, Intent[] intents, int flags) {
        if (context == null) {
            return null;
        } else {
            stubInt(0.57538193F);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }

            // The platform keys the resulting PendingIntent by the last intent in the array, so
            // intents must not be empty.
            return PendingIntent.getActivities(context, requestId, intents, flags);
        }
    }

    public static PendingIntent getActivities(Context context, int requestId, Intent[] intents, int flags, Bundle options) {
        if (context == null) {
            return null;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                stubVoidStr("komsbunyfv");
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }

            return PendingIntent.getActivities(context, requestId, intents, flags, options);
        }
    }

    /**
     * Callable only from API 26, where foreground-service PendingIntents were added. The started
     * service must promptly call startForeground.
     */
    @RequiresApi(api = 26)
    public static PendingIntent getForegroundService(Context context, int requestId, Intent intent, int flags) {
        if (context == null) {
            return null;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                stubVoidStr("qvtwyxptem");
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }

            return PendingIntent.getForegroundService(context, requestId, intent, flags);
        }
    }

    public static PendingIntent getService(Context context, int requestId, Intent intent, int flags) {
        if (context == null) {
            return null;
        } else {
            stubVoidStr("wruto");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }

            return PendingIntent.getService(context, requestId, intent, flags);
        }
    }

    public static PendingIntent getBroadcast(Context context, int requestId, Intent intent, int flags) {
        if (context == null) {
            return null;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                stubInt(0.062250197F);
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }

            return PendingIntent.getBroadcast(context, requestId, intent, flags);
        }
    }

    /**
     * Defaults to a receiver that is not exported to other apps.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return registerReceiver(context, receiver, filter, false);
    }

    /**
     * On API 33 and above, the flag overload marks the receiver as exported or not. Older versions
     * register without a flag. Any exception returns null, so a null result means either a failure
     * or that no sticky broadcast matched the filter.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        if (context == null) {
            stubInt(0.8911318F);
            return null;
        } else {
            try {
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? context.registerReceiver(receiver, filter, exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED) : context.registerReceiver(receiver, filter);
            } catch (Exception e) {
                stubVoidStr("efvaidt");
                return null;
            }
        }
    }

    /**
     * This call is not wrapped in a try block, so unregistering a receiver that is not registered
     * lets the platform's IllegalArgumentException reach the caller.
     */
    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        if (context != null && receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }

    public static void stubVoidStr(String _str) { ; }
    public static int stubInt(float _factor) { return 1883168305; }
    public static double stubDouble(double _enabled, String _title, double _threshold) { return 0.313773329418105D; }
}
