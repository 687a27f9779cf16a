// Stand-in for the customer-service chat SDK's ControllerImpl (the chat service is outside; its SDK is not served here): only the members this app calls.
package com.meiqia.meiqiasdk.controller;

import android.content.Context;

/** The chat screen's controller; registering it means "talk as the current client". The stand-in screen needs nothing more from it. */
public class ControllerImpl {
    public ControllerImpl(Context context) {
    }
}
