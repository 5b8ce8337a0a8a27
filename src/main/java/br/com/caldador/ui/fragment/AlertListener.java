/*
 * Callbacks an AlertFragment makes when its main button, text button or close button is tapped;
 * AlertListenerDefaults supplies a no-op onCloseClicked body.
 */
package br.com.caldador.ui.fragment;

import kotlin.jvm.internal.Intrinsics;

public interface AlertListener {
    void onCloseClicked(AlertFragment fragment);
    void onButtonClicked (AlertFragment fragment);
    void onTextButtonClicked (AlertFragment fragment);

    // default implementation of onCloseClicked, which does nothing
    final class AlertListenerDefaults {
        /**
         * Only checks that fragment is non-null.
         */
        public static void onCloseClicked(AlertListener listener, AlertFragment fragment) {
            Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        }
    }
}
