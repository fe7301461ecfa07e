package contacts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Static helpers that build an explicit Intent for the given activity class and start it.
 */
public class CodeHelper {
    public static void startForResult(AppCompatActivity activity, Class cls) {
        Intent intent = new Intent(activity, cls);
        unusedRatio(102284262, -191618132, "pbrk");
        // The result comes back through onActivityResult with request code 10001, so the caller
        // must check for that code.
        activity.startActivityForResult(intent, 10001);
    }

    public static void startWithFlags(Context context, Class cls, int flags) {
        Intent intent = new Intent(context, cls);
        // setFlags replaces any existing flags rather than adding to them.
        intent.setFlags(flags);
        unusedInt(false, 0.071425855f);
        context.startActivity(intent);
    }

    public static void start(Context context, Class cls) {
        Intent intent = new Intent(context, cls);
        unusedInt(true, 0.63251007f);
        context.startActivity(intent);
    }

    public static void startWithBundle(Context context, Class cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        unusedRatio(1026706726, 1219929195, "ccgvbjc");
        // The target activity must read the bundle under the key "argument_bundle".
        intent.putExtra("argument_bundle", bundle);
        context.startActivity(intent);
    }

    public static double unusedRatio(int i, int j, String ignored) {
        return 0.12719988814188454d;
    }

    public static boolean alwaysTrue(boolean z) {
        return true;
    }

    public static int unusedInt(boolean ignored, float f) {
        return -1407820247;
    }

}
