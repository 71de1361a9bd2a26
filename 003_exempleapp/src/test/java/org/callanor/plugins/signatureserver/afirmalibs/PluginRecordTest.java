/*
 * Checks that ExempleApp.load builds the class named in a record and passes it the key base and
 * the record's very own Properties object; sitting in the plugin's package lets the test read the
 * protected fields.
 */
package org.callanor.plugins.signatureserver.afirmalibs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Properties;

import org.callanor.plugins.signatureserver.exempleapp.ExempleApp;
import org.callanor.plugins.signatureserver.exempleapp.Plugin;
import org.junit.jupiter.api.Test;

class PluginRecordTest {

  @Test
  void loadsThePluginByTheOldClassNameInItsRecord() throws Exception {
    Properties properties = new Properties();
    properties.setProperty("plugins.signatureserver.url", "http://localhost/");
    Plugin plugin = new Plugin(1, "AfirmaLibs", "",
        "org.callanor.plugin.signatureserver.afirmalibs.AfirmaLibsSignatureServerPlugin", properties);

    // The cast fails unless the named class is this plugin class or a subclass of it.
    AfirmaLibsSignatureServerPlugin loaded = (AfirmaLibsSignatureServerPlugin) ExempleApp.load(plugin, "plugins.");

    assertEquals(plugin.getClasse(), loaded.getClass().getName());
    assertEquals("plugins.", loaded.propertyKeyBase);
    assertSame(properties, loaded.properties);
  }
}
