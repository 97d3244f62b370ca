/*
 * Kinds of playlist request; each is stored by its name in the request_type column.
 */
package app.database.model;

public enum RequestType {
    Url,
    AsyncPersonal;

    RequestType() {
    }
}
