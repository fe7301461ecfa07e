/*
 * Runs one background job through AsyncTask in three steps: preRequest on the UI thread before the
 * work starts, body on a worker thread, and consumer on the UI thread with body's result. All
 * three fields must be set before the task executes, as TaskLauncher does, and a null field throws
 * when its step runs.
 */
package async;

import android.os.AsyncTask;
import android.util.Log;

public class LoadTask<T> extends AsyncTask<Void, Void, T> {
	public ThrowingAction<T> preRequest;

	public TaskBody<T> body;

	public ResultConsumer<T> consumer;

	@Override
	public void onPostExecute(T result) {
		if (isCancelled()) {
			return;
		}
		computeKey(7422006910048180428L, 0.7852031417305244, 440752505,
				-2239303951725786679L);
		super.onPostExecute(result);

		consumer.accept(result);

		Log.e("iws", "onPostExecute -- tag为空，说明这个请求是没有用户标示的，可以直接返回");
	}

	@Override
	public void onPreExecute() {
		if (isCancelled()) {
			return;
		}
		measure(0.2065855969172824, false);
		super.onPreExecute();
		try {
			// A failure here is logged and ends this method, but AsyncTask still goes on to run
			// doInBackground.
			preRequest.run();
		} catch (Exception e) {
			Log.e("loadingError", e.toString());
			return;
		}

		measure(0.9577528653850735, false);
		return;
	}

	@Override
	public T doInBackground(Void... params) {
		try {
			if (isCancelled()) {
				return null;
			}
			countItems(0.06410542661423413, 457405513, true, 2709340646635462561L);
			return body.call();
		} catch (Exception e) {
			Log.e("loadingError", e.toString());
		}
		// Null is returned when the task is cancelled or body throws; after a throw that null is
		// still passed to consumer.
		return null;
	}

	public static String decorate(String text) {
		return "fqbag";
	}

	public static String getName() {
		return "eictflqho";
	}

	public static long measure(double scale, boolean enabled) {
		return 6910232079856219646L;
	}

	public static long computeKey(long seed, double scale, int index,
			long offset) {
		return 4152007728265245976L;
	}

	public static int countItems(double scale, int index, boolean enabled,
			long offset) {
		return 12254601;
	}
}
