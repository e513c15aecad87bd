/*
 * Holds the string returned as currentStatusResult, filled and read by
 * CurrentStatusResponse_LiteralSerializer; null means the element was absent.
 */
package com.lordaRa.versionManager.stubs;

public class CurrentStatusResponse {
    private String currentStatusResult;

    public CurrentStatusResponse() {
    }

    public CurrentStatusResponse(String currentStatusResult) {
        this.currentStatusResult = currentStatusResult;
    }

    public String getCurrentStatusResult() {
        return currentStatusResult;
    }

    public void setCurrentStatusResult(String currentStatusResult) {
        this.currentStatusResult = currentStatusResult;
    }
}
