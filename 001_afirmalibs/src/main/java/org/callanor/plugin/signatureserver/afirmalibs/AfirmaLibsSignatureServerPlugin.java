/*
 * Keeps this package's class name usable by subclassing the plugin of the same name in the plural
 * package; it adds no behaviour, and each constructor passes its arguments unchanged to the
 * matching parent constructor.
 */
package org.callanor.plugin.signatureserver.afirmalibs;

import java.util.Properties;

/**
 * @deprecated Utilitzar   org.callanor.plugins.signatureserver.afirmalibs
 */
@Deprecated 
public class AfirmaLibsSignatureServerPlugin extends  org.callanor.plugins.signatureserver.afirmalibs.AfirmaLibsSignatureServerPlugin  {

	public AfirmaLibsSignatureServerPlugin() {
		super();
	}

	public AfirmaLibsSignatureServerPlugin(String propertyKeyBase,
			Properties properties) {
		super(propertyKeyBase, properties);
	}

	public AfirmaLibsSignatureServerPlugin(String propertyKeyBase) {
		super(propertyKeyBase);
	}
	
	
}
