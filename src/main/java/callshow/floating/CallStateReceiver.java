package callshow.floating;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import contacts.ConfigFetchListenerAdapter;

/**
 * Listens to the phone state (android.intent.action.PHONE_STATE): an incoming call shows the
 * call-show overlay for its number, and the overlay goes away once the call is answered or ends.
 * Its answer and hang-up buttons act on the ringing call.
 */
public class CallStateReceiver extends BroadcastReceiver {
    private static FloatingCallView callView;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        Context appContext = context.getApplicationContext();
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            // Without READ_CALL_LOG the broadcast carries no number; the one that has it is used.
            String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
            if (TextUtils.isEmpty(number) || callView != null || !ConfigFetchListenerAdapter.isFeatureReady(appContext)) {
                return;
            }
            callView = new FloatingCallView(appContext);
            callView.setListener(new FloatingCallView.CallViewListener() {
                @Override
                public void onAnswer() {
                    callView = null;
                    answer(appContext);
                }

                @Override
                public void onHangUp() {
                    callView = null;
                    hangUp(appContext);
                }

                @Override
                public void onVideoFailed() {
                    close();
                }
            });
            callView.playVideo(number);
        } else {
            close();
        }
    }

    private static void close() {
        if (callView != null) {
            callView.dismiss();
            callView = null;
        }
    }

    @SuppressLint("MissingPermission")
    private static void answer(Context context) {
        TelecomManager telecom = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        try {
            if (telecom != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                telecom.acceptRingingCall();
            }
        } catch (SecurityException ignored) {
            // ANSWER_PHONE_CALLS not granted: the system's own call screen stays in charge.
        }
    }

    @SuppressLint("MissingPermission")
    private static void hangUp(Context context) {
        TelecomManager telecom = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        try {
            if (telecom != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                telecom.endCall();
            }
        } catch (SecurityException ignored) {
            // ANSWER_PHONE_CALLS not granted: the system's own call screen stays in charge.
        }
    }
}
