/*
 * Client-side SOAP proxy for four remote operations. Each public operation method wraps its
 * arguments in a request bean and attaches it to the request body with the matching literal
 * serializer. It then sets the SOAPAction property and sends to the address held in the endpoint
 * property, then unwraps a single result string from the response bean. Decoding of the reply goes
 * through _readFirstBodyElement, which dispatches on the operation code that the calling method
 * stored on the request. The serializer fields stay null until _initialize fills them from a
 * type-mapping registry, so _initialize must run before any operation is called.
 */
package com.lordaRa.versionManager.stubs;

public class VersionManagerSoap_Stub extends com.sun.xml.rpc.client.StubBase implements com.lordaRa.versionManager.stubs.VersionManagerSoap {
    private final static javax.xml.namespace.QName _portName = new javax.xml.namespace.QName("http://www.makelogicmldb.com/VersionManager", "VersionManagerSoap");
    /**
     * Operation codes are stored on each outgoing request and read back in _readFirstBodyElement
     * to pick the response decoder, so the four values must stay distinct and match the switch
     * cases.
     */
    private final static int currentStatus_OPCODE = 0;
    private final static int submitErrors_OPCODE = 1;
    private final static int getNewUserID_OPCODE = 2;
    private final static int acceptVersionManagerUserInfo_OPCODE = 3;
    /**
     * The element name of the currentStatus request body; its _TYPE_QNAME twin is the schema type
     * name, used only to look up the serializer in _initialize.
     */
    private final static javax.xml.namespace.QName ns1_currentStatus_currentStatus_QNAME = new javax.xml.namespace.QName("http://www.makelogicmldb.com/VersionManager", "currentStatus");
    private final static javax.xml.namespace.QName ns1_currentStatus_TYPE_QNAME = new javax.xml.namespace.QName("http://www.makelogicmldb.com/VersionManager", "currentStatus");
    /**
     * Writes the currentStatus request bean; it is null until _initialize runs, like every other
     * serializer field here.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer myCurrentStatus_LiteralSerializer;
    /**
     * The element name that the currentStatus response decoder expects and that tags the stored
     * response body.
     */
    private final static javax.xml.namespace.QName ns1_currentStatus_currentStatusResponse_QNAME = new javax.xml.namespace.QName("http://www.makelogicmldb.com/VersionManager", "currentStatusResponse");
    private final static javax.xml.namespace.QName ns1_currentStatusResponse_TYPE_QNAME = new javax.xml.namespace.QName("http://www.makelogicmldb.com/VersionManager", "currentStatusResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer myCurrentStatusResponse_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_submitErrors_submitErrors_QNAME = new javax.xml.namespace.QName("http://www.makelogicmldb.com/VersionManager", "submitErrors");
    private final static javax.xml.namespace.QName ns1_submitErrors_TYPE_QNAME = new javax.xml.namespace.QName("http://www.makelogicmldb.com/VersionManager", "submitErrors");
    private com.sun.xml.rpc.encoding.CombinedSerializer mySubmitErrors_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_submitErrors_submitErrorsResponse_QNAME = new javax.xml.namespace.QName("http://www.makelogicmldb.com/VersionManager", "submitErrorsResponse");
    private final static javax.xml.namespace.QName ns1_submitErrorsResponse_TYPE_QNAME = new javax.xml.namespace.QName("http://www.makelogicmldb.com/VersionManager", "submitErrorsResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer mySubmitErrorsResponse_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_getNewUserID_getNewUserID_QNAME = new javax.xml.namespace.QName("http://www.makelogicmldb.com/VersionManager", "getNewUserID");
    private final static javax.xml.namespace.QName ns1_getNewUserID_TYPE_QNAME = new javax.xml.namespace.QName("http://www.makelogicmldb.com/VersionManager", "getNewUserID");
    private com.sun.xml.rpc.encoding.CombinedSerializer myGetNewUserID_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_getNewUserID_getNewUserIDResponse_QNAME = new javax.xml.namespace.QName("http://www.makelogicmldb.com/VersionManager", "getNewUserIDResponse");
    private final static javax.xml.namespace.QName ns1_getNewUserIDResponse_TYPE_QNAME = new javax.xml.namespace.QName("http://www.makelogicmldb.com/VersionManager", "getNewUserIDResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer myGetNewUserIDResponse_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_acceptVersionManagerUserInfo_acceptVersionManagerUserInfo_QNAME = new javax.xml.namespace.QName("http://www.makelogicmldb.com/VersionManager", "acceptVersionManagerUserInfo");
    private final static javax.xml.namespace.QName ns1_acceptVersionManagerUserInfo_TYPE_QNAME = new javax.xml.namespace.QName("http://www.makelogicmldb.com/VersionManager", "acceptVersionManagerUserInfo");
    private com.sun.xml.rpc.encoding.CombinedSerializer myAcceptVersionManagerUserInfo_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_acceptVersionManagerUserInfo_acceptVersionManagerUserInfoResponse_QNAME = new javax.xml.namespace.QName("http://www.makelogicmldb.com/VersionManager", "acceptVersionManagerUserInfoResponse");
    private final static javax.xml.namespace.QName ns1_acceptVersionManagerUserInfoResponse_TYPE_QNAME = new javax.xml.namespace.QName("http://www.makelogicmldb.com/VersionManager", "acceptVersionManagerUserInfoResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer myAcceptVersionManagerUserInfoResponse_LiteralSerializer;
    /**
     * Prefix and namespace pairs, handed out by _getNamespaceDeclarations; the even index holds
     * the prefix and the odd index holds the namespace.
     */
    private final static java.lang.String[] myNamespace_declarations = new java.lang.String[] {
        "ns0", "http://www.makelogicmldb.com/VersionManager"
    };
    /**
     * This array is empty, so the stub declares that it understands no SOAP header blocks.
     */
    private final static javax.xml.namespace.QName[] understoodHeaderNames = new javax.xml.namespace.QName[] {
    };
    
    /**
     * Sets the default endpoint address, but each operation re-reads the endpoint property when it
     * sends. Changing that property after construction therefore redirects all later calls.
     */
    public VersionManagerSoap_Stub(javax.xml.rpc.handler.HandlerChain handlerChain) {
        super(handlerChain);
        java.lang.String endpointURL = "http://versionmanager.example/VersionManager/VersionManager.asmx";
        _setProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY, endpointURL);
    }
    
    /**
     * Decodes the acceptVersionManagerUserInfo response element and stores it as the response
     * body, where the operation method reads it after _send returns.
     */
    private void _deserialize_acceptVersionManagerUserInfo(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState _state) throws java.lang.Exception {
        
        // The decoded value may be a finished response bean or a SOAPDeserializationState, which
        // is why the operation methods test for both.
        java.lang.Object obj = myAcceptVersionManagerUserInfoResponse_LiteralSerializer.deserialize(ns1_acceptVersionManagerUserInfo_acceptVersionManagerUserInfoResponse_QNAME, reader, context);
        
        com.sun.xml.rpc.soap.message.SOAPBlockInfo info = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_acceptVersionManagerUserInfo_acceptVersionManagerUserInfoResponse_QNAME);
        info.setValue(obj);
        _state.getResponse().setBody(info);
    }
    
    /**
     * Same decode-and-store step as the other helpers, using the currentStatus response serializer
     * and element name.
     */
    private void _deserialize_currentStatus(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState _state) throws java.lang.Exception {
        
        java.lang.Object obj = myCurrentStatusResponse_LiteralSerializer.deserialize(ns1_currentStatus_currentStatusResponse_QNAME, reader, context);
        
        com.sun.xml.rpc.soap.message.SOAPBlockInfo info = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_currentStatus_currentStatusResponse_QNAME);
        info.setValue(obj);
        _state.getResponse().setBody(info);
    }
    
    /**
     * Decodes the getNewUserID response into the response body for getNewUserID to unwrap.
     */
    private void _deserialize_getNewUserID(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState _state) throws java.lang.Exception {
        
        java.lang.Object obj = myGetNewUserIDResponse_LiteralSerializer.deserialize(ns1_getNewUserID_getNewUserIDResponse_QNAME, reader, context);
        
        com.sun.xml.rpc.soap.message.SOAPBlockInfo info = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_getNewUserID_getNewUserIDResponse_QNAME);
        info.setValue(obj);
        _state.getResponse().setBody(info);
    }
    
