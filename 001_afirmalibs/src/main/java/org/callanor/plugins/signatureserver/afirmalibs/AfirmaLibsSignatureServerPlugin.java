/*
 * Only the two-argument constructor matches the (String, Properties) signature that
 * ExempleApp.load looks up; the other two constructors leave one or both fields null.
 */
package org.callanor.plugins.signatureserver.afirmalibs;

import java.util.Properties;

/**
 * Signature-server plugin; a host app creates it by its class name with the property key base and
 * the properties of its plugin record, and both are kept as given.
 */
public class AfirmaLibsSignatureServerPlugin {

	/**
	 * Protected, so subclasses and classes in this package, such as PluginRecordTest, can read it.
	 */
	protected String propertyKeyBase;

	protected Properties properties;

	public AfirmaLibsSignatureServerPlugin() {
		super();
	}

	public AfirmaLibsSignatureServerPlugin(String propertyKeyBase,
			Properties properties) {
		this.propertyKeyBase = propertyKeyBase;
		this.properties = properties;
	}

	public AfirmaLibsSignatureServerPlugin(String propertyKeyBase) {
		this.propertyKeyBase = propertyKeyBase;
	}

}
