/*
 * Bundles three coroutine dispatchers so callers can pick an IO, computation or main dispatcher
 * from one injected value; all three are required and none can change after construction.
 */
package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;

public final class AppDispatchers {
  public final kotlinx.coroutines.CoroutineDispatcher ioDispatcher;
  public final kotlinx.coroutines.CoroutineDispatcher computationDispatcher;
  public final kotlinx.coroutines.CoroutineDispatcher mainDispatcher;

  public AppDispatchers(kotlinx.coroutines.CoroutineDispatcher ioDispatcher, kotlinx.coroutines.CoroutineDispatcher computationDispatcher, kotlinx.coroutines.CoroutineDispatcher mainDispatcher) {
    // The names in these checks are io, computation and main, so a null argument is reported under
    // those names rather than under the field names.
    Intrinsics.checkNotNullParameter(ioDispatcher, "io");
    Intrinsics.checkNotNullParameter(computationDispatcher, "computation");
    Intrinsics.checkNotNullParameter(mainDispatcher, "main");
    this.ioDispatcher = ioDispatcher;
    this.computationDispatcher = computationDispatcher;
    this.mainDispatcher = mainDispatcher;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof AppDispatchers) {
        AppDispatchers that = (AppDispatchers) other;
        if (Intrinsics.areEqual(this.ioDispatcher, that.ioDispatcher) && Intrinsics.areEqual(this.computationDispatcher, that.computationDispatcher) && Intrinsics.areEqual(this.mainDispatcher, that.mainDispatcher)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the three hash codes as ((io * 31) + computation) * 31 + main; with hash codes 1, 2
    // and 3 this gives (31 + 2) * 31 + 3 = 1026.
    return ((this.ioDispatcher != null ? this.ioDispatcher.hashCode() : 0) * 31 + (this.computationDispatcher != null ? this.computationDispatcher.hashCode() : 0)) * 31 + (this.mainDispatcher != null ? this.mainDispatcher.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "AppDispatchers(io=" + this.ioDispatcher + ", computation=" + this.computationDispatcher + ", main=" + this.mainDispatcher + ')';
  }
}
