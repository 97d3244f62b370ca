/*
 * Interactor that loads details for one Burst. Callers wrap the burst in BurstParams. The
 * dispatchers go to the Interactor base, and doWork hands the burst and the continuation straight
 * to the DetailStore, returning what the store returns.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.analytics.event.Burst;
import app.domain.repository.DetailStore;
import kotlin.jvm.internal.Intrinsics;

public final class BurstUrlUseCase extends Interactor {

  public final DetailStore burstUrlRepository;

  public static final class BurstParams {

    public final Burst burst;

    /**
     * A null burst is rejected here, so every BurstParams holds a burst.
     */
    public BurstParams(Burst burst) {
      Intrinsics.checkNotNullParameter(burst, "burst");
      this.burst = burst;
    }

    /**
     * Params are equal when their bursts are equal, which lets two requests for equal bursts be
     * treated as the same input.
     */
    public boolean equals(Object o) {
      if (this != o) {
        return (o instanceof BurstParams) && Intrinsics.areEqual(burst, ((BurstParams) o).burst);
      }
      return true;
    }

    public int hashCode() {
      Burst burst = this.burst;
      if (burst != null) {
        return burst.hashCode();
      }
      return 0;
    }

    public String toString() {
      StringBuilder builder = new StringBuilder("Params(burst=");
      builder.append(this.burst);
      builder.append(")");
      return builder.toString();
    }
  }

  public BurstUrlUseCase(AppDispatchers appDispatchers, DetailStore burstUrlRepository) {
    super(appDispatchers);
    Intrinsics.checkNotNullParameter(appDispatchers, "appDispatchers");
    Intrinsics.checkNotNullParameter(burstUrlRepository, "burstUrlRepository");
    this.burstUrlRepository = burstUrlRepository;
  }

  @Override
  public Object doWork(Object params, kotlin.coroutines.Continuation continuation) {
    // The cast assumes callers pass a BurstParams; any other type throws ClassCastException here.
    BurstParams burstParams = (BurstParams) params;
    return burstUrlRepository.loadDetails(burstParams.burst, continuation);
  }
}
