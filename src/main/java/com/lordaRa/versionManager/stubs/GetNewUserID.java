package com.lordaRa.versionManager.stubs;

/**
 * Request bean of getNewUserID: the product that asks for a new user ID.
 */
public class GetNewUserID {
    private String productID;

    public GetNewUserID() {
    }

    public String getProductID() {
        return productID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }
}
