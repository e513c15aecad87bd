/*
 * Maps a SubmitErrors bean to and from literal XML with three string children: errMessage,
 * versionManagerUserID and productID. Both directions delegate to one string serializer obtained
 * in initialize, so initialize must be called first. Each child is optional on reading, but their
 * order is fixed and must match the order doSerialize writes.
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

public class SubmitErrors_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

	private static final QName errMessageQName = new QName("http://www.vendor.example/VersionManager", "errMessage");
	
	private static final javax.xml.namespace.QName stringTypeQName = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
	
	/**
	 * Null until initialize runs.
	 */
	private CombinedSerializer  stringSerializer;
	
	private static final QName versionManagerUserIDQName = new QName("http://www.vendor.example/VersionManager", "versionManagerUserID");
	
	private static final QName productIDQName = new QName("http://www.vendor.example/VersionManager", "productID");

	@SuppressWarnings("unchecked")
	public SubmitErrors_LiteralSerializer(QName type, String encodingStyle) {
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
	 * Each block consumes its element only when the reader is on a matching start tag (state 1);
	 * otherwise it leaves the reader untouched for the next block. For example, a message with
	 * only productID leaves errMessage and versionManagerUserID null and sets productID.
	 */
	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
		SubmitErrors value = new SubmitErrors();
		Object state;
		reader.nextElementContent();
		
		// errMessage
		javax.xml.namespace.QName elementName = reader.getName();
		if (reader.getState() == 1) {
			if (elementName.equals(errMessageQName)) {
				state = stringSerializer.deserialize(errMessageQName, reader, context);
				// Present but null-valued elements raise literal.unexpectedNull rather than being
				// treated as absent.
				if (state == null) {
					throw new DeserializationException("literal.unexpectedNull");
				}
				value.setErrMessage((java.lang.String) state);
				reader.nextElementContent();
			}
		} 
		
		// versionManagerUserID
		elementName = reader.getName();
		if (reader.getState() == 1) {
			if (elementName.equals(versionManagerUserIDQName)) {
				state = stringSerializer.deserialize(versionManagerUserIDQName, reader, context);
				if (state == null) {
					throw new DeserializationException("literal.unexpectedNull");
				}
				value.setVersionManagerUserID((java.lang.String) state);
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
		
		// Fails unless the reader is now on the wrapper's end tag. An unexpected or out-of-order
		// child, such as productID ahead of errMessage, leaves errMessage unread and is rejected
		// here.
		XMLReaderUtil.verifyReaderState(reader, 2);
		return value;
	}

	/**
	 * Emits the three elements in the order they are read; changing one list without the other
	 * breaks round trips.
	 */
	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		SubmitErrors value = (SubmitErrors) obj;
		
		// errMessage
		stringSerializer.serialize(value.getErrMessage(), errMessageQName, null, writer, context);

		// versionManagerUserID
		stringSerializer.serialize(value.getVersionManagerUserID(), versionManagerUserIDQName, null, writer, context);
		
		// productID
		stringSerializer.serialize(value.getProductID(), productIDQName, null, writer, context);
		
	}

	/**
	 * No attributes are written.
	 */
	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		SubmitErrors value = (SubmitErrors) obj;
	}

	@Override
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		// Looks up String once per loaded class through class$ and caches it statically, then
		// fetches the xsd:string serializer from the registry.
		if (stringClass == null)
			stringClass = (class$("java.lang.String"));
		
		stringSerializer = (CombinedSerializer) registry.getSerializer("", stringClass, stringTypeQName);

	}
	
	static Class stringClass;

}
