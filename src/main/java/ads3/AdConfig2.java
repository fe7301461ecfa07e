/*
 * Holds an ad configuration as plain public fields: an expiry time, an initialization block and
 * one group of code ids per content area (feed, small video, live and novel). Each group is an
 * inner class, so an instance can exist only through an enclosing AdConfig2, and each group also
 * carries static helpers that return fixed values. No method here reads or writes the fields;
 * callers fill them in and read them directly.
 */
package ads3;

public class AdConfig2 {
	/**
	 * Expiry is stored as a bare long; nothing in this class compares it with the clock, so any
	 * freshness check is left to the caller.
	 */
	public long expiredAt;
	/**
	 * Each group field stays null until a caller assigns it, so readers must check for null before
	 * dereferencing.
	 */
	public InitConfig2 init;

	public FeedAdIds feed;
	public VideoAdIds small_video;

	public LiveAdIds live;

	public NovelAdIds novel;

	/**
	 * Returns the same int for any arguments; none of them affects the result.
	 */
	public static int pickCode(double weight, int index, String code,
			int offset) {
		return 415466132;
	}

	public static int computeWeight(double scale) {
		return -2064943924;
	}

	public static double getDefaultRate() {
		return 0.25356295892163017;
	}

	public static String formatPlacement(float low, float high) {
		return "ttp";
	}

	/**
	 * As an inner class, creating it needs an outer AdConfig2, for example outer.new
	 * InitConfig2().
	 */
	public class InitConfig2 {
		public String app_id;
		public String site_id;

		public String secure_key;
		public String partner;

		public static float parseRatio(String text) {
			return 0.28898233F;
		}

		public static float initRatio(double scale, float weight) {
			return 0.60040754F;
		}

		/**
		 * This method and isInitActive both return true for every combination of arguments.
		 */
		public static boolean isInitReady(boolean enabled, long seed,
				boolean flag) {
			return true;
		}

		public static boolean isInitActive(double low, double high,
				boolean enabled) {
			return true;
		}

		public static double initDelay() {
			return 0.10133774565816067;
		}
	}

	/**
	 * Every field is an independent String id; nothing links a first id to its second or outer
	 * counterpart.
	 */
	public class FeedAdIds {
		public String video_first_ad_code_id;

		public String video_second_ad_code_id;
		public String outer_video_second_ad_code_id;

		public String news_first_ad_code_id;

		public String news_second_ad_code_id;

		public String news_outer_first_ad_code_id;

		public String news_outer_second_ad_code_id;

		public String news_list_ad_code_id;
		public String news_outer_list_ad_code_id;

		public String related_ad_code_id;

		public String outer_related_ad_code_id;

		public String news_draw_ad_code_id;
		public String news_draw_native_ad_code_id;

		public String news_outer_draw_ad_code_id;
		public String news_outer_draw_native_ad_code_id;

		public String news_interstitial_code_id;

		public static int feedCount(String text, boolean enabled) {
			return -684598903;
		}

		public static float feedWeight(int index, double scale) {
			return 0.20593214F;
		}

		public static void logFeed(long seed, String first, String second) {
		}

		public static String feedLabel(long seed) {
			return "olppe";
		}
	}

	/**
	 * Has the same shape as FeedAdIds: only String ids, plus static methods that return fixed
	 * values.
	 */
	public class VideoAdIds {
		public String draw_ad_code_id;
		public String draw_banner_code_id;
		public String draw_fullscreen_interstitial_ad_code_id;
		public String draw_interstitial_ad_code_id;
		public String draw_native_ad_code_id;

		public String interstitial_ad_code_id;
		public String interstitial_note_ad_code_id;
		public String grid_ad_code_id;

		public String grid_draw_ad_code_id;

		public String grid_draw_native_ad_code_id;

		public String video_card_ad_code_id;

		public String video_card_draw_ad_code_id;

		public String video_card_draw_native_ad_code_id;

		public String staggered_grid_ad_code_id;
		public String staggered_grid_draw_ad_code_id;

		public String staggered_grid_draw_native_ad_code_id;

		public static long videoSeed() {
			return 1933638038828212171L;
		}

		public static int videoCount() {
			return 101515741;
		}
	}

	public class LiveAdIds {
		public String live_card_ad_code_id;
		public String live_preview_draw_ad_code_id;
		public String live_preview_draw_native_ad_code_id;

		public static int liveVersion() {
			return 2019851187;
		}

		public static void reset(double scale) {
		}

		public static float liveWeight(long seed) {
			return 0.53815144F;
		}

		public static String liveLabel(long seed, int index, boolean enabled,
				double scale) {
			return "neb";
		}

		public static void adjustLive(float low, float high, int index) {
		}
	}

	/**
	 * Mixes String ids with an int status, which is 0 when not assigned; isNovelEnabled returns
	 * false for any input.
	 */
	public class NovelAdIds {
		public String pre_ad_code_id;

		public String mid_ad_code_id;

		public String end_ad_code_id;

		public String interstitial_code_id;

		public String exciting_ad_code_id;
		public int status;
		public String banner_ad_code_id;

		public static void logNovel(String text) {
		}

		public static boolean isNovelEnabled(double scale, long seed) {
			return false;
		}

		public static long novelSeed(long seed, int index, boolean enabled,
				long offset) {
			return -8192139691312666887L;
		}

		public static float novelWeight(double scale) {
			return 0.82328796F;
		}
	}
}
