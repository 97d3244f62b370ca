package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;

/**
 * Either a Success with any payload, null included, or a Failure holding a FetchResult.
 */
public abstract class Result<T> {

  public Result() {
  }

  public static final class Success<T> extends Result<T> {

    public final T data;

    public Success(T data) {
      super();
      this.data = data;
    }
  }

  public static final class Failure extends Result {

    public final FetchResult error;

    public Failure(FetchResult error) {
      super();
      // The label passed is "repositoryError", not the field name.
      Intrinsics.checkNotNullParameter(error, "repositoryError");
      this.error = error;
    }
  }
}
