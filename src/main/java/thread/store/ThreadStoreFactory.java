package thread.store;

/** 提供按线程持有的 stack 对象和计数对象。现在提供了两种方式
 * 1. ThreadLocal
 * 2. 线程对象池，定期清理死亡线程所持有的对象
 */
public interface ThreadStoreFactory {
	/**
	 * Both implementations return a new instance on every call.
	 */
	public StackStore createStackStore();
	public Counter createCounter();
}
