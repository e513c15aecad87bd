/*
 * Each getRegistry call builds a new JAX-RPC TypeMappingRegistry. It starts from BasicService's
 * standard mappings and adds ten bean classes to the literal mapping. Each class is bound to its
 * XML type name and to a literal serializer built for that same name. The eight request and
 * response wrappers use the service namespace, while ProductInfo and UserStatusInfo use the types
 * namespace.
 */
package com.lordaRa.versionManager.stubs;

import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

/**
 * Builds the type registry that VersionManager_Impl hands to BasicService: the standard JAX-RPC
 * mappings plus this package's literal serializers. Each is registered under the class and type
 * name that VersionManagerSoap_Stub._initialize and the serializers' initialize look up.
 */
public class VersionManager_SerializerRegistry {
    private static final String SERVICE_NS = "http://www.makelogicmldb.com/VersionManager";
    private static final String TYPES_NS = "http://www.vendor.example/VersionManager";

    public VersionManager_SerializerRegistry() {
    }

    public TypeMappingRegistry getRegistry() {
        TypeMappingRegistry registry = com.sun.xml.rpc.client.BasicService.createStandardTypeMappingRegistry();
        // This is the mapping for the empty encoding-style URI. Each serializer below is also
        // built with "" as its encoding style, so they match it.
        TypeMapping literalMapping = registry.getTypeMapping("");
        QName type;

        // The same QName goes both to register and to the serializer's constructor, so the mapping
        // key and the serializer's own type name cannot drift apart.
        type = new QName(SERVICE_NS, "getNewUserID");
        register(literalMapping, GetNewUserID.class, type, new GetNewUserID_LiteralSerializer(type, ""));
        type = new QName(SERVICE_NS, "getNewUserIDResponse");
        register(literalMapping, GetNewUserIDResponse.class, type, new GetNewUserIDResponse_LiteralSerializer(type, ""));
        type = new QName(SERVICE_NS, "submitErrors");
        register(literalMapping, SubmitErrors.class, type, new SubmitErrors_LiteralSerializer(type, ""));
        type = new QName(SERVICE_NS, "submitErrorsResponse");
        register(literalMapping, SubmitErrorsResponse.class, type, new SubmitErrorsResponse_LiteralSerializer(type, ""));
        type = new QName(SERVICE_NS, "acceptVersionManagerUserInfo");
        register(literalMapping, AcceptVersionManagerUserInfo.class, type, new AcceptVersionManagerUserInfo_LiteralSerializer(type, ""));
        type = new QName(SERVICE_NS, "acceptVersionManagerUserInfoResponse");
        register(literalMapping, AcceptVersionManagerUserInfoResponse.class, type, new AcceptVersionManagerUserInfoResponse_LiteralSerializer(type, ""));
        type = new QName(SERVICE_NS, "currentStatus");
        register(literalMapping, CurrentStatus.class, type, new CurrentStatus_LiteralSerializer(type, ""));
        type = new QName(SERVICE_NS, "currentStatusResponse");
        register(literalMapping, CurrentStatusResponse.class, type, new CurrentStatusResponse_LiteralSerializer(type, ""));
        // The two payload types sit in a different namespace from the operation wrappers. Changing
        // either constant changes which XML names this registry matches.
        type = new QName(TYPES_NS, "ProductInfo");
        register(literalMapping, ProductInfo.class, type, new ProductInfo_LiteralSerializer(type, ""));
        type = new QName(TYPES_NS, "UserStatusInfo");
        register(literalMapping, UserStatusInfo.class, type, new UserStatusInfo_LiteralSerializer(type, ""));
        return registry;
    }

    private static void register(TypeMapping mapping, Class javaType, QName xmlType, Serializer serializer) {
        // One serializer object serves as both serializer and deserializer. The cast requires each
        // literal serializer class to also implement Deserializer, or registration throws
        // ClassCastException. The Singleton factories hand out that one instance to every caller.
        mapping.register(javaType, xmlType, new SingletonSerializerFactory(serializer), new SingletonDeserializerFactory((javax.xml.rpc.encoding.Deserializer) serializer));
    }
}
