/*
 * Converts a SubmitErrorsResponse to and from literal XML that holds one optional string element,
 * submitErrorsResult. initialize must run first, because it fetches the string serializer that
 * both directions use.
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

public class SubmitErrorsResponse_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

	private static final QName submitErrorsResultQName = new QName("http://www.vendor.example/VersionManager", "submitErrorsResult");
	
	private static final javax.xml.namespace.QName stringTypeQName = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
	
	private CombinedSerializer  stringSerializer;

	@SuppressWarnings("unchecked")
	public SubmitErrorsResponse_LiteralSerializer(QName type, String encodingStyle) {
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
	 * If the first child is a start tag named submitErrorsResult, it is read and the reader
	 * advances; otherwise the field stays null. The wrapper must then be closed (state 2), so any
	 * other child element makes verifyReaderState fail.
	 */
	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
		SubmitErrorsResponse value = new SubmitErrorsResponse();
		Object state;
		reader.nextElementContent();
		
		// submitErrorsResult
		javax.xml.namespace.QName elementName = reader.getName();
		if (reader.getState() == 1) {
			if (elementName.equals(submitErrorsResultQName)) {
				state = stringSerializer.deserialize(submitErrorsResultQName, reader, context);
				// A present element whose content deserializes to null is rejected.
				if (state == null) {
					throw new DeserializationException("literal.unexpectedNull");
				}
				value.setSubmitErrorsResult((java.lang.String) state);
				reader.nextElementContent();
			}
		} 
		
		XMLReaderUtil.verifyReaderState(reader, 2);
		return value;
	}

	/**
	 * Writes the one element; doSerializeAttributes adds no attributes.
	 */
	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		SubmitErrorsResponse value = (SubmitErrorsResponse) obj;
		
		// submitErrorsResult
		stringSerializer.serialize(value.getSubmitErrorsResult(), submitErrorsResultQName, null, writer, context);
	}

	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		SubmitErrorsResponse value = (SubmitErrorsResponse) obj;
	}

	@Override
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		// Lazily caches String in a static field shared by all instances, then fetches the
		// xsd:string serializer. Until this runs, stringSerializer is null.
		if (stringClass == null)
			stringClass = (class$("java.lang.String"));
		
		stringSerializer = (CombinedSerializer) registry.getSerializer("", stringClass, stringTypeQName);

	}
	
	static Class stringClass;

}
