/*
 * Collects options for showing something over an Activity, optionally with a tag or a ViewGroup
 * container, and hands them back through getters. Every constructor sets the same defaults and
 * every setter returns this, so calls chain and a later call overwrites an earlier one on the same
 * field. Some setters change more than their own field: setPrimary and setSecondary choose mode 1
 * or 2, setManualClose turns autoClose off and setEvent also replaces the tag. The static touch,
 * scaleFactor, offset and alpha calls change no field.
 */
package app.reward;

import android.app.Activity;
import android.view.ViewGroup;

public class ConfigBuilder {
    private boolean adjustable;
    private boolean animated;
    private boolean autoClose;
    private boolean cancelable;
    private boolean clickable;
    private Activity context;
    private ViewGroup container;
    /**
     * Set only by setPrimary, and 0 otherwise.
     */
    private int count;
    /**
     * -1 means no type was chosen, and getDisplayType then derives 4 or 5 from landscape.
     */
    private int displayType;
    private int duration;
    private String eventKey;
    private boolean eventSet;
    private int height;
    private boolean hideCloseIcon;
    private int inputContainerHeight;
    private boolean landscape;
    private String manualExtra;
    private String manualLabel;
    /**
     * 0 until setPrimary sets 1 or setSecondary sets 2; whichever runs last wins.
     */
    private int mode;
    private boolean multiline;
    private int padding;
    /**
     * Written only by setLandscape(false), and no getter returns it.
     */
    private boolean portrait;
    private String primaryExtra;
    private String primaryLabel;
    private String secondaryExtra;
    private String secondaryLabel;
    private String source;
    private boolean stickyHeader;
    private String tag;
    private boolean trackParent;
    private String variance;
    private int width;

    /**
     * Shared defaults: animated, autoClose, clickable and adjustable true, duration 2, padding -1
     * and displayType -1, while tag, container and the other fields keep Java defaults. The other
     * two constructors repeat these and also store a tag or a container.
     */
    public ConfigBuilder(Activity context) {
        touch();
        this.displayType = -1;
        touch();
        this.animated = true;
        this.autoClose = true;
        touch();
        this.duration = 2;
        offset();
        this.clickable = true;
        scaleFactor();
        this.adjustable = true;
        alpha();
        // Stays -1 only until setSource, which never stores a padding of zero or less.
        this.padding = -1;
        offset();
        this.context = context;
    }

    public ConfigBuilder(Activity context, String tag) {
        this.displayType = -1;
        scaleFactor();
        this.animated = true;
        offset();
        this.autoClose = true;
        this.duration = 2;
        this.clickable = true;
        alpha();
        this.adjustable = true;
        this.padding = -1;
        touch();
        this.context = context;
        this.tag = tag;
    }

    public ConfigBuilder(Activity context, ViewGroup container) {
        touch();
        this.displayType = -1;
        offset();
        this.animated = true;
        this.autoClose = true;
        this.duration = 2;
        this.clickable = true;
        touch();
        this.adjustable = true;
        this.padding = -1;
        this.context = context;
        touch();
        this.container = container;
    }

    public Activity getActivity() {
        return this.context;
    }

    public String getSource() {
        return this.source;
    }

