package com.lordaRa.versionManager.stubs;

import java.util.Calendar;

/**
 * status is a primitive, so it defaults to false, and an unset status cannot be told apart from
 * false.
 */
public class UserStatusInfo {

	public UserStatusInfo() {

	}

	/**
	 * The Calendar is stored and returned by reference. Later changes made by the caller show
	 * through getCurrDateTime.
	 */
	public UserStatusInfo(boolean status, String versionManagerUserID, String productID, Calendar currDateTime) {

		this.status = status;
		this.versionManagerUserID = versionManagerUserID;
		this.productID = productID;
		this.currDateTime = currDateTime;
	}

	/**
	 * @return the currDateTime
	 */
	public Calendar getCurrDateTime() {

		return currDateTime;
	}

	/**
	 * @return the productID
	 */
	public String getProductID() {

		return productID;
	}

	/**
	 * @return the status
	 */
	public boolean isStatus() {

		return status;
	}

	/**
	 * @param currDateTime the currDateTime to set
	 */
	public void setCurrDateTime(Calendar currDateTime) {

		this.currDateTime = currDateTime;
	}

	/**
	 * @param productID the productID to set
	 */
	public void setProductID(String productID) {

		this.productID = productID;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(boolean status) {

		this.status = status;
	}

	/**
	 * @return the versionManagerUserID
	 */
	public String getVersionManagerUserID() {

		return versionManagerUserID;
	}

	/**
	 * @param versionManagerUserID
	 *            the versionManagerUserID to set
	 */
	public void setVersionManagerUserID(String versionManagerUserID) {

		this.versionManagerUserID = versionManagerUserID;
	}

	private boolean status;

	private Calendar currDateTime;

	private String productID;

	private String versionManagerUserID;
}
