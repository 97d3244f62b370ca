/*
 * Callback that receives an int index through onIndexChanged.
 */
package app.interest.impl;

public interface IndexListener {
    void onIndexChanged(int index);
}
