package app.campaign.model;

import c0.n.c.i;

import app.analytics.event.Playlist;

import t.a.e1;

/**
 * Pairs a job with the playlist request it serves; equal only when both job and request are equal.
 */
public final class GetPlaylistJob {
    public final e1 job;
    public final Playlist.Request request;

    public GetPlaylistJob(e1 job, Playlist.Request request) {
        i.e(job, "job");
        i.e(request, "request");
        this.job = job;
        this.request = request;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GetPlaylistJob) {
                GetPlaylistJob getPlaylistJob = (GetPlaylistJob) obj;
                if (i.a(this.job, getPlaylistJob.job) && i.a(this.request, getPlaylistJob.request)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        e1 job = this.job;
        int requestHash = 0;
        // Hash is job hash * 31 + request hash, with null counted as 0; job hash 1 and request
        // hash 2 give 33.
        int hashCode = (job != null ? job.hashCode() : 0) * 31;
        Playlist.Request request = this.request;
        if (request != null) {
            requestHash = request.hashCode();
        }
        return hashCode + requestHash;
    }

    public String toString() {
        StringBuilder builder = d.c.b.a.a.u("GetPlaylistJob(job=");
        builder.append(this.job);
        builder.append(", request=");
        builder.append(this.request);
        builder.append(")");
        return builder.toString();
    }
}
