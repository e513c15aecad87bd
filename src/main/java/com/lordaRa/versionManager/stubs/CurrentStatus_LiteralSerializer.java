/*
 * Turns CurrentStatus objects into a literal XML element with one userStatusInfo child and back
 * again. The nested child is passed to the serializer registered for UserStatusInfo, which
 * initialize fetches from the registry; doDeserialize and doSerialize need that call to have
 * happened first. On reading, the child is optional but, when present, must decode to a non-null
 * value, and nothing may follow it before the parent's end tag.
 */
package com.lordaRa.versionManager.stubs;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class CurrentStatus_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{
    private static final javax.xml.namespace.QName USER_STATUS_INFO_QNAME = new javax.xml.namespace.QName("http://www.vendor.example/VersionManager", "userStatusInfo");
    /**
     * Type name used only to look up the nested serializer; USER_STATUS_INFO_QNAME is the element
     * name in the message.
     */
    private static final javax.xml.namespace.QName USER_STATUS_INFO_TYPE_QNAME = new javax.xml.namespace.QName("http://www.vendor.example/VersionManager", "UserStatusInfo");

    /**
     * Shared by every call on this serializer once initialize has set it.
     */
    private CombinedSerializer userStatusInfoSerializer;

    public CurrentStatus_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle)
    {
        super(type, true, encodingStyle);
    }

    public Object doDeserialize(
        XMLReader reader,
        SOAPDeserializationContext context) throws Exception
    {
        CurrentStatus instance = new CurrentStatus();

        Object member = null;
        QName elementName;

        reader.nextElementContent();
        elementName = reader.getName();
        // A missing or differently named first child skips this block, leaving userStatusInfo null
        // for the end-tag check to judge.
        if ((reader.getState() == XMLReader.START) && elementName.equals(USER_STATUS_INFO_QNAME)) {
            member = userStatusInfoSerializer.deserialize(USER_STATUS_INFO_QNAME, reader, context);
            if (member == null) {
                // Present-but-null content fails, so callers can treat a null userStatusInfo as an
                // absent element.
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setUserStatusInfo((com.lordaRa.versionManager.stubs.UserStatusInfo)member);
            // Leaves the reader past the child, where the parent's end tag should now be current.
            reader.nextElementContent();
        }
        // Fails if the reader is on anything but the end tag, for example a second userStatusInfo
        // element.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }


    public void doSerialize(Object instance,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception
    {
        CurrentStatus instanceRaw = (CurrentStatus)instance;

        userStatusInfoSerializer.serialize(instanceRaw.getUserStatusInfo(), USER_STATUS_INFO_QNAME, null, writer, context);
    }

    public void doSerializeAttributes(Object instance,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        CurrentStatus instanceRaw = (CurrentStatus)instance;

    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Fetches the serializer keyed by UserStatusInfo's class and schema type; both must match
        // a registry entry.
        userStatusInfoSerializer = (CombinedSerializer)registry.getSerializer("", com.lordaRa.versionManager.stubs.UserStatusInfo.class, USER_STATUS_INFO_TYPE_QNAME);

    }
}
