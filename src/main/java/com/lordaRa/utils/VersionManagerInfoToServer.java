/*
 * Public-field data holder for product, version, access time and client host details.
 */
package com.lordaRa.utils;

import java.util.Date;

public class VersionManagerInfoToServer {
    public String productName;

    public String productVersionString;

    public String productVersionNumber;

    public Date dateAccessed;

    public String userIPId;

    public String operatingSystem;

    public String userHostName;
}
