/*
 * Converts AcceptVersionManagerUserInfoResponse objects to and from a literal XML element whose
 * one child is acceptVersionManagerUserInfoResult. The registry must call initialize before any
 * read or write, because it supplies the string serializer that both directions hand the child's
 * text to. Reading fills a new response from the child, if present, then demands the parent's end
 * tag; writing emits just that child and no attributes.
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

public class AcceptVersionManagerUserInfoResponse_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{
    private static final javax.xml.namespace.QName ACCEPT_VERSION_MANAGER_USER_INFO_RESULT_QNAME = new javax.xml.namespace.QName("http://www.vendor.example/VersionManager", "acceptVersionManagerUserInfoResult");
    private static final javax.xml.namespace.QName STRING_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;

    /**
     * Null until initialize runs; doDeserialize and doSerialize both dereference it, so earlier
     * use throws NullPointerException.
     */
    private CombinedSerializer stringSerializer;

    public AcceptVersionManagerUserInfoResponse_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle)
    {
        super(type, true, encodingStyle);
    }

    public Object doDeserialize(
        XMLReader reader,
        SOAPDeserializationContext context) throws Exception
    {
        AcceptVersionManagerUserInfoResponse instance = new AcceptVersionManagerUserInfoResponse();

        Object member = null;
        QName elementName;

        // Advances to the first child, or to the parent's end tag when the element is empty.
        reader.nextElementContent();
        elementName = reader.getName();
        // The child is optional: if the reader is not on its start tag, the result stays null and
        // control drops to the end-tag check.
        if ((reader.getState() == XMLReader.START) && elementName.equals(ACCEPT_VERSION_MANAGER_USER_INFO_RESULT_QNAME)) {
            member = stringSerializer.deserialize(ACCEPT_VERSION_MANAGER_USER_INFO_RESULT_QNAME, reader, context);
            // A child that is present but decodes to null is rejected, so a null result only ever
            // means the element was absent.
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setAcceptVersionManagerUserInfoResult((java.lang.String)member);
            reader.nextElementContent();
        }
        // An unexpected element, or a second result element, leaves the reader off the end tag and
        // makes this check fail.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }


    public void doSerialize(Object instance,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception
    {
        AcceptVersionManagerUserInfoResponse instanceRaw = (AcceptVersionManagerUserInfoResponse)instance;

        stringSerializer.serialize(instanceRaw.getAcceptVersionManagerUserInfoResult(), ACCEPT_VERSION_MANAGER_USER_INFO_RESULT_QNAME, null, writer, context);
    }

    /**
     * No attributes are written; the cast still throws ClassCastException for an instance of
     * another type.
     */
    public void doSerializeAttributes(Object instance,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        AcceptVersionManagerUserInfoResponse instanceRaw = (AcceptVersionManagerUserInfoResponse)instance;

    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer = (CombinedSerializer)registry.getSerializer("", java.lang.String.class, STRING_TYPE_QNAME);

    }
}
