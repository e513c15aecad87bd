/*
 * Carries one UserStatusInfo value as the request body that CurrentStatus_LiteralSerializer reads
 * and writes as userStatusInfo.
 */
package com.lordaRa.versionManager.stubs;

public class CurrentStatus {
    private UserStatusInfo userStatusInfo;

    public CurrentStatus() {
    }

    public CurrentStatus(UserStatusInfo userStatusInfo) {
        this.userStatusInfo = userStatusInfo;
    }

    public UserStatusInfo getUserStatusInfo() {
        return userStatusInfo;
    }

    public void setUserStatusInfo(UserStatusInfo userStatusInfo) {
        this.userStatusInfo = userStatusInfo;
    }
}
