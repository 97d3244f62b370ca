package app.domain.repository;

import app.analytics.event.Coordinates2;

import f0.b.a.r;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TimeStore {

    /**
     * Not suspending; refresh is the only suspend call here.
     */
    Coordinates2 resolveZone(r zonedDateTime);

    Object refresh(Continuation<? super Unit> continuation);
}
