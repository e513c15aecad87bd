/*
 * Mutable bean of five strings (user ID, operating system, product ID, IP address and host name)
 * carried as the productInfo child of AcceptVersionManagerUserInfo, through the serializer the
 * registry holds for ProductInfo. It applies no checks, so any field may be null or empty.
 */
package com.lordaRa.versionManager.stubs;

public class ProductInfo {
    private String versionManagerUserID;
    private String operatingSystem;
    private String productID;
    private String ipAddress;
    private String hostName;

    public ProductInfo() {
    }

    /**
     * Arguments are all String and taken in the order user ID, operating system, product ID, IP
     * address, host name; swapping two still compiles but stores the values in the wrong fields.
     */
    public ProductInfo(String versionManagerUserID, String operatingSystem, String productID, String ipAddress, String hostName) {
        this.versionManagerUserID = versionManagerUserID;
        this.operatingSystem = operatingSystem;
        this.productID = productID;
        this.ipAddress = ipAddress;
        this.hostName = hostName;
    }

    public String getHostName() {
        return hostName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getOperatingSystem() {
        return operatingSystem;
    }

    public String getProductID() {
        return productID;
    }

    public String getVersionManagerUserID() {
        return versionManagerUserID;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setOperatingSystem(String operatingSystem) {
        this.operatingSystem = operatingSystem;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public void setVersionManagerUserID(String versionManagerUserID) {
        this.versionManagerUserID = versionManagerUserID;
    }
}
