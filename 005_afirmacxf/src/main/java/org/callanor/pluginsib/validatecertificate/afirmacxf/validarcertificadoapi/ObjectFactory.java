/*
 * An empty JAXB registry; having no factory methods, it adds no types to the context.
 */
package org.callanor.pluginsib.validatecertificate.afirmacxf.validarcertificadoapi;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Named by {@link Validacion}; the port's parts are plain strings, so it holds no factory methods.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

}
