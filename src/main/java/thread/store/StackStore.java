/*
 * Store that hands the calling thread a Stack through getStack and offers clear. It is implemented
 * by both the ThreadLocal-based store and the pooled store.
 */
package thread.store;

import java.util.Stack;

public interface StackStore {
	public Stack getStack();
	public void clear();
}
