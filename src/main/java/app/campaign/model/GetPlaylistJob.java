/*
 * Pairs a coroutine Job with the Playlist.Request it serves, so the two can be kept, compared and
 * logged as one value. Both parts are required at construction and take part in equality, hashing
 * and toString.
 */
package app.campaign.model;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.event.Playlist;

import kotlinx.coroutines.Job;

public final class GetPlaylistJob {
    public final Job job;
    public final Playlist.Request request;

    public GetPlaylistJob(Job job, Playlist.Request request) {
        // Both arguments are null-checked here and the fields are final, so they stay non-null for
        // the object's lifetime.
        Intrinsics.checkNotNullParameter(job, "job");
        Intrinsics.checkNotNullParameter(request, "request");
        this.job = job;
        this.request = request;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GetPlaylistJob) {
                GetPlaylistJob getPlaylistJob = (GetPlaylistJob) obj;
                // Equal only when the jobs compare equal under Job.equals and the requests compare
                // equal.
                if (Intrinsics.areEqual(this.job, getPlaylistJob.job) && Intrinsics.areEqual(this.request, getPlaylistJob.request)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Job job = this.job;
        int requestHash = 0;
        // Combines as hash(job)*31 + hash(request); for example, hashes 3 and 4 give 3*31+4 = 97.
        int hashCode = (job != null ? job.hashCode() : 0) * 31;
        Playlist.Request request = this.request;
        if (request != null) {
            requestHash = request.hashCode();
        }
        return hashCode + requestHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("GetPlaylistJob(job=");
        builder.append(this.job);
        builder.append(", request=");
        builder.append(this.request);
        builder.append(")");
        return builder.toString();
    }
}
