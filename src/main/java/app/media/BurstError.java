/*
 * Declares no methods, only two nested enums: a one-value failure marker and the reasons behind
 * it, which range from network problems to location problems.
 */
package app.media;

public interface BurstError {

    enum Failure {
        Error
    }

    enum Reason {
        ConnectionError,
        HttpError,
        NoLocationPermission,
        GpsDisabled,
        NoBurstsForLocation
    }
}
