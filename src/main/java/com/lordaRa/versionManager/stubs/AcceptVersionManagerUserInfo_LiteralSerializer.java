/*
 * Maps AcceptVersionManagerUserInfo objects to and from a literal element holding one productInfo
 * child, whose content is handled by whatever serializer the registry holds for ProductInfo.
 * initialize has to run first to fetch that nested serializer. doDeserialize builds a fresh
 * object, fills productInfo only if that child comes first, and then requires the closing tag;
 * doSerialize writes the child from the getter.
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

public class AcceptVersionManagerUserInfo_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{
    private static final javax.xml.namespace.QName PRODUCT_INFO_QNAME = new javax.xml.namespace.QName("http://www.vendor.example/VersionManager", "productInfo");
    /**
     * Names the schema type used for the registry lookup, while PRODUCT_INFO_QNAME names the
     * element as it appears in the message.
     */
    private static final javax.xml.namespace.QName PRODUCT_INFO_TYPE_QNAME = new javax.xml.namespace.QName("http://www.vendor.example/VersionManager", "ProductInfo");

    /**
     * Set by initialize and reused for every call; reading or writing before that fails with
     * NullPointerException.
     */
    private CombinedSerializer productInfoSerializer;

    public AcceptVersionManagerUserInfo_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle)
    {
        super(type, true, encodingStyle);
    }

    public Object doDeserialize(
        XMLReader reader,
        SOAPDeserializationContext context) throws Exception
    {
        AcceptVersionManagerUserInfo instance = new AcceptVersionManagerUserInfo();

        Object member = null;
        QName elementName;

        reader.nextElementContent();
        elementName = reader.getName();
        // Only a start tag named productInfo is consumed; anything else leaves productInfo null
        // and is judged by the end-tag check below.
        if ((reader.getState() == XMLReader.START) && elementName.equals(PRODUCT_INFO_QNAME)) {
            member = productInfoSerializer.deserialize(PRODUCT_INFO_QNAME, reader, context);
            // Rejecting a null member here keeps null in the field meaning the element was
            // missing.
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setProductInfo((com.lordaRa.versionManager.stubs.ProductInfo)member);
            // Moves off the finished child so the parent's end tag is current.
            reader.nextElementContent();
        }
        // Throws unless the reader stands on the closing tag, so extra or unknown children are
        // refused.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }


    public void doSerialize(Object instance,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception
    {
        AcceptVersionManagerUserInfo instanceRaw = (AcceptVersionManagerUserInfo)instance;

        productInfoSerializer.serialize(instanceRaw.getProductInfo(), PRODUCT_INFO_QNAME, null, writer, context);
    }

    public void doSerializeAttributes(Object instance,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        AcceptVersionManagerUserInfo instanceRaw = (AcceptVersionManagerUserInfo)instance;

    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Lookup is by both the Java class and PRODUCT_INFO_TYPE_QNAME; a registry entry keyed
        // differently would not be found here.
        productInfoSerializer = (CombinedSerializer)registry.getSerializer("", com.lordaRa.versionManager.stubs.ProductInfo.class, PRODUCT_INFO_TYPE_QNAME);

    }
}
