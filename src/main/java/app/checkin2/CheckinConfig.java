/*
 * Holds check-in settings parsed by Gson from the JSON keys in each @SerializedName, and turns raw
 * codes into boolean checks. Private int codes are read only through predicates: checkinCloseAble
 * and firstStatus count as on only when equal to 1. The video types are compared against 2, or
 * against -1 for unset.
 */
package app.checkin2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckinConfig {
	@SerializedName("activate")
	public boolean activate;
	@SerializedName("ischeckin")
	public boolean isCheckin;
	@SerializedName("isautocheckin")
	public boolean isAutoCheckin;

	@SerializedName("checkinCoinList")
	public List<Integer> checkinCoinList;
	@SerializedName("checkinRemain")
	public int checkinRemain;
	@SerializedName("checkinCountdown")
	public long checkinCountdown;
	@SerializedName("checkinCloseAble")
	private int checkinCloseAble;

	@SerializedName("checkinTimes")
	public int checkinTimes;
	@SerializedName("checkinKeepDays")
	public int checkinKeepDays;

	@SerializedName("checkinCloseAD")
	public boolean checkinCloseAD;
	@SerializedName("checkVideoType")
	public int checkVideoType;
	@SerializedName("npWithdraw")
	private int npWithdraw;
	@SerializedName("firstStatus")
	private int firstStatus;
	@SerializedName("firstTitle")
	public String firstTitle;
	@SerializedName("firstReward")
	public int firstReward;
	@SerializedName("checkinIsOpen")
	public boolean checkinIsOpen;
	@SerializedName("isNpCloseBtn")
	public boolean isNpCloseBtn;
	@SerializedName("isAutoGetVideo")
	public boolean isAutoGetVideo;
	@SerializedName("isDoubleCheckin")
	public boolean isDoubleCheckin;
	@SerializedName("isAutoEjectWindow")
	public boolean isAutoEjectWindow;
	@SerializedName("checkinFromGeneral")
	public int checkinFromGeneral;
	@SerializedName("dwVideoType")
	public int dwVideoType;
	@SerializedName("npCountdown")
	private int npCountdown;
	@SerializedName("isDisplayRPBtn")
	public boolean isDisplayRPBtn;
	@SerializedName("npVideoType")
	private int npVideoType;
	@SerializedName("unShowAfterNp")
	public boolean unShowAfterNp;
	/**
	 * Only -1 counts as unset; Gson leaves an absent int key at 0, which this check reports as
	 * set.
	 */
	public boolean isVideoTypeUnset() {
		return checkVideoType == -1;
	}
	public int getNpWithdraw() {
		return npWithdraw;
	}
	/**
	 * Both conditions must hold: countdown 0 with remain 1 gives true, while countdown 0 with
	 * remain 0, or countdown 5 with remain 1, gives false.
	 */
	public boolean isCheckinAvailable() {
		return checkinCountdown <= 0 && checkinRemain > 0;
	}
	public boolean isCheckinCloseAble() {
		return checkinCloseAble == 1;
	}
	public boolean isFirstStatusActive() {
		return firstStatus == 1;
	}
	/**
	 * A zero or negative value, including the 0 left when the key is absent, falls back to 3; a
	 * value of 5 is returned as 5.
	 */
	public int getNpCountdown() {
		return npCountdown > 0 ? npCountdown : 3;
	}
	public boolean isCheckVideoTypeTwo() {
		return checkVideoType == 2;
	}
	public boolean isNpVideoTypeTwo() {
		return npVideoType == 2 ;
	}
	public boolean isNpVideoTypeNone() {
		return npVideoType == -1 ;
	}

	/**
	 * Returns a fixed constant.
	 */
	public static long baseTimestamp() {
		return 1443610549647406226L;
	}

	/**
	 * The arguments are not read; a fixed constant is always returned.
	 */
	public static long computeDelay(boolean flag, double factor, String key) {
		return 4706747979881080348L;
	}
}
