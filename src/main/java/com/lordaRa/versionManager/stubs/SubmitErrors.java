package com.lordaRa.versionManager.stubs;

/**
 * Holds the three string arguments of the submitErrors call. Every field is null until set.
 */
public class SubmitErrors {

	public SubmitErrors() {

	}

	public SubmitErrors(String errMessage, String versionManagerUserID, String productID) {

		this.errMessage = errMessage;
		this.versionManagerUserID = versionManagerUserID;
		this.productID = productID;
	}

	/**
	 * @return the errMessage
	 */
	public String getErrMessage() {

		return errMessage;
	}

	/**
	 * @return the productID
	 */
	public String getProductID() {

		return productID;
	}

	/**
	 * @return the versionManagerUserID
	 */
	public String getVersionManagerUserID() {

		return versionManagerUserID;
	}

	/**
	 * @param errMessage
	 *            the errMessage to set
	 */
	public void setErrMessage(String errMessage) {

		this.errMessage = errMessage;
	}

	/**
	 * @param productID
	 *            the productID to set
	 */
	public void setProductID(String productID) {

		this.productID = productID;
	}

	/**
	 * @param versionManagerUserID
	 *            the versionManagerUserID to set
	 */
	public void setVersionManagerUserID(String versionManagerUserID) {

		this.versionManagerUserID = versionManagerUserID;
	}

	private String errMessage;
	private String versionManagerUserID;
	private String productID;
}
