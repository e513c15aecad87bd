/*
 * Maps a UserStatusInfo bean to and from literal XML with four children in a fixed order: a
 * boolean status, two strings, and an xsd:dateTime currDateTime. initialize fetches one serializer
 * per schema type from the registry and must run before either direction. On reading, status and
 * currDateTime are required and a missing or misnamed one throws. The two strings between them are
 * optional.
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

import java.util.Calendar;

import javax.xml.namespace.QName;

public class UserStatusInfo_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

	private static final QName statusQName = new QName("http://www.vendor.example/VersionManager", "status");
	
	private static final javax.xml.namespace.QName booleanTypeQName = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_BOOLEAN;
	
	/**
	 * Obtained for the primitive boolean type; its deserialize result is a Boolean that is unboxed
	 * into the bean.
	 */
	private CombinedSerializer  booleanSerializer;
	
	private static final QName versionManagerUserIDQName = new QName("http://www.vendor.example/VersionManager", "versionManagerUserID");
	
	private static final javax.xml.namespace.QName stringTypeQName = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
	
	private CombinedSerializer  stringSerializer;
	
	private static final QName productIDQName = new QName("http://www.vendor.example/VersionManager", "productID");
	
	private static final QName currDateTimeQName = new QName("http://www.vendor.example/VersionManager", "currDateTime");
	
	private static final javax.xml.namespace.QName dateTimeTypeQName = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_DATE_TIME;
	
	/**
	 * Handles xsd:dateTime as java.util.Calendar.
	 */
	private CombinedSerializer  calendarSerializer;

	@SuppressWarnings("unchecked")
	public UserStatusInfo_LiteralSerializer(QName type, String encodingStyle) {
		super(type, true, encodingStyle);
	}
	
	/**
	 * Resolves a class by name, converting ClassNotFoundException into NoClassDefFoundError.
	 */
	@SuppressWarnings("unchecked")
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	/**
	 * Unlike the optional string blocks, the status and currDateTime blocks have else branches
	 * that throw. For example, children status, productID and currDateTime set those three and
	 * leave versionManagerUserID null. Children status and productID alone reach the currDateTime
	 * block on the end tag and throw literal.expectedElementName.
	 */
	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
		UserStatusInfo value = new UserStatusInfo();
		Object state;
		reader.nextElementContent();
		
		// status
		javax.xml.namespace.QName elementName = reader.getName();
		if (reader.getState() == 1) {
			if (elementName.equals(statusQName)) {
				state = booleanSerializer.deserialize(statusQName, reader, context);
				if (state == null) {
					throw new DeserializationException("literal.unexpectedNull");
				}
				value.setStatus(((Boolean) state).booleanValue());
				reader.nextElementContent();
			} else {
				// A start tag other than status is reported with both the expected and the actual
				// name.
				throw new DeserializationException("literal.unexpectedElementName", new Object[] {
					statusQName, reader.getName() });
			}
		} else {
			// Reached when the reader is not on a start tag, for example when the wrapper is
			// empty.
			throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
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
		
		// currDateTime
		elementName = reader.getName();
		if (reader.getState() == 1) {
			if (elementName.equals(currDateTimeQName)) {
				state = calendarSerializer.deserialize(currDateTimeQName, reader, context);
				if (state == null) {
					throw new DeserializationException("literal.unexpectedNull");
				}
				value.setCurrDateTime((Calendar) state);
				reader.nextElementContent();
			} else {
				throw new DeserializationException("literal.unexpectedElementName", new Object[] {
					currDateTimeQName, reader.getName() });
			}
		} else {
			throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
		}
		// If anything is left after currDateTime, such as an extra element, the reader is not on
		// the end tag and this check fails.
		XMLReaderUtil.verifyReaderState(reader, 2);
		return value;
	}

	/**
	 * Writes the four elements in the order doDeserialize requires; the primitive status is boxed
	 * first because the serializer takes an Object.
	 */
	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		UserStatusInfo value = (UserStatusInfo) obj;
		
		// status
		booleanSerializer.serialize(new Boolean(value.isStatus()), statusQName, null, writer, context);
		
		// versionManagerUserID
		stringSerializer.serialize(value.getVersionManagerUserID(), versionManagerUserIDQName, null, writer, context);
		
		// productID
		stringSerializer.serialize(value.getProductID(), productIDQName, null, writer, context);

		// currDateTime
		calendarSerializer.serialize(value.getCurrDateTime(), currDateTimeQName, null, writer, context);
		
	}

	/**
	 * The type has no attributes, so none are written.
	 */
	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		UserStatusInfo value = (UserStatusInfo) obj;
	}

	@Override
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		// Each lookup pairs a Java class with its schema type. The String and Calendar classes are
		// resolved once through class$ and cached in static fields shared by every instance.
		booleanSerializer = (CombinedSerializer) registry.getSerializer("", Boolean.TYPE, booleanTypeQName);
		
		if (stringClass == null)
			stringClass = (class$("java.lang.String"));
		
		stringSerializer = (CombinedSerializer) registry.getSerializer("", stringClass, stringTypeQName);

		if (calendarClass == null)
			calendarClass = (class$("java.util.Calendar"));
		
		calendarSerializer = (CombinedSerializer) registry.getSerializer("", calendarClass, dateTimeTypeQName);

	}
	
	/**
	 * Set lazily in initialize.
	 */
	static Class calendarClass;
	
	static Class stringClass;

}
