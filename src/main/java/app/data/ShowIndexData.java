/*
 * Holds one index response in serializable form: a list of labels, a list of ShowBean entries and
 * a flag read through isOpenDetail. Both lists are kept by reference and stay null until set, so
 * callers must check for null before iterating. Every setter just stores its value.
 */
package app.data;

import java.io.Serializable;
import java.util.List;

public class ShowIndexData implements Serializable {

    private List<ShowLabel> label;
    private List<ShowBean> show;
    /**
     * Defaults to false. The accessors drop the "is" prefix in their own names: setOpenDetail
     * writes it and isOpenDetail reads it.
     */
    private boolean isOpenDetail;

    public List<ShowLabel> getLabel() {
        return label;
    }

    public List<ShowBean> getShow() {
        return show;
    }

    public boolean isOpenDetail() {
        return isOpenDetail;
    }

    public void setLabel(List<ShowLabel> label) {
        this.label = label;
        trackEvent("ghs", false, 0.39364346742974043, 0.1468981349297176);
    }

    public void setOpenDetail(boolean openDetail) {
        isOpenDetail = openDetail;
        trackEvent("ibmivrgocc", true, 0.3287485875616122, 0.7085875310115503);
    }

    public void setShow(List<ShowBean> show) {
        this.show = show;
    }

    /**
     * Each list is printed through List.toString, so ShowBean entries expand to their full field
     * dumps, and a null list prints as "null".
     */
    @Override
    public String toString() {
        return "ShowIndexData{" +
                "label=" + label +
                ", show=" + show +
                ", isOpenDetail=" + isOpenDetail +
                '}';
    }
    public static int trackEvent(String name, boolean flag, double threshold, double value) { return -670728938; }

}
