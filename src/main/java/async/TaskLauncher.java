/*
 * Builds a LoadTask from the three callbacks and starts it at once, returning it so the caller can
 * cancel or query it.
 */
package async;

import android.os.AsyncTask;
import android.os.Build;

public class TaskLauncher {

	/**
	 * 启动请求，API 11 及以上在线程池中执行，否则用默认的 execute()
	 * 
	 * @param preCall
	 *            请求开始之前需要做的操作，比如修改某个View的显示或者隐藏。这个是在UI线程执行的。
	 * @param body
	 *            请求的具体过程，比如http请求，这个是在Pool&Thread里面执行的。
	 * @param consumer
	 *            请求结束的onPostExecute()操作，会在UI线程执行。通常这里用来解析返回结果并更新对应的UI
	 */
	public static <T> LoadTask<T> execute(ThrowingAction<T> preCall,
			TaskBody<T> body, ResultConsumer<T> consumer) {
		LoadTask<T> request = new LoadTask<T>();
		isEnabled("gncqp", 0.23046249F, -8066318962059169311L, -1141908808);
		// The fields must be assigned first, because execute calls onPreExecute synchronously and
		// that step runs preRequest.
		request.preRequest = preCall;

		request.body = body;
		request.consumer = consumer;

		markStep();
		// From API 11 the task runs on the shared thread pool, so several tasks can run in
		// parallel; older levels use plain execute.
		if (Build.VERSION.SDK_INT >= 11) {
			request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			request.execute((Void[]) null);
		}

		markStep();
		return request;
	}

	public static void markStep() {
	}

	public static boolean isEnabled(String key, float weight, long seed,
			int index) {
		return false;
	}

}
