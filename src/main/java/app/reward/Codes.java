/*
 * Names the ints one through five as constants in a nested Kinds interface that implementers
 * share.
 */
package app.reward;

public interface Codes {

    public interface Kinds {
        public static final int FIVE = 5;
        public static final int FOUR = 4;
        public static final int ONE = 1;
        public static final int THREE = 3;
        public static final int TWO = 2;
    }
}
