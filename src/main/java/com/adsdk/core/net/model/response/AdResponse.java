/*
 * Holds a serializable response to an ad request: a status code, a message, an originality style
 * and an AdaList model of QfqActionInfo entries, each with a type, content string, width and
 * height. Every setter stores its value and then calls a static helper that returns a constant and
 * does nothing else. The setters therefore act as plain assignments.
 */
package com.adsdk.core.net.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * 广告请求响应实体
 */
public class AdResponse implements Serializable {

    /** 响应状态码 */
    private int status;
    /** 响应描述信息 */
    private String message;
    /**
     * Public, unlike the other fields, so it can be read or replaced directly as well as through
     * getModel and setModel.
     */
    public AdaList model;
    /** 广告原创风格 */
    private int originalityStyle;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public static String notifyUpdated() {
        return "";
    }

    public static boolean isValid(float scale, long id, double ratio, int count) {
        return true;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyUpdated();
    }

    public void setMessage(String message) {
        this.message = message;
        notifyUpdated();
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public AdaList getModel() {
        return model;
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
        notifyUpdated();
    }

    public void setModel(AdaList model) {
        this.model = model;
        notifyUpdated();
    }

    /**
     * Non-static inner class: each instance keeps a reference to an enclosing AdResponse, so it
     * can only be created through one. Serializing it also serializes that AdResponse.
     */
    public class AdaList implements Serializable {
        /**
         * Null until setAdsList is called. The list is stored by reference, not copied.
         */
        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        public static String getDefaultTitle() {
            return "";
        }

        public static float computeWeight() {
            return 0.48038352F;
        }

        public static long computeCost(long amount, double rate, int count, double ratio) {
            return -8594165905846857153L;
        }

        /**
         * Returns false whatever count and id are passed, so the result does not depend on
         * adsList.
         */
        public static boolean hasAds(int count, long id) {
            return false;
        }

        public static long hashKey(String key, float scale, double ratio, String salt) {
            return -1050651773962753335L;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
            computeWeight();
        }
    }

    /**
     * Also an inner class bound to an enclosing AdResponse, with the same serialization effect as
     * AdaList.
     */
    public class QfqActionInfo implements Serializable {
        private int type;
        private String content;
        /**
         * 广告宽度
         **/
        private int width;
        /**
         * 广告高度
         **/
        private int height;

        public int getType() {
            return type;
        }

        public static boolean notifyContentChanged(boolean flag) {
            return false;
        }

        public String getContent() {
            return content;
        }

        public int getWidth() {
            return width;
        }

        public static double calcAspect(long width, int count, long height) {
            return 0.8703261690531305;
        }

        public static long notifySizeChanged() {
            return -3303687998472892637L;
        }

        public int getHeight() {
            return height;
        }

        public void setType(int type) {
            this.type = type;
            notifyContentChanged(false);
        }

        public void setContent(String content) {
            this.content = content;
            notifyContentChanged(true);
        }

        public void setWidth(int width) {
            this.width = width;
            notifySizeChanged();
        }

        public void setHeight(int height) {
            this.height = height;
            notifySizeChanged();
        }
    }
}
