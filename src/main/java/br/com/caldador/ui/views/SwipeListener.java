/*
 * Callbacks a SwipeButton sends: drag progress as a float, then completion.
 */
package br.com.caldador.ui.views;

public interface SwipeListener {
    void onProgressChanged(float f);

    void onSwipeComplete();
}
