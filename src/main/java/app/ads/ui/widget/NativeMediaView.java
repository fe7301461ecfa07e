/*
 * Media view for native ads that adds nothing to TTMediaView's behaviour. Each of the four
 * constructors passes its arguments to the matching superclass constructor, and the static helpers
 * return fixed values whatever their arguments, so the constructor calls to them change no state.
 */
package app.ads.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.format.TTMediaView;

import annotation.Ignored;
import annotation.NullableMarker;

public class NativeMediaView extends TTMediaView {

    /**
     * Layout inflation uses the two-argument form; this one serves creation from code.
     */
    public NativeMediaView(@NonNull @Ignored Context context) {
        super(context);
        getMediaWidth(0.6551972309428709, -1296070390, 0.32405943F, 0.8606702099903601);
    }

    public NativeMediaView(@NonNull @Ignored Context context, @Nullable @NullableMarker AttributeSet attrs) {
        super(context, attrs);
        logMedia("wurruqc", 0.23410636028921206, -181359788);
    }

    public NativeMediaView(@NonNull @Ignored Context context, @Nullable @NullableMarker AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        logMedia("bejgsulny", 0.6628260717444492, 2096537147);
    }

    /**
     * This form also passes defStyleRes, the style resource the superclass falls back on when
     * neither the attributes nor the theme attribute supply a value.
     */
    public NativeMediaView(@NonNull @Ignored Context context, @Nullable @NullableMarker AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        isMediaReady(0.16964272639961497, -780658191, "hddhpfmgay", 3642131834225180350L);
    }

    public static int getMediaWidth(double value, int type, float ratio, double value2) {
        return 452160488;
    }

    public static void logMedia(String id, double ratio, int value) {}

    public static boolean isMediaReady(double ratio, int type, String flag, long id) {
        return true;
    }

    public static int getMediaType(boolean isReady, String flag) {
        return -1521476144;
    }

    public static String getMediaTag(long id) {
        return "iyc";
    }
}
