/*
 * Single-method callback interface; implementers run onComplete when signalled.
 */
package app.callback;

public interface Callback {
    void onComplete();
}
