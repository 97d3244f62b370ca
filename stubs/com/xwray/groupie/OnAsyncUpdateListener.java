// Stand-in for Groupie's com.xwray.groupie.OnAsyncUpdateListener (library not served): told when an update has been applied.
package com.xwray.groupie;

public interface OnAsyncUpdateListener {
    void onUpdateComplete();
}
