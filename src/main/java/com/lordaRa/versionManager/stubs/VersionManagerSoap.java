/*
 * Remote port interface with four SOAP operations; each returns a String and declares
 * RemoteException for a failed remote call.
 */
package com.lordaRa.versionManager.stubs;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface VersionManagerSoap extends Remote {

	public String acceptVersionManagerUserInfo(ProductInfo value) throws RemoteException;

	public String submitErrors(String errMessage, String versionManagerUserID, String productID) throws RemoteException;

	public String currentStatus(UserStatusInfo value) throws RemoteException;
	
	public String getNewUserID(String macAddress) throws RemoteException;
}
