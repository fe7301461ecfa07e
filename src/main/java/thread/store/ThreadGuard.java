package thread.store;

/**
 * Empty class with no fields or methods. It holds no state and defines no behaviour.
 */
public class ThreadGuard {
}
