/*
 * Checked exception for a URL the player cannot handle, keeping the rejected URL both in a public
 * field and in its message.
 */
package com.norvinia.media;

public final class UnsupportedUrlException extends Exception {
    public final String url;

    public UnsupportedUrlException(String url) {
        super("Unsupported url passed to the player: " + url);
        this.url = url;
    }
}
