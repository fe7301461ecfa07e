/*
 * String constants naming Bundle and Intent entries, plus int constants used as activity request
 * and result codes. Sender and receiver must use the same constant, because a key whose text
 * differs finds nothing in the Bundle.
 */
package app.contacts;

public class BundleKeys {
    public static final String KEY_LABEL_ID = "BUNDLE_LABEL_ID";
    public static final String KEY_CURRENT_PAGE_NUMBER = "BUNDLE_CURRENT_PN";
    public static final String KEY_SEARCH_DATA = "SEARCH_DATA";
    /**
     * A stored value rather than a key; anything compared against it must match this exact text.
     */
    public static final String VALUE_UNKNOWN_PHONE = "UNKNOW_PHONE";
    public static final String LOCAL_VIDEO_TYPE = "LOCAL_VIDEO";
    public static final String KEY_SEARCH = "BUNDLE_SEARCH_KEY";
    public static final String KEY_DIALER_SHOW_TYPE = "DIALER_SHOW_TYPE";
    public static final String KEY_POP_VIDEO_SETTING_SHOW = "POP_VIDEO_SETTING_SHOW";
    /**
     * Request codes come back in onActivityResult and are told apart only by number, so codes
     * handled by the same receiver must stay distinct.
     */
    public static final int REQUEST_CODE_1000 = 1000;
    public static final int REQUEST_CODE_1010 = 1010;
    public static final int REQUEST_CODE_1011 = 1011;
    public static final int REQUEST_CODE_1050 = 1050;

    public static final int REQUEST_CODE_2000 = 2000;
    /**
     * Same number as REQUEST_CODE_2000; the two are told apart only by whether they are compared
     * with a request code or a result code.
     */
    public static final int RESULT_CODE_2000 = 2000;
    public static final int REQUEST_CODE_2001 = 2001;
    public static final int REQUEST_CODE_3000 = 3000;
    public static final int REQUEST_CODE_3001 = 3001;
    public static final int REQUEST_CODE_4000 = 4000;
    public static final int REQUEST_CODE_10001 = 10001;

    public static final String KEY_ORIGINAL_DATA_LIST = "BUNDLE_ORIGINAL_DATA_LIST";
    public static final String KEY_CACHE_ALL_CONTACT = "CACHE_ALL_CONTACT";
    public static final String KEY_CURRENT_ITEM_POS = "BUNDLE_CURRENT_ITEM_POS";
    public static final String KEY_NEXT_PAGE = "BUNDLE_NEXT_PAGE";
    public static final String KEY_ARGUMENT_BUNDLE = "argument_bundle";

    /**
     * Returns a fixed negative literal.
     */
    public static long getTimeoutA() {
        return -8559260298021914010L;
    }

    /**
     * Returns a fixed negative literal.
     */
    public static long getTimeoutB() {
        return -8477045216555687579L;
    }
}
