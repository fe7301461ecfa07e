/*
 * Pool-based StackStore that keeps one Stack per thread in a Hashtable and caches the last
 * caller's stack. getStack is synchronized. It looks up or creates a stack only when the caller
 * differs from the previous one, and it counts those switches. Once the count passes a limit that
 * shrinks as more threads are tracked, it removes the stacks of threads that are no longer alive
 * and resets the count.
 */
package thread.store;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;

/** 按线程缓存 stack 对象，并定期清理已经死亡的线程所持有的 stack 对象。
 */
public class ThreadStackPool implements StackStore {
	private static final int MIN_LIMIT = 100;

	private static final int MAX_TOTAL = 20000;
	// 存放当前的所有 stack 列表
	private Hashtable stacksByThread = new Hashtable();
	private int callCount = 0;
	private Stack currentStack;
	private Thread lastThread;
    @Override
    public synchronized Stack getStack() {
    	if (Thread.currentThread() != lastThread) {
    		lastThread = Thread.currentThread();
    		currentStack = (Stack) stacksByThread.get(lastThread);
    		if (currentStack == null) {
    			currentStack = new Stack();
    			stacksByThread.put(lastThread, currentStack);
    		}
    		// 定时遍历 stacksByThread，找到已经死了的线程，然后从 stacksByThread中删除相应的 stack对象
    		callCount ++;
    		int numThreads = Math.max(1, stacksByThread.size());
    		// For example, 10 tracked threads give 20000/10 = 2000 switches between sweeps. Above
    		// 200 threads the quotient drops below 100, and MIN_LIMIT takes over.
    		int maxCallCount = Math.max(MIN_LIMIT, MAX_TOTAL / numThreads);
    		if (callCount > maxCallCount) {
    			// Dead threads are gathered into a separate stack first, so removals happen only
    			// after the key enumeration ends.
    			Stack deadThreads = new Stack();
    			Enumeration enum1 = stacksByThread.keys();
    			while (enum1.hasMoreElements()) {
    				Thread t = (Thread) enum1.nextElement();
    				if (!t.isAlive()) {
    					deadThreads.push(t);
    				}
    			}
    			enum1 = deadThreads.elements();
    			while (enum1.hasMoreElements()) {
    				Thread deadThread = (Thread) (enum1.nextElement());
    				stacksByThread.remove(deadThread);
    			}
    			// 删除所有死掉的线程的 stack 对象

    			
    			callCount = 0;
    		}
    	}
    	return currentStack;
    }

	/**
	 * Does nothing, so stacks stay pooled until the dead-thread sweep in getStack removes them.
	 */
	@Override
	public void clear() {
	}
    
}
