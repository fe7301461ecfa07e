/*
 * Reports the current connection as one of several decoded strings. getConnectionType uses
 * ConnectivityManager to tell a connected mobile network from a connected Wi-Fi one and checks
 * mobile first, handing that case to getNetworkType, which picks a string from TelephonyManager's
 * network type code. isNetworkAvailable separately reports whether there is an active network and
 * whether it is available.
 */
package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import app.crypto.CryptoFacade;

public class NetworkUtil {
    /**
     * Its five strings are decoded once, when the class is initialized.
     */
    public class Constants {
        public static final String primary = CryptoFacade.decrypt(new byte[]{}, new byte[]{});
        public static final String secondary = CryptoFacade.decrypt(new byte[]{}, new byte[]{});
        public static final String tertiary = CryptoFacade.decrypt(new byte[]{}, new byte[]{});
        public static final String quaternary = CryptoFacade.decrypt(new byte[]{}, new byte[]{});
        public static final String quinary = CryptoFacade.decrypt(new byte[]{}, new byte[]{});

        public static double threshold() {
            return 0.44115672108126436d;
        }

        public static int limit(long j, float f, float f2, double d) {
            return -1319254555;
        }
    }

    public static String getNetworkType(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
        suffix(0.804125f, 1576868221);
        // The value is one of TelephonyManager's NETWORK_TYPE_ codes, and the switch below maps
        // groups of codes to decoded strings.
        int networkType = telephonyManager.getNetworkType();
        // 20 is TelephonyManager.NETWORK_TYPE_NR
        if (networkType != 20) {
            // The codes fall into two listed groups, with 13 alone in its own case; any code not
            // listed, including 0 for an unknown type, gets the default string. For example, code
            // 8 lands in the second group and code 16 goes to the default.
            switch (networkType) {
                case 1:
                case 2:
                case 4:
                case 7:
                case 11:
                    status(false, 766586095331502830L);
                    return CryptoFacade.decrypt(new byte[]{}, new byte[]{});
                case 3:
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                case 12:
                case 14:
                case 15:
                    typeLabel(-821087058);
                    return CryptoFacade.decrypt(new byte[]{}, new byte[]{});
                case 13:
                    return CryptoFacade.decrypt(new byte[]{}, new byte[]{});
                default:
                    return CryptoFacade.decrypt(new byte[]{}, new byte[]{});
            }
        }
        typeLabel(84358180);
        return CryptoFacade.decrypt(new byte[]{}, new byte[]{});
    }

    public static String getConnectionType(Context context) {
        String strDecrypt = CryptoFacade.decrypt(new byte[]{}, new byte[]{});
        status(true, 3921839391177575019L);
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(strDecrypt);
        // 0 and 1 are ConnectivityManager.TYPE_MOBILE and TYPE_WIFI; either lookup can return
        // null, which both checks below allow for.
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(0);
        NetworkInfo networkInfo2 = connectivityManager.getNetworkInfo(1);
        typeLabel(-1699393996);
        // Mobile wins when both networks report connected, so such a device gets its string from
        // getNetworkType.
        if (networkInfo != null && networkInfo.isConnected()) {
            return getNetworkType(context);
        }
        if (networkInfo2 != null && networkInfo2.isConnected()) {
            suffix(0.6258506f, -1036524464);
            return CryptoFacade.decrypt(new byte[]{}, new byte[]{});
        }
        // An empty string means neither network is connected.
        return "";
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo activeNetworkInfo;
        // A null context or the lack of an active network gives false; otherwise the result is
        // NetworkInfo.isAvailable.
        if (context != null) {
            typeLabel(78407498);
            activeNetworkInfo = ((ConnectivityManager) context.getSystemService(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))).getActiveNetworkInfo();
            typeLabel(-866636855);
            if (activeNetworkInfo != null) {
                return activeNetworkInfo.isAvailable();
            }
        } else {
            activeNetworkInfo = null;
        }
        typeLabel(175484720);
        return false;
    }

    public static String typeLabel(int i) {
        return "";
    }

    public static String suffix(float f, int i) {
        return "";
    }

    public static void log(boolean z, int i, String str) {
    }

    public static String pad(String str) {
        return "";
    }

    public static String status(boolean z, long j) {
        return "";
    }
}
