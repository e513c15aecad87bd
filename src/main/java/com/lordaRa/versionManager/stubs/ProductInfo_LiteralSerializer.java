/*
 * Maps a ProductInfo bean to and from document-literal XML with five string child elements, all in
 * one namespace. The registry must call initialize first; it fetches the single string serializer
 * that both doSerialize and doDeserialize delegate to, and until then both fail on a null field.
 * doSerialize writes the five elements in a fixed order. doDeserialize reads them back in that
 * same order, treating each as optional but rejecting a null value.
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

public class ProductInfo_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

	/**
	 * These names are compared with equals while reading, so both the namespace URI and the local
	 * part must match the incoming tag.
	 */
	private static final QName versionManagerUserIDQName = new QName("http://www.vendor.example/VersionManager", "versionManagerUserID");
	
	private static final javax.xml.namespace.QName stringTypeQName = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
	
	/**
	 * Set only in initialize, and shared by all five fields.
	 */
	private CombinedSerializer  stringSerializer;
	
	private static final QName operatingSystemQName = new QName("http://www.vendor.example/VersionManager", "operatingSystem");
	
	private static final QName productIDQName = new QName("http://www.vendor.example/VersionManager", "productID");
	
	private static final QName ipAddressQName = new QName("http://www.vendor.example/VersionManager", "ipAddress");
	
	private static final QName hostNameQName = new QName("http://www.vendor.example/VersionManager", "hostName");

	@SuppressWarnings("unchecked")
	public ProductInfo_LiteralSerializer(QName type, String encodingStyle) {
		super(type, true, encodingStyle);
	}
	
	@SuppressWarnings("unchecked")
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	/**
	 * Walks the children in their declared order. Each block reads an element only if the reader
	 * is on a start tag (XMLReader state 1) with the matching name, then advances; otherwise it
	 * leaves the reader where it is, so the next block sees the same tag. For example, input
	 * holding only productID and hostName skips the first two blocks, fills those two fields and
	 * leaves the others null.
	 */
	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
		ProductInfo value = new ProductInfo();
		Object state;
		// Steps from the wrapper's start tag onto its first child.
		reader.nextElementContent();
		
		// versionManagerUserID
		javax.xml.namespace.QName elementName = reader.getName();
		if (reader.getState() == 1) {
			if (elementName.equals(versionManagerUserIDQName)) {
				state = stringSerializer.deserialize(versionManagerUserIDQName, reader, context);
				// An element that is present but yields null is an error, not an absent field.
				if (state == null) {
					throw new DeserializationException("literal.unexpectedNull");
				}
				value.setVersionManagerUserID((java.lang.String) state);
				reader.nextElementContent();
			}
		} 
		
		// operatingSystem		
		elementName = reader.getName();
		if (reader.getState() == 1) {
			if (elementName.equals(operatingSystemQName)) {
				state = stringSerializer.deserialize(operatingSystemQName, reader, context);
				if (state == null) {
					throw new DeserializationException("literal.unexpectedNull");
				}
				value.setOperatingSystem((java.lang.String) state);
				reader.nextElementContent();
			}
		} 
		
		// productID
		elementName = reader.getName();
		if (reader.getState() == 1) {
			if (elementName.equals(productIDQName)) {
				state = stringSerializer.deserialize(productIDQName, reader, context);
				if (state == null) {
					throw new DeserializationException("literal.unexpectedNull");
				}
				value.setProductID((java.lang.String) state);
				reader.nextElementContent();
			}
		}
		
		// ipAddress
		elementName = reader.getName();
		if (reader.getState() == 1) {
			if (elementName.equals(ipAddressQName)) {
				state = stringSerializer.deserialize(ipAddressQName, reader, context);
				if (state == null) {
					throw new DeserializationException("literal.unexpectedNull");
				}
				value.setIpAddress((java.lang.String) state);
				reader.nextElementContent();
			}
		}
		
		// hostName
		elementName = reader.getName();
		if (reader.getState() == 1) {
			if (elementName.equals(hostNameQName)) {
				state = stringSerializer.deserialize(hostNameQName, reader, context);
				if (state == null) {
					throw new DeserializationException("literal.unexpectedNull");
				}
				value.setHostName((java.lang.String) state);
				reader.nextElementContent();
			}
		}
		
		// Requires the wrapper's end tag (state 2). An unknown element, or one out of order such
		// as hostName before productID, leaves the reader on a start tag and fails here.
		XMLReaderUtil.verifyReaderState(reader, 2);
		return value;
	}

	/**
	 * Writes the elements in the same order doDeserialize expects, so reordering one method means
	 * reordering the other.
	 */
	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {

		ProductInfo value = (ProductInfo) obj;
		
		// versionManagerUserID
		stringSerializer.serialize(value.getVersionManagerUserID(), versionManagerUserIDQName, null, writer, context);
		
		// operatingSystem
		stringSerializer.serialize(value.getOperatingSystem(), operatingSystemQName, null, writer, context);

		// productID
		stringSerializer.serialize(value.getProductID(), productIDQName, null, writer, context);
		
		// ipAddress
		stringSerializer.serialize(value.getIpAddress(), ipAddressQName, null, writer, context);
		
		// hostName
		stringSerializer.serialize(value.getHostName(), hostNameQName, null, writer, context);
	}

	/**
	 * Writes nothing, because the type carries no XML attributes.
	 */
	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		ProductInfo value = (ProductInfo) obj;
	}

	@Override
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		if (stringClass == null)
			stringClass = (class$("java.lang.String"));
		
		stringSerializer = (CombinedSerializer) registry.getSerializer("", stringClass, stringTypeQName);

	}
	
	static Class stringClass;

}
