/*
 * Loads a native library when the class is first used and exposes its getSecret lookup by mode.
 */
package com.norvinia.secrets;

public final class ClientSecrets {
    public static final ClientSecrets instance = new ClientSecrets();

    static {
        System.loadLibrary("client-secrets");
    }

    public final native String getSecret(int mode);
}
