package app.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.data2.ReportInfo;
import app.data2.UserProfile;

/**
 * User and reward balance service. Obtained through ServiceLocator.getRewardService, which yields
 * null when nothing is registered.
 */
public interface RewardProvider {
    String getVersion();

    UserProfile getUserInfo();

    boolean isLoadingUser();

    void observeUser(LifecycleOwner owner, Observer<? super ReportInfo> observer);

    void removeObserver(LifecycleOwner owner);

    ReportInfo getReportInfo();

    void reportMember(String type, String userLabel, String token);

    double getCashAmount();

    int getCoinCount();

    boolean isWechatBound();

    void updateReport(ReportInfo report);
}
