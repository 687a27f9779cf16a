// Stand-in for the customer-service chat SDK's OnInitCallback (the chat service is outside; its SDK is not served here): only the members this app calls.
package com.meiqia.core.callback;

public interface OnInitCallback {
    void onSuccess(String clientId);

    void onFailure(int code, String message);
}
