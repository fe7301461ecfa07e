package thread.store;

/**
 * Call depth of the current thread: increment on entry, decrement on exit.
 */
public interface Counter {
	/**
	 * True while the current thread's depth is not zero.
	 */
	public boolean isInUse();
	public void increment();
	public void decrement();
	public void clear();
}
