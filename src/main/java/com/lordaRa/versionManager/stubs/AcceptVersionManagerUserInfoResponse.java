/*
 * Holds the single string that AcceptVersionManagerUserInfoResponse_LiteralSerializer reads from
 * and writes as the acceptVersionManagerUserInfoResult element; the constructors and setter only
 * assign it.
 */
package com.lordaRa.versionManager.stubs;

public class AcceptVersionManagerUserInfoResponse {
    /**
     * Left null when a deserialized message omits the element, since the serializer then never
     * calls the setter.
     */
    private String acceptVersionManagerUserInfoResult;

    public AcceptVersionManagerUserInfoResponse() {
    }

    public AcceptVersionManagerUserInfoResponse(String acceptVersionManagerUserInfoResult) {
        this.acceptVersionManagerUserInfoResult = acceptVersionManagerUserInfoResult;
    }

    public String getAcceptVersionManagerUserInfoResult() {
        return acceptVersionManagerUserInfoResult;
    }

    public void setAcceptVersionManagerUserInfoResult(String acceptVersionManagerUserInfoResult) {
        this.acceptVersionManagerUserInfoResult = acceptVersionManagerUserInfoResult;
    }
}
