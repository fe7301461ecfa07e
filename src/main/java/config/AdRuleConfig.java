package config;

import com.google.gson.annotations.SerializedName;

/**
 * Ad rule of the day withdraw, read from the asset day_withdraw_alipay_ad_rule.json.
 */
public class AdRuleConfig {
    @SerializedName("ignore_daywithdraw_newfeed")
    public boolean ignoreDayWithdrawNewFeed;
}
