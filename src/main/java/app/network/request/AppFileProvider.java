/*
 * Subclasses FileProvider unchanged; its static timestamp returns one fixed constant for any
 * arguments.
 */
package app.network.request;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
  public static long timestamp(boolean flag, float value, boolean enabled) {
    return 4016903047603644045L;
  }
}
