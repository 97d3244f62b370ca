/*
 * Sends a listened-advertisement event for a pair of advertisement and reporting data, as a
 * function reference bound to an AdvertisementManager. It reads the manager's current playlist,
 * picks the first burst whose advertisement campaign id matches the listened one, and passes a
 * Listened event built from the player's position, state status, event source and context to
 * postAdvertisementEvent. Without a playlist or a matching burst it returns Unit and sends
 * nothing.
 */
package app.media;

import app.domain.interactors.AdvertisementEvent;
import app.analytics.event.Advertisement;
import app.analytics.event.Burst;
import app.analytics.event.Playlist;
import app.analytics.event.ReportingData;
import app.playback.PlaybackController;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SendAdvertisementFunction extends FunctionReferenceImpl implements Function2 {

	// finds the burst of the current playlist carrying the listened advertisement and posts the event for it
	@Override
	public Object invoke(Object pairObject, Object continuationObject) {
		Pair pair = (Pair) pairObject;
		Continuation continuation = (Continuation) continuationObject;
		// The bound receiver; the constructor passes the manager as receiver, so this cast holds.
		AdvertisementManager manager = (AdvertisementManager) this.receiver;
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		Playlist playlist = (Playlist) manager.player.observePlaylist().getValue();
		if (playlist == null) {
			return Unit.INSTANCE;
		}

		Burst matchingBurst = null;
		Iterator<Burst> iterator = playlist.bursts.iterator();
		while (iterator.hasNext()) {
			Burst burst = iterator.next();
			Advertisement advertisement = burst.advertisement;
			Advertisement.Campaign campaign;
			String burstCampaignId;
			if (advertisement != null && (campaign = advertisement.campaign) != null) {
				burstCampaignId = campaign.id;
			} else {
				burstCampaignId = null;
			}
			Advertisement.Campaign listenedCampaign = ((Advertisement) pair.getFirst()).campaign;
			String listenedCampaignId = listenedCampaign != null ? listenedCampaign.id : null;
			// Null ids compare equal, so a burst without advertisement or campaign matches a
			// listened advertisement that also has no campaign.
			if (Intrinsics.areEqual(burstCampaignId, listenedCampaignId)) {
				matchingBurst = burst;
				break;
			}
		}

		if (matchingBurst == null) {
			return Unit.INSTANCE;
		}

		PlaybackController player = manager.player;
		Object result = manager.postAdvertisementEvent.execute(
				new AdvertisementEvent.Listened((Advertisement) pair.getFirst(), (ReportingData) pair.getSecond(),
						player.getPosition(), playlist, matchingBurst,
						player.getState().getValue().status, player.getEventSource(), player.getEventContext()),
				continuation);
		// When execute suspends, the suspension marker is returned so the caller resumes later
		// through the continuation; otherwise the call is complete and Unit is returned.
		if (result == suspended) {
			return result;
		}
		return Unit.INSTANCE;
	}

	public SendAdvertisementFunction(AdvertisementManager manager) {
		super(2, manager, AdvertisementManager.class, "sendListenedAdvertisementEvent",
				"sendListenedAdvertisementEvent(Lkotlin/Pair;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
	}
}
