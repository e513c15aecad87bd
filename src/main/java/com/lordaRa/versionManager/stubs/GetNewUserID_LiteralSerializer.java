/*
 * Handles the GetNewUserID request as a literal XML element with one optional productID string
 * child. initialize must run before use, since it supplies the string serializer both directions
 * delegate to. doDeserialize fills productID from the first child if it matches, then requires the
 * parent to end; doSerialize writes productID from the getter and adds no attributes.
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

public class GetNewUserID_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{
    private static final javax.xml.namespace.QName PRODUCT_ID_QNAME = new javax.xml.namespace.QName("http://www.vendor.example/VersionManager", "productID");
    private static final javax.xml.namespace.QName STRING_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;

    /**
     * Filled by initialize and used by both doDeserialize and doSerialize.
     */
    private CombinedSerializer stringSerializer;

    public GetNewUserID_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle)
    {
        super(type, true, encodingStyle);
    }

    public Object doDeserialize(
        XMLReader reader,
        SOAPDeserializationContext context) throws Exception
    {
        GetNewUserID instance = new GetNewUserID();

        Object member = null;
        QName elementName;

        reader.nextElementContent();
        elementName = reader.getName();
        // If the first child is not productID, productID stays null and the end-tag check below
        // decides the outcome.
        if ((reader.getState() == XMLReader.START) && elementName.equals(PRODUCT_ID_QNAME)) {
            member = stringSerializer.deserialize(PRODUCT_ID_QNAME, reader, context);
            if (member == null) {
                // Null content in a present productID is an error, keeping null reserved for an
                // absent element.
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setProductID((java.lang.String)member);
            reader.nextElementContent();
        }
        // Rejects any remaining child, since the reader must now be on the parent's end tag.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }


    public void doSerialize(Object instance,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception
    {
        GetNewUserID instanceRaw = (GetNewUserID)instance;

        // Passes the getter value straight through with no extra attributes.
        stringSerializer.serialize(instanceRaw.getProductID(), PRODUCT_ID_QNAME, null, writer, context);
    }

    public void doSerializeAttributes(Object instance,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        GetNewUserID instanceRaw = (GetNewUserID)instance;

    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer = (CombinedSerializer)registry.getSerializer("", java.lang.String.class, STRING_TYPE_QNAME);

    }
}
