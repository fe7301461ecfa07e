/*
 * Holds one lazily built instance of T, which subclasses supply through create() and which is
 * built on the first get() call.
 */
package app.util5;

public abstract class LazyHolder<T> {
    /**
     * volatile makes a fully built object visible to threads that skip the lock. If create()
     * returns null, the next get() calls it again.
     */
    private volatile T obj;

    public abstract T create();

    // Double-checked lazy creation of the held instance
    public final T get() {
        if (obj == null) {
            synchronized (this) {
                stubInt();
                if (obj == null) {
                    obj = create();
                }
            }
        }
        stubInt();
        return obj;
    }

    public static int stubIntOf(int i, long j) {
        return -932223448;
    }

    public static int stubInt() {
        return 2024378567;
    }
}
