/*
 * Stand-in for the billing wrapper com.well.billing: result of WellBilling.startConnection.
 */
package com.well.billing;

public interface ConnectListener {
    void success();

    void fail();
}
