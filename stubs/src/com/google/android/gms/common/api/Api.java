// Stand-in for Google Play services' API client (needs Google's servers): holds only the members
// this app calls.
package com.google.android.gms.common.api;

/**
 * Names a service that a GoogleApiClient is built for.
 */
public final class Api {
    public final String name;

    public Api(String name) {
        this.name = name;
    }
}
