// Stand-in for the customer-service chat SDK's MQScheduleRule (the chat service is outside; its SDK is not served here): only the members this app calls.
package com.meiqia.core;

/** How a chat asked for a given agent or group is routed when that one is not free. */
public class MQScheduleRule {
    public static final int REDIRECT_ENTERPRISE = 2;
}
