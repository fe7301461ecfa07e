/*
 * ThreadStoreFactory built on ThreadLocal. Each stack store and counter is a ThreadLocal whose
 * initialValue gives every thread its own fresh Stack or CounterState on first access. clear calls
 * remove, so the calling thread's next access starts again from a new empty value. The
 * constructors are private, so instances come from createStackStore and createCounter.
 */
package thread.store;

import java.util.Stack;

public class ThreadLocalFactory implements ThreadStoreFactory {
    public static class ThreadStackLocal extends ThreadLocal implements StackStore {

    	private ThreadStackLocal() {}

    	@Override
    	public Object initialValue() {
    		return new Stack();
    	}
		@Override
		public void clear() {
			remove();
		}

		@Override
		public Stack getStack() {
			return (Stack) get();
		}

    }

    @Override
    public StackStore createStackStore() {
        return new ThreadStackLocal();
    }

    public static class ThreadCounter extends ThreadLocal implements Counter {

        private ThreadCounter() {}

        @Override
        public Object initialValue() {
            return new CounterState();
        }

        @Override
        public void clear() {
        	remove();
        }

        public static class CounterState {
            public int depth = 0;
        }

        @Override
        public boolean isInUse() {
            return getState().depth != 0;
        }

        @Override
        public void increment() {
            // Both getState calls return the calling thread's own CounterState, so this adds one
            // to that thread's depth only, with no locking.
            getState().depth = getState().depth + 1;;
        }

        public CounterState getState() {
            return (CounterState) get();
        }

        @Override
        public void decrement() {
        	 getState().depth = getState().depth - 1;;
        }
    }

    @Override
    public Counter createCounter() {
        return new ThreadCounter();
    }
}
