/*
 * Serializes GetNewUserIDResponse as a literal XML element with a single getNewUserIDResult string
 * child, and parses it back. Text conversion is delegated to the string serializer that initialize
 * obtains from the registry, so initialize must precede any other call. Parsing creates an empty
 * response, reads the child only when it is the first element, and then requires the closing tag;
 * writing outputs that one child.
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

public class GetNewUserIDResponse_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{
    private static final javax.xml.namespace.QName GET_NEW_USER_ID_RESULT_QNAME = new javax.xml.namespace.QName("http://www.vendor.example/VersionManager", "getNewUserIDResult");
    private static final javax.xml.namespace.QName STRING_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;

    /**
     * Stays null until initialize, after which both directions use it.
     */
    private CombinedSerializer stringSerializer;

    public GetNewUserIDResponse_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle)
    {
        super(type, true, encodingStyle);
    }

    public Object doDeserialize(
        XMLReader reader,
        SOAPDeserializationContext context) throws Exception
    {
        GetNewUserIDResponse instance = new GetNewUserIDResponse();

        Object member = null;
        QName elementName;

        // Positions the reader on the first child, or on the end tag if the parent has none.
        reader.nextElementContent();
        elementName = reader.getName();
        // Optional element: when the first child is not getNewUserIDResult, nothing is read and
        // the end-tag check decides.
        if ((reader.getState() == XMLReader.START) && elementName.equals(GET_NEW_USER_ID_RESULT_QNAME)) {
            member = stringSerializer.deserialize(GET_NEW_USER_ID_RESULT_QNAME, reader, context);
            // A present element decoding to null is rejected rather than stored.
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setGetNewUserIDResult((java.lang.String)member);
            reader.nextElementContent();
        }
        // Throws when something other than the closing tag is current, so unknown or duplicate
        // children are refused.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }


    public void doSerialize(Object instance,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception
    {
        GetNewUserIDResponse instanceRaw = (GetNewUserIDResponse)instance;

        stringSerializer.serialize(instanceRaw.getGetNewUserIDResult(), GET_NEW_USER_ID_RESULT_QNAME, null, writer, context);
    }

    /**
     * No attributes exist for this type; only the cast to GetNewUserIDResponse takes effect.
     */
    public void doSerializeAttributes(Object instance,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        GetNewUserIDResponse instanceRaw = (GetNewUserIDResponse)instance;

    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer = (CombinedSerializer)registry.getSerializer("", java.lang.String.class, STRING_TYPE_QNAME);

    }
}
