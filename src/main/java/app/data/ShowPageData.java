/*
 * Holds one page of show results in serializable form. It has label groups, each with its own
 * ShowBean list, plain search-key strings, a flat ShowBean list and a nextPage flag. All lists are
 * kept by reference and stay null until their setters run. Because LabelListBean reports type 2,
 * groups can share one adapter list with ShowBean (0) and PlaceholderItem (1).
 */
package app.data;

import java.io.Serializable;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ShowPageData implements Serializable {

    private List<LabelListBean> labellist;
    private List<String> searchkeys;
    private List<ShowBean> show;
    /**
     * Defaults to false, so a page whose data never sets it reads as having no next page through
     * isNextPage.
     */
    private boolean nextPage;


    public List<LabelListBean> getLabellist() {
        return labellist;
    }

    public List<String> getSearchkeys() {
        return searchkeys;
    }

    public List<ShowBean> getShow() {
        return show;
    }

    public boolean isNextPage() {
        return nextPage;
    }

    public void setLabellist(List<LabelListBean> labellist) {
        this.labellist = labellist;
    }

    public void setNextPage(boolean nextPage) {
        this.nextPage = nextPage;
        trackPagingChange(0.9376573F);
    }
    public static boolean trackPagingChange(float ratio) { return false; }

    public void setSearchkeys(List<String> searchkeys) {
        this.searchkeys = searchkeys;
        trackListChange();
    }
    public static void trackListChange() { }

    public void setShow(List<ShowBean> show) {
        this.show = show;
        trackListChange();
    }

    /**
     * Groups ShowBean entries under one label string. It is both Serializable and a
     * MultiItemEntity, so it can travel inside ShowPageData and also sit as one row in a
     * multi-type adapter.
     */
    public static class LabelListBean implements Serializable, MultiItemEntity {

        private String label;
        private List<ShowBean> list;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        /**
         * Keeps the caller's list itself. Later changes to that list show up through getList, and
         * the list is null until set.
         */
        public void setList(List<ShowBean> list) {
            this.list = list;
            trackListSize();
        }

        public List<ShowBean> getList() {
            return list;
        }
        public static int trackListSize() { return 1675647193; }
        public static boolean checkListState(boolean input, int threshold, int id) { return false; }

        /**
         * Type 2 tells this group apart from ShowBean (0) and PlaceholderItem (1).
         */
        @Override
        public int getItemType() {
            return 2;
        }
    }
    public static float getDefaultRatio() { return 0.38344926F; }


}
