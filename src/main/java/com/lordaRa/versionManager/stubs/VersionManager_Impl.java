/*
 * Service factory for the single SOAP port. The constructor registers the service name, its one
 * port QName and a serializer registry with BasicService. getVersionManagerSoap builds a new stub
 * on each call, bound to that port's handler chain, and initializes its serializers from the
 * service's type registry. Both getPort overloads answer directly only for a matching interface
 * and port and otherwise defer to BasicService.
 */
package com.lordaRa.versionManager.stubs;

public class VersionManager_Impl extends com.sun.xml.rpc.client.BasicService implements com.lordaRa.versionManager.stubs.VersionManager {
    private final static javax.xml.namespace.QName serviceName = new javax.xml.namespace.QName("http://www.makelogicmldb.com/VersionManager", "VersionManager");
    private final static javax.xml.namespace.QName ns1_VersionManagerSoap_QNAME = new javax.xml.namespace.QName("http://www.makelogicmldb.com/VersionManager", "VersionManagerSoap");
    
    /**
     * The interface class that getPort compares against to decide whether to build a
     * VersionManagerSoap stub.
     */
    private final static java.lang.Class versionManagerSoap_PortClass = com.lordaRa.versionManager.stubs.VersionManagerSoap.class;
    
    public VersionManager_Impl() {
        super(serviceName, new javax.xml.namespace.QName[] {ns1_VersionManagerSoap_QNAME}, new com.lordaRa.versionManager.stubs.VersionManager_SerializerRegistry().getRegistry());
    }
    
    static final java.lang.Class classForName(java.lang.String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * A matching interface yields a new stub; any failure while building it is wrapped in a
     * ServiceException.
     */
    public java.rmi.Remote getPort(java.lang.Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            if (serviceEndpointInterface.equals(versionManagerSoap_PortClass))
                return (java.rmi.Remote) getVersionManagerSoap();
        } catch (java.lang.Exception e) {
            throw new com.sun.xml.rpc.client.ServiceExceptionImpl(new com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter(e));
        }
        return super.getPort(serviceEndpointInterface);
    }
    
    /**
     * Both the port QName and the interface must match; otherwise the request falls through to
     * BasicService.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, java.lang.Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            if (portName.equals(ns1_VersionManagerSoap_QNAME) && serviceEndpointInterface.equals(versionManagerSoap_PortClass))
                return (java.rmi.Remote) getVersionManagerSoap();
        } catch (java.lang.Exception e) {
            throw new com.sun.xml.rpc.client.ServiceExceptionImpl(new com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter(e));
        }
        return super.getPort(portName, serviceEndpointInterface);
    }
    
    static java.lang.Class versionManagerSoapClass;
    
    /**
     * Returns a new stub on every call. Handlers registered for the port are copied into its chain
     * with no roles set.
     */
    public com.lordaRa.versionManager.stubs.VersionManagerSoap getVersionManagerSoap() {
        java.lang.String[] roles = new java.lang.String[] {
            
        };
        javax.xml.rpc.handler.HandlerChain handlerChain = (javax.xml.rpc.handler.HandlerChain)new com.sun.xml.rpc.client.HandlerChainImpl(getHandlerRegistry().getHandlerChain(ns1_VersionManagerSoap_QNAME));
        handlerChain.setRoles(roles);
        com.lordaRa.versionManager.stubs.VersionManagerSoap_Stub stub = new com.lordaRa.versionManager.stubs.VersionManagerSoap_Stub(handlerChain);
        try {
            // The stub's serializer fields stay null until this call fills them; any non-JAXRPC
            // failure is wrapped in JAXRPCException.
            stub._initialize(super.internalTypeRegistry);
        } catch (javax.xml.rpc.JAXRPCException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new javax.xml.rpc.JAXRPCException(e.getMessage(), e);
        }
        return (com.lordaRa.versionManager.stubs.VersionManagerSoap)stub;
    }
}
