/*
 * Stores the string sent back as getNewUserIDResult, set and read by
 * GetNewUserIDResponse_LiteralSerializer; null means the element was missing.
 */
package com.lordaRa.versionManager.stubs;

public class GetNewUserIDResponse {
    private String getNewUserIDResult;

    public GetNewUserIDResponse() {
    }

    public GetNewUserIDResponse(String getNewUserIDResult) {
        this.getNewUserIDResult = getNewUserIDResult;
    }

    public String getGetNewUserIDResult() {
        return getNewUserIDResult;
    }

    public void setGetNewUserIDResult(String getNewUserIDResult) {
        this.getNewUserIDResult = getNewUserIDResult;
    }
}
