/*
 * ThreadStoreFactory for the pool-based per-thread stores. It returns a new ThreadStackPool for
 * stacks and a new ThreadDepthCounter for depths on each call.
 */
package thread.store;

	public class StackPoolFactory implements ThreadStoreFactory {
	    @Override
	    public StackStore createStackStore() {
	        return new ThreadStackPool();
	    }

		@Override
		public Counter createCounter() {
			return new ThreadDepthCounter();
		}
	}
