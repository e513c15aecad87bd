package com.lordaRa.versionManager.stubs;

/**
 * Request bean of acceptVersionManagerUserInfo: wraps the one ProductInfo sent to the service.
 */
public class AcceptVersionManagerUserInfo {
    private ProductInfo productInfo;

    public AcceptVersionManagerUserInfo() {
    }

    public ProductInfo getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductInfo productInfo) {
        this.productInfo = productInfo;
    }
}
