package app.constants2;

/**
 * SDK listener the app may hand to LoginManager.setSdkListener; LoginManager only stores it.
 */
public interface SdkOptions {
}