    /**
     * Decodes the submitErrors response into the response body for submitErrors to unwrap.
     */
    private void _deserialize_submitErrors(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState _state) throws java.lang.Exception {
        
        java.lang.Object obj = mySubmitErrorsResponse_LiteralSerializer.deserialize(ns1_submitErrors_submitErrorsResponse_QNAME, reader, context);
        
        com.sun.xml.rpc.soap.message.SOAPBlockInfo info = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_submitErrors_submitErrorsResponse_QNAME);
        info.setValue(obj);
        _state.getResponse().setBody(info);
    }
    
    /**
     * Reports the SOAP encoding namespace as the encoding style; _setEncodingStyle rejects any
     * change, so this value is fixed for every stub.
     */
    public java.lang.String _getEncodingStyle() {
        return javax.xml.rpc.NamespaceConstants.NSURI_SOAP_ENCODING;
    }
    
    protected java.lang.String[] _getNamespaceDeclarations() {
        return myNamespace_declarations;
    }
    
    /**
     * Returns the empty header list declared above.
     */
    public javax.xml.namespace.QName[] _getUnderstoodHeaders() {
        return understoodHeaderNames;
    }
    
    /**
     * Fetches each request and response serializer from the registry by Java bean class and schema
     * type QName. Operations and decode helpers use these fields without a null check, so calling
     * one before this method would fail with NullPointerException.
     */
    public void _initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
        super._initialize(registry);
        // Bean Class objects are resolved on first use and cached in static fields shared by all
        // stubs; classForName turns a missing bean class into NoClassDefFoundError.
        myGetNewUserIDResponse_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", getNewUserIDResponseClass != null ? getNewUserIDResponseClass : (getNewUserIDResponseClass = classForName("com.lordaRa.versionManager.stubs.GetNewUserIDResponse")), ns1_getNewUserIDResponse_TYPE_QNAME);
        myGetNewUserID_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", getNewUserIDClass != null ? getNewUserIDClass : (getNewUserIDClass = classForName("com.lordaRa.versionManager.stubs.GetNewUserID")), ns1_getNewUserID_TYPE_QNAME);
        mySubmitErrorsResponse_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", submitErrorsResponseClass != null ? submitErrorsResponseClass : (submitErrorsResponseClass = classForName("com.lordaRa.versionManager.stubs.SubmitErrorsResponse")), ns1_submitErrorsResponse_TYPE_QNAME);
        mySubmitErrors_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", submitErrorsClass != null ? submitErrorsClass : (submitErrorsClass = classForName("com.lordaRa.versionManager.stubs.SubmitErrors")), ns1_submitErrors_TYPE_QNAME);
        myAcceptVersionManagerUserInfoResponse_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", acceptVersionManagerUserInfoResponseClass != null ? acceptVersionManagerUserInfoResponseClass : (acceptVersionManagerUserInfoResponseClass = classForName("com.lordaRa.versionManager.stubs.AcceptVersionManagerUserInfoResponse")), ns1_acceptVersionManagerUserInfoResponse_TYPE_QNAME);
        myAcceptVersionManagerUserInfo_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", acceptVersionManagerUserInfoClass != null ? acceptVersionManagerUserInfoClass : (acceptVersionManagerUserInfoClass = classForName("com.lordaRa.versionManager.stubs.AcceptVersionManagerUserInfo")), ns1_acceptVersionManagerUserInfo_TYPE_QNAME);
        myCurrentStatusResponse_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", currentStatusResponseClass != null ? currentStatusResponseClass : (currentStatusResponseClass = classForName("com.lordaRa.versionManager.stubs.CurrentStatusResponse")), ns1_currentStatusResponse_TYPE_QNAME);
        myCurrentStatus_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", currentStatusClass != null ? currentStatusClass : (currentStatusClass = classForName("com.lordaRa.versionManager.stubs.CurrentStatus")), ns1_currentStatus_TYPE_QNAME);
    }
    
    /**
     * Chooses the response decoder from the operation code set by the calling method. An
     * unrecognized code raises SenderException with the code as text; for example, code 4 yields
     * "4".
     */
    protected void _readFirstBodyElement(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState _state) throws java.lang.Exception {
        int opcode = _state.getRequest().getOperationCode();
        switch (opcode) {
        case VersionManagerSoap_Stub.currentStatus_OPCODE:
            _deserialize_currentStatus(reader, context, _state);
            break;
        case VersionManagerSoap_Stub.submitErrors_OPCODE:
            _deserialize_submitErrors(reader, context, _state);
            break;
        case VersionManagerSoap_Stub.getNewUserID_OPCODE:
            _deserialize_getNewUserID(reader, context, _state);
            break;
        case VersionManagerSoap_Stub.acceptVersionManagerUserInfo_OPCODE:
            _deserialize_acceptVersionManagerUserInfo(reader, context, _state);
            break;
        default:
            throw new com.sun.xml.rpc.client.SenderException("sender.response.unrecognizedOperation", java.lang.Integer.toString(opcode));
        }
    }
    
    /**
     * This always throws, which keeps the encoding style reported by _getEncodingStyle unchanged.
     */
    public void _setEncodingStyle(java.lang.String arg) {
        throw new java.lang.UnsupportedOperationException("cannot set encoding style");
    }
    
    /**
     * Operation acceptVersionManagerUserInfo
     */
    public java.lang.String acceptVersionManagerUserInfo(com.lordaRa.versionManager.stubs.ProductInfo productInfo) throws java.rmi.RemoteException {
        try {
            // _start creates the per-call state holding the request, response and message context,
            // wired to this stub's handler chain.
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // The opcode must be set before _send, because the reply is decoded by
            // _readFirstBodyElement according to this code.
            _request.setOperationCode(VersionManagerSoap_Stub.acceptVersionManagerUserInfo_OPCODE);
            // The single argument travels inside a wrapper bean whose serializer writes the
            // request element.
            com.lordaRa.versionManager.stubs.AcceptVersionManagerUserInfo inputObject0 = new com.lordaRa.versionManager.stubs.AcceptVersionManagerUserInfo();
            inputObject0.setProductInfo(productInfo);
            
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock0 = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_acceptVersionManagerUserInfo_acceptVersionManagerUserInfo_QNAME);
            bodyBlock0.setValue(inputObject0);
            // Attaching the serializer to the block tells the sender how to write inputObject0
            // into the body.
            bodyBlock0.setSerializer(myAcceptVersionManagerUserInfo_LiteralSerializer);
            
            _request.setBody(bodyBlock0);
            
            // Each operation sends its own SOAPAction value through this message-context property.
            _state.getMessageContext().setProperty("http.soap.action", "http://www.makelogicmldb.com/VersionManager/acceptVersionManagerUserInfo");
            
            // Sends to whatever address the endpoint property holds now. On return the response
            // body in _state has already been decoded by _readFirstBodyElement.
            _send((java.lang.String) _getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
            
            java.lang.Object outputObject = null;
            
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = _state.getResponse().getBody();
            outputObject = bodyBlock.getValue();
            
            com.lordaRa.versionManager.stubs.AcceptVersionManagerUserInfoResponse result;
            // Unwraps a SOAPDeserializationState to its bean; otherwise the value is already the
            // response bean.
            if (outputObject instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                result = (com.lordaRa.versionManager.stubs.AcceptVersionManagerUserInfoResponse)((com.sun.xml.rpc.encoding.SOAPDeserializationState)outputObject).getInstance();
                
            } else {
                result = (com.lordaRa.versionManager.stubs.AcceptVersionManagerUserInfoResponse)outputObject;
            }
            
            // Only the result string leaves the stub. If the body value were null, this line would
            // throw NullPointerException, which the RuntimeException branch below rethrows
            // unchanged.
            return result.getAcceptVersionManagerUserInfoResult();
            
            
        } catch (java.rmi.RemoteException e) {
            // RemoteException passes through as is. JAXRPCException and other checked exceptions
            // are wrapped in RemoteException, and other unchecked exceptions are rethrown
            // untouched, so callers see RemoteException or an unchecked exception.
            throw e;
        } catch (javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }
    
    /**
     * Looks a class up by name and converts ClassNotFoundException into NoClassDefFoundError, so
     * _initialize needs no checked-exception handling for it.
     */
    static final java.lang.Class classForName(java.lang.String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * These caches are filled lazily by _initialize and shared across stub instances; each stays
     * null until the first _initialize call.
     */
    static java.lang.Class getNewUserIDResponseClass;
    static java.lang.Class getNewUserIDClass;
    static java.lang.Class submitErrorsResponseClass;
    static java.lang.Class submitErrorsClass;
    static java.lang.Class acceptVersionManagerUserInfoResponseClass;
    static java.lang.Class acceptVersionManagerUserInfoClass;
    static java.lang.Class currentStatusResponseClass;
    static java.lang.Class currentStatusClass;
    
    /**
     * Operation currentStatus
     */
    public java.lang.String currentStatus(com.lordaRa.versionManager.stubs.UserStatusInfo UserStatusInfo) throws java.rmi.RemoteException {
        try {
            // This follows the same sequence as acceptVersionManagerUserInfo: new state, opcode,
            // wrapped argument, serializer, SOAPAction, send, then unwrap.
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(VersionManagerSoap_Stub.currentStatus_OPCODE);
            com.lordaRa.versionManager.stubs.CurrentStatus inputObject0 = new com.lordaRa.versionManager.stubs.CurrentStatus();
            // The UserStatusInfo argument is placed in the CurrentStatus wrapper bean as its only
            // field.
            inputObject0.setUserStatusInfo(UserStatusInfo);
            
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock0 = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_currentStatus_currentStatus_QNAME);
            bodyBlock0.setValue(inputObject0);
            bodyBlock0.setSerializer(myCurrentStatus_LiteralSerializer);
            
            _request.setBody(bodyBlock0);
            
            _state.getMessageContext().setProperty("http.soap.action", "http://www.makelogicmldb.com/VersionManager/currentStatus");
            
            _send((java.lang.String) _getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
            
            java.lang.Object outputObject = null;
            
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = _state.getResponse().getBody();
            outputObject = bodyBlock.getValue();
            
            com.lordaRa.versionManager.stubs.CurrentStatusResponse result;
            // The decoder may return a deserialization state, whose getInstance supplies the
            // CurrentStatusResponse bean.
            if (outputObject instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                result = (com.lordaRa.versionManager.stubs.CurrentStatusResponse)((com.sun.xml.rpc.encoding.SOAPDeserializationState)outputObject).getInstance();
                
            } else {
                result = (com.lordaRa.versionManager.stubs.CurrentStatusResponse)outputObject;
            }
            
            return result.getCurrentStatusResult();
            
            
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (javax.xml.rpc.JAXRPCException e) {
            // This uses the same exception mapping as the other operations: JAXRPCException and
            // checked exceptions become RemoteException.
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }
    
    /**
     * Operation getNewUserID
     */
    public java.lang.String getNewUserID(java.lang.String productID) throws java.rmi.RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // The getNewUserID opcode selects _deserialize_getNewUserID when the reply is read.
            _request.setOperationCode(VersionManagerSoap_Stub.getNewUserID_OPCODE);
            com.lordaRa.versionManager.stubs.GetNewUserID inputObject0 = new com.lordaRa.versionManager.stubs.GetNewUserID();
            // The product ID string is the only field of the GetNewUserID request bean.
            inputObject0.setProductID(productID);
            
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock0 = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_getNewUserID_getNewUserID_QNAME);
            bodyBlock0.setValue(inputObject0);
            bodyBlock0.setSerializer(myGetNewUserID_LiteralSerializer);
            
            _request.setBody(bodyBlock0);
            
            _state.getMessageContext().setProperty("http.soap.action", "http://www.makelogicmldb.com/VersionManager/getNewUserID");
            
            // Blocks until the reply has been decoded into _state.
            _send((java.lang.String) _getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
            
            java.lang.Object outputObject = null;
            
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = _state.getResponse().getBody();
            outputObject = bodyBlock.getValue();
            
            com.lordaRa.versionManager.stubs.GetNewUserIDResponse result;
            if (outputObject instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                result = (com.lordaRa.versionManager.stubs.GetNewUserIDResponse)((com.sun.xml.rpc.encoding.SOAPDeserializationState)outputObject).getInstance();
                
            } else {
                result = (com.lordaRa.versionManager.stubs.GetNewUserIDResponse)outputObject;
            }
            
            // Returns the user ID string carried in the response bean.
            return result.getGetNewUserIDResult();
            
            
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (javax.xml.rpc.JAXRPCException e) {
            // JAXRPCException from sending or decoding reaches the caller as RemoteException.
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }
    
    /**
     * Operation submitErrors
     */
    public java.lang.String submitErrors(java.lang.String errMessage, java.lang.String versionManagerUserID, java.lang.String productID) throws java.rmi.RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // The submitErrors opcode routes the reply to _deserialize_submitErrors.
            _request.setOperationCode(VersionManagerSoap_Stub.submitErrors_OPCODE);
            com.lordaRa.versionManager.stubs.SubmitErrors inputObject0 = new com.lordaRa.versionManager.stubs.SubmitErrors();
            // All three strings go into one SubmitErrors bean, which is written as a single
            // request element.
            inputObject0.setErrMessage(errMessage);
            inputObject0.setVersionManagerUserID(versionManagerUserID);
            inputObject0.setProductID(productID);
            
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock0 = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_submitErrors_submitErrors_QNAME);
            bodyBlock0.setValue(inputObject0);
            bodyBlock0.setSerializer(mySubmitErrors_LiteralSerializer);
            
            _request.setBody(bodyBlock0);
            
            _state.getMessageContext().setProperty("http.soap.action", "http://www.makelogicmldb.com/VersionManager/submitErrors");
            
            // Sends to the current endpoint property value.
            _send((java.lang.String) _getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
            
            java.lang.Object outputObject = null;
            
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = _state.getResponse().getBody();
            outputObject = bodyBlock.getValue();
            
            com.lordaRa.versionManager.stubs.SubmitErrorsResponse result;
            if (outputObject instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                result = (com.lordaRa.versionManager.stubs.SubmitErrorsResponse)((com.sun.xml.rpc.encoding.SOAPDeserializationState)outputObject).getInstance();
                
            } else {
                result = (com.lordaRa.versionManager.stubs.SubmitErrorsResponse)outputObject;
            }
            
            // Returns the result string from the SubmitErrorsResponse bean.
            return result.getSubmitErrorsResult();
            
            
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception e) {
            // Unchecked exceptions propagate unchanged; only checked ones are wrapped below.
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }
}
