/*
 * Tracks a call depth for each thread in a Hashtable keyed by Thread, to serve the Counter
 * interface. getCounter caches the last caller's holder, so repeated calls from one thread skip
 * the table lookup. Every thread switch counts toward a periodic sweep that drops the holders of
 * dead threads. increment and decrement each call getCounter twice, and isInUse reports whether
 * the depth is non-zero.
 */
package thread.store;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

public class ThreadDepthCounter implements Counter {

	public static class DepthHolder {
		public int depth = 0;
	}

	private static final int MIN_LIMIT = 100;

	private static final int MAX_TOTAL = 20000;

	private Hashtable depthsByThread = new Hashtable(); // 线程和这个线程从开始调用到现在的深度

	private int callCount = 0;

	private DepthHolder currentDepth;

	private Thread lastThread;
	
	
	private synchronized DepthHolder getCounter() {
		// The table is consulted only when the caller differs from the previous one, so callCount
		// counts thread switches, not calls.
		if (Thread.currentThread() != lastThread) {
			lastThread = Thread.currentThread();
			currentDepth = (DepthHolder) depthsByThread.get(lastThread);
			if (currentDepth == null) {
				currentDepth = new DepthHolder();
				depthsByThread.put(lastThread, currentDepth);
			}
			// 定时遍历 depthsByThread，找到已经死了的线程，然后从
			// depthsByThread 中删除相应的深度对象
			callCount++;
			int numThreads = Math.max(1, depthsByThread.size());
			// The sweep interval shrinks as more threads are tracked. For example, 4 threads give
			// 20000/4 = 5000 switches, while 500 threads give 40, which is raised to MIN_LIMIT
			// 100.
			int maxCallCount = Math.max(MIN_LIMIT, MAX_TOTAL / numThreads);
			if (callCount > maxCallCount) {
				// Dead threads are collected first and removed afterwards, so the table is not
				// changed while its keys are being enumerated.
				List<Thread> threads = new ArrayList();
				Enumeration enum1 = depthsByThread.keys();
				while (enum1.hasMoreElements()) {
					Thread t = (Thread) enum1.nextElement();
					if (!t.isAlive()) {
						threads.add(t);
					}
				}
				for (Thread t : threads) {
					depthsByThread.remove(t);
				}
				// 删除所有死掉的线程的深度对象
				callCount = 0;

			}
		}
		return currentDepth;
	}

	@Override
	public boolean isInUse() {
		return getCounter().depth != 0;
	}

	@Override
	public void increment() {
	    getCounter().depth = getCounter().depth + 1;
	}

	@Override
	public void decrement() {
		getCounter().depth = getCounter().depth - 1;

	}

	
	/**
	 * clear leaves the table untouched, so entries for dead threads are dropped only by the sweep
	 * in getCounter.
	 */
	@Override
	public void clear() {
	}

}
