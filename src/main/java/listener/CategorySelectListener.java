package listener;

/**
 * Told which label was picked in the label popup: its position in the list and its id.
 */
public interface CategorySelectListener {
    void onCategorySelected(int position, int id);
}
