/*
 * JAX-RPC service interface whose one method hands out the SOAP port.
 */
package com.lordaRa.versionManager.stubs;

import javax.xml.rpc.Service;

public interface VersionManager extends Service {

	public VersionManagerSoap getVersionManagerSoap();
}
