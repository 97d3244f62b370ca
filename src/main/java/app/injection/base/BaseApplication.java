package app.injection.base;

/**
 * Base of the app's Application: the support-library DaggerApplication glue (y.b.d.a over y.b.b),
 * which injects the application through app.di.AppComponent in onCreate.
 */
public abstract class BaseApplication extends y.b.d.a {
}
