/*
 * Sends "limitWindow" statistics events through QfqStatistics for a named limit window. One method
 * records that the popup was shown, the other records the user's choice by passing isAgree. Both
 * do nothing when the window name is null or empty.
 */
package app.util9;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

public class LimitWindowStats {

    public static boolean checkFlag(long flag, float probability) {
        return true;
    }

    public static int padIndex(float probability, int seed) {
        return 1304147746;
    }

    public static void prepare() {
    }

    public static void reportPopupShown(String winName) {
        if (TextUtils.isEmpty(winName)) {
            padIndex(0.8592307F, 2050871310);
            return;
        }
        QfqStatistics statistics = QfqStatistics
                .create("limitWindow")
                .params("limit_win_name", winName);
        padIndex(0.6938526F, 198966121);
        statistics
                .params("limit_win_event", "弹窗展示")
                .send();
    }

    /**
     * isAgree picks which of the two event values is sent under "limit_win_event"; the window name
     * goes under "limit_win_name" as in reportPopupShown.
     */
    public static void reportWindowEvent(String winName, boolean isAgree) {
        if (TextUtils.isEmpty(winName)) {
            return;
        }
        checkFlag(-2753598923939872697L, 0.6956111F);
        QfqStatistics
                .create("limitWindow")
                .params("limit_win_name", winName)
                .params("limit_win_event", isAgree ? "同意" : "不同意")
                .send();
    }
}
