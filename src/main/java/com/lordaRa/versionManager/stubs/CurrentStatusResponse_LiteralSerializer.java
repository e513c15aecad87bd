/*
 * Reads and writes CurrentStatusResponse as a literal XML element containing at most one
 * currentStatusResult string child. The string serializer that does the actual text conversion
 * comes from the registry in initialize, which must be called before doDeserialize or doSerialize.
 * Deserialization starts from a new empty response, copies the child's value in if it is present,
 * and then requires the parent to close; serialization writes the one child.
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

public class CurrentStatusResponse_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{
    private static final javax.xml.namespace.QName CURRENT_STATUS_RESULT_QNAME = new javax.xml.namespace.QName("http://www.vendor.example/VersionManager", "currentStatusResult");
    private static final javax.xml.namespace.QName STRING_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;

    /**
     * Assigned only in initialize; both doDeserialize and doSerialize rely on it being non-null.
     */
    private CombinedSerializer stringSerializer;

    public CurrentStatusResponse_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle)
    {
        super(type, true, encodingStyle);
    }

    public Object doDeserialize(
        XMLReader reader,
        SOAPDeserializationContext context) throws Exception
    {
        CurrentStatusResponse instance = new CurrentStatusResponse();

        Object member = null;
        QName elementName;

        // Steps to the first child element or straight to the end tag of an empty parent.
        reader.nextElementContent();
        elementName = reader.getName();
        // Both the START state and the exact qualified name must match; a different namespace
        // counts as a different element and is not read.
        if ((reader.getState() == XMLReader.START) && elementName.equals(CURRENT_STATUS_RESULT_QNAME)) {
            member = stringSerializer.deserialize(CURRENT_STATUS_RESULT_QNAME, reader, context);
            // An explicit null value is an error here, unlike a missing element, which just leaves
            // the result null.
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setCurrentStatusResult((java.lang.String)member);
            reader.nextElementContent();
        }
        // Any leftover element, such as a repeated currentStatusResult, makes this check fail
        // because the reader is not on the end tag.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }


    public void doSerialize(Object instance,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception
    {
        CurrentStatusResponse instanceRaw = (CurrentStatusResponse)instance;

        stringSerializer.serialize(instanceRaw.getCurrentStatusResult(), CURRENT_STATUS_RESULT_QNAME, null, writer, context);
    }

    /**
     * Writes nothing, since the response has no attributes; the cast still enforces the
     * CurrentStatusResponse type.
     */
    public void doSerializeAttributes(Object instance,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        CurrentStatusResponse instanceRaw = (CurrentStatusResponse)instance;

    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer = (CombinedSerializer)registry.getSerializer("", java.lang.String.class, STRING_TYPE_QNAME);

    }
}