    public ConfigBuilder setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
        alpha();
        return this;
    }

    public int getMode() {
        return this.mode;
    }

    public String getEventKey() {
        return this.eventKey;
    }

    public boolean isEventSet() {
        return this.eventSet;
    }

    /**
     * Leaves the primary fields in place, so setPrimary("a", 3, "x") followed by setSecondary("b",
     * "y") gives mode 2 while getPrimaryLabel still returns a.
     */
    public ConfigBuilder setSecondary(String secondaryLabel, String secondaryExtra) {
        this.mode = 2;
        scaleFactor();
        this.secondaryLabel = secondaryLabel;
        this.secondaryExtra = secondaryExtra;
        return this;
    }

    /**
     * With displayType -1, landscape true gives 5 and false gives 4; after setDisplayType(3) it
     * returns 3 whatever the orientation.
     */
    public int getDisplayType() {
        int type = this.displayType;
        if (type == -1) {
            // not set explicitly: derived from the orientation flag
            if (this.landscape) {
                type = 5;
            } else {
                type = 4;
            }
        }
        return type;
    }

    public ConfigBuilder setVariance(String variance) {
        this.variance = variance;
        offset();
        return this;
    }

    public ConfigBuilder setMultiline(boolean multiline) {
        this.multiline = multiline;
        scaleFactor();
        return this;
    }

    /**
     * A null context counts as finished, and the null test comes first so isDestroyed and
     * isFinishing are only called on a real Activity.
     */
    public boolean isActivityFinished() {
        Activity activity = this.context;
        return activity == null || activity.isDestroyed() || this.context.isFinishing();
    }

    public boolean isCancelable() {
        return this.cancelable;
    }

    public ConfigBuilder setAnimated(boolean animated) {
        this.animated = animated;
        offset();
        return this;
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    public String getSecondaryExtra() {
        return this.secondaryExtra;
    }

    public String getVariance() {
        return this.variance;
    }

    /**
     * Overwrites any tag from the constructor or setTag, and a later setTag replaces this one;
     * eventSet stays true once set.
     */
    public ConfigBuilder setEvent(String tag, String eventKey) {
        this.eventSet = true;
        offset();
        this.tag = tag;
        this.eventKey = eventKey;
        return this;
    }

    public boolean isClickable() {
        return this.clickable;
    }

    public boolean isLandscape() {
        return this.landscape;
    }

    public ConfigBuilder setInputContainerHeight(int inputContainerHeight) {
        this.inputContainerHeight = inputContainerHeight;
        touch();
        return this;
    }

    public ConfigBuilder setTrackParent(boolean trackParent) {
        this.trackParent = trackParent;
        offset();
        return this;
    }

    public ConfigBuilder setStickyHeader(boolean stickyHeader) {
        this.stickyHeader = stickyHeader;
        offset();
        return this;
    }

    public boolean isAutoClose() {
        return this.autoClose;
    }

    public int getCount() {
        return this.count;
    }

    public ConfigBuilder setPrimary(String primaryLabel, int count, String primaryExtra) {
        this.mode = 1;
        offset();
        this.primaryLabel = primaryLabel;
        this.count = count;
        this.primaryExtra = primaryExtra;
        return this;
    }

    public int getDuration() {
        return this.duration;
    }

    public ConfigBuilder setAdjustable(boolean adjustable) {
        this.adjustable = adjustable;
        touch();
        return this;
    }

    public String getManualLabel() {
        return this.manualLabel;
    }

    public boolean isHideCloseIcon() {
        return this.hideCloseIcon;
    }

    public boolean isAdjustable() {
        return this.adjustable;
    }

    public String getTag() {
        return this.tag;
    }

    public ConfigBuilder setDuration(int duration) {
        this.duration = duration;
        touch();
        return this;
    }

    public ConfigBuilder setTag(String tag) {
        this.tag = tag;
        alpha();
        return this;
    }

    public ConfigBuilder setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public String getPrimaryLabel() {
        return this.primaryLabel;
    }

    public ConfigBuilder setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public boolean isAnimated() {
        return this.animated;
    }

    /**
     * Never clears a flag: false sets portrait instead of resetting landscape, so after
     * setLandscape(true) getDisplayType keeps giving 5 while displayType is -1.
     */
    public ConfigBuilder setLandscape(boolean landscape) {
        if (landscape) {
            this.landscape = true;
        } else {
            offset();
            this.portrait = true;
        }
        return this;
    }

    /**
     * Passing -1 hands the choice back to the landscape flag.
     */
    public ConfigBuilder setDisplayType(int displayType) {
        this.displayType = displayType;
        touch();
        return this;
    }

    public int getPadding() {
        return this.padding;
    }

    /**
     * A later setAutoClose(true) turns auto close back on but keeps the manual label and extra.
     */
    public ConfigBuilder setManualClose(String manualLabel, String manualExtra) {
        this.autoClose = false;
        scaleFactor();
        this.manualLabel = manualLabel;
        this.manualExtra = manualExtra;
        return this;
    }

    public int getInputContainerHeight() {
        return this.inputContainerHeight;
    }

    public ViewGroup getContainer() {
        return this.container;
    }

    /**
     * Source and padding are always set together; for example a padding of 16 stays 16, while 0 or
     * -5 is replaced.
     */
    public ConfigBuilder setSource(String source, int padding) {
        this.source = source;
        touch();
        // non-positive values fall back to 1022
        this.padding = padding <= 0 ? 1022 : padding;
        return this;
    }

    public String getSecondaryLabel() {
        return this.secondaryLabel;
    }

    public String getManualExtra() {
        return this.manualExtra;
    }

    public String getPrimaryExtra() {
        return this.primaryExtra;
    }

    public boolean isMultiline() {
        return this.multiline;
    }

    public boolean isStickyHeader() {
        return this.stickyHeader;
    }

    public ConfigBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        alpha();
        return this;
    }

    public ConfigBuilder setHideCloseIcon(boolean hideCloseIcon) {
        this.hideCloseIcon = hideCloseIcon;
        offset();
        return this;
    }

    public boolean isTrackParent() {
        return this.trackParent;
    }

    /**
     * These return fixed values or nothing, so moving or dropping their calls in constructors and
     * setters changes no field.
     */
    public static void touch() {
    }

    public static double scaleFactor() {
        return 0.29074430335689894d;
    }

    public static double offset() {
        return 0.9422098011419208d;
    }

    public static float alpha() {
        return 0.43716234f;
    }
}
